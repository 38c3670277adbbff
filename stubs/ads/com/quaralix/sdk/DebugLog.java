/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk;

/** The SDK's debug log under another name: Logger's. */
public final class DebugLog {
    public static void log(Object... parts) {
        Logger.log(parts);
    }
}
