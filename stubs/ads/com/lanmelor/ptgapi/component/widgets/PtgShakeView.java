/* Stand-in for the Ptg ad SDK's UI components (com.lanmelor.ptgapi), which no registry serves: only the members its callers use. */
package com.lanmelor.ptgapi.component.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The "shake the phone" hint of native ads; no sensor is read here. */
public class PtgShakeView extends TextView {
    public PtgShakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
