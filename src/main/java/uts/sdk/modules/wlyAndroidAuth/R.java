package uts.sdk.modules.wlyAndroidAuth;

public final class R {
    private R() {}
}
