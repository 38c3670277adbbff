/* Stand-in for the mgmobiyt ad SDK (com.mgmobiyt): what its placeholder ads share (see SAAllianceAdSdk). */
package com.mgmobiyt.api;

import java.util.Locale;
import java.util.Map;
import java.util.function.BiConsumer;

public abstract class YtAd extends adserve.StandInAd {
    protected YtAd(String format, String posId, int formatPrice) {
        super("mgmobiyt", format, posId, formatPrice);
    }

    /** Loads (SAAllianceAd asks). */
    public void load(boolean initialised, Runnable onLoaded, BiConsumer<Integer, String> onFailed) {
        serve(initialised, onLoaded, onFailed);
    }

    /** The price bid in the app's own auction, as the SDK gives it: a decimal string. */
    public String getECPM() {
        return String.format(Locale.ROOT, "%.2f", (double) price);
    }

    /** Keeps the auction result told to SAAllianceAd for this ad. */
    @Override
    public void notice(String what, Map<String, Object> info) {
        super.notice(what, info);
    }
}
