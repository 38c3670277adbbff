/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk.core.scene.base;

import java.util.List;

/** The app's end of a load: the ads, or the failure's code and message. */
public interface CommonLoadListener<T extends CommonAd<?>> {
    void onLoaded(List<T> ads);

    void onFail(int code, String message);
}
