/* Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib), which no registry serves: only the members its callers use. */
package com.lanmelor.adsdk.lib.model;

/** An error of the SDK; the consumer code and message are the ad source's own, 0 and "" when the SDK failed first. */
public class AdError {
    private final int errorCode;
    private final String message;

    public AdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }

    public String getMessage() { return message; }

    public int getConsumerErrCode() { return 0; }

    public String getConsumerErrMsg() { return ""; }
}
