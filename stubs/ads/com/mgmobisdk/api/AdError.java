/* Stand-in for the mgmobisdk ad SDK (com.mgmobisdk), which no registry serves: only the members its callers use. */
package com.mgmobisdk.api;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() { return code; }

    public String getMessage() { return message; }
}
