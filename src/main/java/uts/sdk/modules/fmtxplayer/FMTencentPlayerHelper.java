/*
 * Wraps a single video-on-demand player and its render view so that script-side code can drive
 * playback and receive events. The static initLicense is called once, independently of any helper.
 * Each helper instance then expects initPlayer first, to create the player and view. After that
 * comes setupContainer, to attach the view and bind it as the render target, and then startPlay
 * and the control methods. setCallbacks can run before or after initPlayer, since the listener
 * reads the callback fields only when an event arrives. destroy releases everything and leaves the
 * instance ready for another initPlayer.
 */
package uts.sdk.modules.fmtxplayer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.TXLiveBaseListener;
import com.tencent.rtmp.TXPlayInfoParams;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * 腾讯云点播 TXVodPlayer 的封装：创建播放器与 TXCloudVideoView，
 * 把 videoView 挂到外部容器上，并把播放事件 / 进度转发给 UTS 回调。
 */
public class FMTencentPlayerHelper {

    // ── 状态字段 ─────────────────────────────────────────────────────────

    private TXVodPlayer fmPlayer = null;           // TXVodPlayer 实例

    /**
     * 全局播放器引用（static），指向最近一次 initPlayer 创建的播放器。
     * 用途：globalPause 暂停该播放器。
     */
    private static TXVodPlayer globalPlayer = null;

    /**
     * Receives the playback position in seconds for progress events only. A null value means
     * progress is silently dropped.
     */
    private Function1<Float, Unit> onProgressCallback = null;
    /**
     * Receives the raw event code for every non-progress event. A null value makes events log and
     * then drop.
     */
    private Function1<Integer, Unit> onEventCallback = null;

    // 最近一次非进度事件的 EVT_MSG 字段
    private String lastEventMsg = "";

    // ── 全局 License 初始化 ───────────────────────────────────────────────
    public static void initLicense(Context context, String url, String key) {
        // Only the key length is logged, never the key itself. A null key is reported as -1.
        Log.e("FMTX", "[FMTencentPlayerHelper] initLicense url=" + url
            + " keyLen=" + (key != null ? key.length() : -1));
        TXLiveBase.setConsoleEnabled(true);
        TXLiveBase.setLogLevel(0);
        TXLiveBase.getInstance().setLicence(context, url, key);
        // The load result is only logged. No caller is notified, and playback calls are not gated
        // on it.
        TXLiveBase.setListener(new TXLiveBaseListener() {
            @Override
            public void onLicenceLoaded(int result, String reason) {
                // result: 0=加载成功
                Log.e("FMTX", "[FMTencentPlayerHelper] ★License 加载结果 result=" + result
                    + " reason=" + reason + "（0 表示成功）");
            }
        });
        // 主动查询当前 License 状态
        try {
            // Querying the licence state is diagnostic only, so any exception is logged and
            // initialisation still completes.
            String licenseInfo = TXLiveBase.getInstance().getLicenceInfo(context);
            Log.e("FMTX", "[FMTencentPlayerHelper] License 信息=" + licenseInfo
                + " sdkVersion=" + TXLiveBase.getSDKVersionStr());
        } catch (Exception e) {
            Log.e("FMTX", "[FMTencentPlayerHelper] 读取 License 状态失败: " + e);
        }
    }

    // ── 全局暂停 ─────────────────────────────────────────────────────────
    public static void globalPause() {
        // The static field is read once into a local, so the null check and the pause act on the
        // same instance.
        TXVodPlayer gp = globalPlayer;
        if (gp != null) {
            gp.pause();
        }
    }

