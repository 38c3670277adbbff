/*
 * Stand-in for Tencent's player SDK (com.tencent.rtmp.TXVodPlayer): the video-on-demand player.
 * It plays only under a licence, and the stand-in's licence server grants none (TXLiveBase), so a
 * play fails as the SDK's does without one: its listener hears the licence error (-5, Tencent's
 * code for an invalid licence) with the reason in EVT_MSG, and the player stays stopped — not
 * playing, no duration, nothing to pause, resume or seek.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    static final int EVT_LICENCE_INVALID = -5;
    private ITXVodPlayListener listener;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setRenderMode(int mode) {
    }

    public void setStartTime(float seconds) {
    }

    /** Starts the video: refused without a licence; the listener hears why on the main thread. */
    public int startVodPlay(TXPlayInfoParams params) {
        Bundle b = new Bundle();
        b.putString("EVT_MSG", "no valid licence: " + params.fileId + " not played");
        ITXVodPlayListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) l.onPlayEvent(this, EVT_LICENCE_INVALID, b);
        });
        return EVT_LICENCE_INVALID;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stopPlay(boolean clearLastFrame) {
    }

    public boolean isPlaying() {
        return false;
    }

    public void seek(float seconds, boolean accurate) {
    }

    public float getDuration() {
        return 0f;
    }

    public void setRate(float rate) {
    }
}
