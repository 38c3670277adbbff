/*
 * Stand-in for the YoMoreAd SDK (com.quaralix.sdk): hands the init request's answer on. With a successful answer the
 * SDK's own ad module registers its ad loader (keyYALoader: the stand-in's PlaceholderAdLoader) before success is
 * told; the mediation module (keyYMLoader, which would run other networks' SDKs) is not in this build.
 */
package com.quaralix.sdk;

public final class RequestCallbackAdapter {
    private final InitFailureCallback failure;
    private final OaidCallback<SdkConfig> success;

    public RequestCallbackAdapter(InitFailureCallback failure, OaidCallback<SdkConfig> success) {
        this.failure = failure;
        this.success = success;
    }

    void onSuccess(SdkConfig config) {
        AdInitManager.Holder.INSTANCE.registerLoader("keyYALoader", new PlaceholderAdLoader());
        success.onResult(config);
    }

    void onFailure(int code, String message) {
        failure.onFailure(code, message);
    }
}