    // ── Helper 初始化 ────────────────────────────────────────────────────
    /*
     * 创建 videoView 与 fmPlayer（已存在时跳过），注册播放监听，
     * 开启自动播放并设置渲染模式。
     */
    public void initPlayer(Activity activity) {
        Log.e("FMTX", "[FMTencentPlayerHelper] initPlayer 进入，player=" + fmPlayer);
        // Repeat calls are no-ops. The existing player, view and listener are kept, which keeps
        // initPlayer idempotent until destroy clears fmPlayer.
        if (fmPlayer != null) {
            Log.e("FMTX", "[FMTencentPlayerHelper] initPlayer 跳过：player 已存在");
            return;
        }

        videoView = new TXCloudVideoView(activity);
        fmPlayer = new TXVodPlayer(activity);
        // Each new helper's initPlayer overwrites this static field, so globalPause reaches only
        // the most recently initialised player.
        globalPlayer = fmPlayer;  // globalPlayer 与 fmPlayer 共享同一实例

        // The callbacks are read from the fields on every event rather than captured here, so
        // setCallbacks takes effect even when called later.
        fmPlayer.setVodListener(new ITXVodPlayListener() {
            // 事件 2005 为播放进度：onProgress 回调传秒（float）；其余事件由 onEvent 回调传 code（int）
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                Log.e("FMTX", "[FMTencentPlayerHelper] onPlayEvent event=" + event
                    + " msg=" + param.getString("EVT_MSG", "")
                    + " onEventCb=" + (onEventCallback != null)
                    + " onProgressCb=" + (onProgressCallback != null));
                if (event == 2005) {
                    // The millisecond field is preferred. For example, 12345 ms becomes 12.345f.
                    // When it is absent, the -1 default selects the integer EVT_PLAY_PROGRESS
                    // field, widened to float, or 0 if that is absent too.
                    int progressMs = param.getInt("EVT_PLAY_PROGRESS_MS", -1);
                    float progress = progressMs >= 0
                        ? progressMs / 1000f
                        : param.getInt("EVT_PLAY_PROGRESS", 0);
                    if (onProgressCallback != null) {
                        onProgressCallback.invoke(progress);
                    }
                    return;
                }
                // ★ 保存最近事件的 msg，可通过 getLastEventMsg 读取
                lastEventMsg = param.getString("EVT_MSG", "");
                if (onEventCallback != null) {
                    try {
                        // Exceptions thrown by the script callback are caught and logged, so they
                        // never propagate out of the player listener.
                        onEventCallback.invoke(event);
                    } catch (Exception e) {
                        Log.e("FMTX", "[FMTencentPlayerHelper] 回调 UTS 抛异常 event=" + event + " : " + e);
                    }
                } else {
                    Log.e("FMTX", "[FMTencentPlayerHelper] !! onEventCallback 为 null，事件 " + event + " 被丢弃（setCallbacks 未生效）");
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) { }
        });

        fmPlayer.setAutoPlay(true);
        fmPlayer.setRenderMode(0);
    }

    // ── 注册容器 ─────────────────────────────────────────────────────────
    /*
     * 把 videoView 从旧容器移除，铺满挂到新容器，并绑定为播放器的渲染视图。
     */
    private FrameLayout currentContainer = null;
    // 播放器渲染用的视图，由 initPlayer 创建
    private TXCloudVideoView videoView = null;

