/* Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib), which no registry serves: only the members its callers use. */
package com.lanmelor.adsdk.lib.interf;

public interface PtgVideoAdListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoProgressUpdate(long progress, long videoDuration);

    void onVideoComplete();

    void onVideoError(int errorCode, String errorMessage);
}
