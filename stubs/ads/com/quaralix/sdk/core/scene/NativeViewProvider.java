/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk.core.scene;

import android.view.View;

import java.util.List;

/** The views of the app's native layout that a tap on counts as a click. */
public interface NativeViewProvider {
    List<View> getClickViewList();
}
