/* Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink), which no registry serves: only the members its callers use. */
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

/** A native adapter: it hands its ads (CustomNativeAd) to the mediation SDK with the load or the bid. */
public abstract class CustomNativeAdapter extends ATBaseAdAdapter {
}
