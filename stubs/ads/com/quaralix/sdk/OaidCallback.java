/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk;

/** A value that arrives later. */
public interface OaidCallback<T> {
    void onResult(T value);
}
