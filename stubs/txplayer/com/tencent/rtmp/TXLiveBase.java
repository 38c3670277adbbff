/*
 * Stand-in for Tencent's player SDK (LiteAVSDK_Player, com.tencent.rtmp), which no registry
 * reachable here serves: its licence setup. The player plays only under a licence that Tencent's
 * licence server grants; no licence server is rebuilt, so this one refuses every licence, and
 * reports it to the listener once loaded, as the SDK does.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TXLiveBase {
    /** What the licence server answers: never a licence. */
    static final int LICENCE_REFUSED = -1;
    private static final TXLiveBase instance = new TXLiveBase();
    private static TXLiveBaseListener listener;

    public static TXLiveBase getInstance() {
        return instance;
    }

    public static void setConsoleEnabled(boolean enabled) {
    }

    public static void setLogLevel(int level) {
    }

    public static void setListener(TXLiveBaseListener l) {
        listener = l;
    }

    public static String getSDKVersionStr() {
        return "stand-in";
    }

    /** Asks the licence server for the licence at url; its answer reaches the listener later. */
    public void setLicence(Context context, String url, String key) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onLicenceLoaded(LICENCE_REFUSED, "licence refused: " + url);
        });
    }

    /** The licence held: none. */
    public String getLicenceInfo(Context context) {
        return "";
    }
}
