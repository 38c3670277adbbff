/* Stand-in for the ToBid/WindMill mediation SDK (com.windmill.sdk), which no registry serves: only the members its callers use. */
package com.windmill.sdk.base;

/** An error a custom adapter reports to the mediation SDK. */
public class WMAdapterError {
    private final int errorCode;
    private final String message;

    public WMAdapterError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return "WMAdapterError(" + errorCode + ", " + message + ")"; }
}
