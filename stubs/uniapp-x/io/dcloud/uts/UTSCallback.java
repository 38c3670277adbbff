/*
 * Stand-in for the uni-app x runtime (io.dcloud.uts.UTSCallback): a JS function handed to a
 * plug-in through UTSBridge. Its fnJS is the Kotlin function a dispatcher wrapped it in, cached
 * on it (a Java class, so Kotlin reads it both as the property fnJS and as getFnJS()/setFnJS()).
 */
package io.dcloud.uts;

public abstract class UTSCallback {
    private Object fnJS;

    public Object getFnJS() {
        return fnJS;
    }

    public void setFnJS(Object fnJS) {
        this.fnJS = fnJS;
    }

    /** Calls the JS function with these arguments. */
    public abstract Object invoke(Object... args);
}
