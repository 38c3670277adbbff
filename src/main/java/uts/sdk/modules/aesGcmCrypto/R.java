package uts.sdk.modules.aesGcmCrypto;

// AUTO-GENERATED R class for :aesGcmCrypto
public final class R {
    private R() {}
}
