/* Stand-in for the YD SaaS mediation SDK (com.yd.saas, outside the project's own com.yd.saas.bd), which no registry serves: only the members its callers use. */
package com.yd.saas.config.exception;

public class YdError {
    private final int code;
    private final String msg;

    public YdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    @Override
    public String toString() {
        return "YdError(" + code + ", " + msg + ")";
    }
}