    public void setupContainer(FrameLayout container) {
        Log.e("FMTX", "[FMTencentPlayerHelper] setupContainer container=" + container
            + " videoView=" + videoView + " currentContainer=" + currentContainer);
        // 从旧容器中移除
        if (currentContainer != null && videoView != null) {
            // An Android View can have only one parent. The view must therefore leave the old
            // container before addView, or adding it elsewhere would throw.
            currentContainer.removeView(videoView);
        }
        // The container is recorded even when the view does not exist yet. However, nothing
        // re-attaches it after a later initPlayer, so initPlayer must run before this method.
        currentContainer = container;
        if (container != null && videoView != null) {
            container.addView(videoView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            if (fmPlayer != null) {
                // Binding the view to the player happens here, not in initPlayer. Without a
                // setupContainer call, playback therefore has no render target.
                fmPlayer.setPlayerView(videoView);
            }
            Log.e("FMTX", "[FMTencentPlayerHelper] setupContainer 完成，videoView 已挂到新容器，parent=" + videoView.getParent());
        } else {
            Log.e("FMTX", "[FMTencentPlayerHelper] setupContainer 跳过！container=" + container + " videoView=" + videoView);
        }
    }

    // ── 注册 UTS 回调 ────────────────────────────────────────────────────
    // onProgress：播放进度事件中的视频当前秒数（float）
    // onEvent：onPlayEvent 的 event 码（int）
    public void setCallbacks(Function1<Float, Unit> onProgress, Function1<Integer, Unit> onEvent) {
        // No null checks are done. Passing null for either callback disables that path.
        this.onProgressCallback = onProgress;
        this.onEventCallback = onEvent;
        Log.e("FMTX", "[FMTencentPlayerHelper] setCallbacks 已设置 onProgress=" + (onProgress != null) + " onEvent=" + (onEvent != null));
    }

    public String getLastEventMsg() {
        return lastEventMsg;
    }

    // ── 核心 API ─────────────────────────────────────────────────────────

    public void startPlay(int sdkAppId, String fileId, String psign) {
        // Delegates with 0, which the overload below treats as playing from the start.
        startPlay(sdkAppId, fileId, psign, 0f);
    }

    public void startPlay(int sdkAppId, String fileId, String psign, float startTime) {
        Log.e("FMTX", "[FMTencentPlayerHelper] startPlay appId=" + sdkAppId
            + " fileId=" + fileId + " signLen=" + (psign != null ? psign.length() : -1)
            + " startTime=" + startTime + " player=" + fmPlayer);
        // fmPlayer 由 initPlayer 创建
        if (fmPlayer == null) {
            Log.e("FMTX", "[FMTencentPlayerHelper] startPlay 失败：player 为 null");
            return;
        }
        try {
            // Any value at or below zero, including a negative one, resets the start time to 0.
            if (startTime > 0) {
                // 在 startVodPlay 之前设置起播时间
                fmPlayer.setStartTime(startTime);
                Log.e("FMTX", "[FMTencentPlayerHelper] setStartTime(" + startTime + ") 已调用");
            } else {
                // 显式重置，避免沿用上次设置的起播时间
                fmPlayer.setStartTime(0f);
            }
            TXPlayInfoParams param = new TXPlayInfoParams(sdkAppId, fileId, psign);
            fmPlayer.startVodPlay(param);
            Log.e("FMTX", "[FMTencentPlayerHelper] startVodPlay 已调用");
        } catch (Exception e) {
            Log.e("FMTX", "[FMTencentPlayerHelper] startVodPlay 抛异常：" + e);
        }
    }

    public void pause() {
        if (fmPlayer != null) fmPlayer.pause();
    }

    public void resume() {
        if (fmPlayer != null) fmPlayer.resume();
    }

    public void stopPlay() {
        if (fmPlayer != null) fmPlayer.stopPlay(true);
    }

    public boolean isPlaying() {
        // Returns false before initPlayer and after destroy.
        return fmPlayer != null && fmPlayer.isPlaying();
    }

    public void seekTime(float timeInSeconds) {
        if (fmPlayer != null) fmPlayer.seek(timeInSeconds, true);
    }

    public double getVideoDuration() {
        if (fmPlayer != null) return fmPlayer.getDuration();
        // With no player, the duration is reported as 0 rather than failing.
        return 0;
    }

    public void setPlayRate(float rate) {
        if (fmPlayer != null) fmPlayer.setRate(rate);
    }

    // ── 销毁 ─────────────────────────────────────────────────────────────
    public void destroy() {
        // The view is detached from its container before being destroyed, and the player is
        // stopped and unbound afterwards.
        if (currentContainer != null && videoView != null) {
            currentContainer.removeView(videoView);
        }
        currentContainer = null;
        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }
        if (fmPlayer != null) {
            fmPlayer.stopPlay(true);
            fmPlayer.setPlayerView((TXCloudVideoView) null);
            fmPlayer.setVodListener(null);
            // The static reference is cleared only if it still points at this helper's player, so
            // destroying an older helper leaves a newer one reachable by globalPause.
            if (globalPlayer == fmPlayer) globalPlayer = null;
            fmPlayer = null;
        }
        // Clearing the callbacks drops the references to script functions. Together with fmPlayer
        // being null, this lets a later initPlayer start fresh.
        onProgressCallback = null;
        onEventCallback = null;
    }
}
