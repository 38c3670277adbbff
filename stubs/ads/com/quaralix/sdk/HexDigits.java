/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk;

public final class HexDigits {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
