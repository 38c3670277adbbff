/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk.core.scene;

import android.view.View;

import java.util.List;

/** No views of its own: the whole registered layout takes the clicks. */
public class NativeViewProviderSimple implements NativeViewProvider {
    @Override
    public List<View> getClickViewList() {
        return null;
    }
}
