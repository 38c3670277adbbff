/* Stand-in for the ToBid/WindMill mediation SDK (com.windmill.sdk), which no registry serves: only the members its callers use. */
package com.windmill.sdk;

/** The mediation SDK's errors; the codes are the stand-in's own. */
public enum WindMillError {
    ERROR_AD_ADAPTER_LOAD(600100, "adapter load failed"),
    ERROR_AD_ADAPTER_PLAY(600200, "adapter play failed"),
    ERROR_AD_PLAY(600300, "ad play failed");

    private final int errorCode;
    private String message;

    WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }

    @Override
    public String toString() { return name() + "(" + errorCode + ", " + message + ")"; }
}
