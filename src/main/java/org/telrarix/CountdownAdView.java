/*
 * Wraps a reward-ad dialog and, when the ad info enables shake, a shake detector whose trigger
 * records shake data into a ClickData and reports a click through the listener. The constructor
 * builds the dialog and starts the detector. showDialog displays the dialog. release dismisses the
 * dialog and stops whichever countdown timers and detector are set, so it belongs at the end of
 * the ad's life.
 */
package org.telrarix;

import android.content.Context;
import android.os.Handler;
import android.widget.RelativeLayout;

import org.telrarix.ad.sdk.core.control.AdTextCountdownView;
import org.telrarix.ad.sdk.core.control.CircleCountDownView;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

public class CountdownAdView extends RelativeLayout {

    public CircleCountDownView circleCountdown;
    public AdTextCountdownView textCountdown;
    public RewardAdDialog dialog;
    public Context context;
    public SuperAdListener listener;
    public AdInfoDTO adInfo;
    public Handler handler;


    public TrackingReporter.ClickData clickData = new TrackingReporter.ClickData();
    public ShakeDetector shakeDetector;

    public int countdownSeconds = 15;

    public CountdownAdView(Context context, SuperAdListener listener, AdInfoDTO adInfo, Handler handler) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.adInfo = adInfo;
        this.handler = handler;


        dialog = new RewardAdDialog(this.context, this.listener, this.handler, this.adInfo);

        // Shake is enabled only when the flag equals exactly 1. Any other value leaves
        // shakeDetector null, which release checks before stopping it.
        if (AdInfoUtils.getAdBaseInfoShake(adInfo) == 1) {
            shakeDetector = new ShakeDetector(this.context, force -> {
                clickData.slideFlag = "2";
                // Acceleration is scaled by 100 and truncated toward zero before becoming a
                // string, so 1.237 gives "123" and -0.505 gives "-50".
                clickData.shakeX = String.valueOf((int)(shakeDetector.accelX * 100));
                clickData.shakeY = String.valueOf((int)(shakeDetector.accelY * 100));
                clickData.shakeZ = String.valueOf((int)(shakeDetector.accelZ * 100));

                reportClick();
            });
            shakeDetector.setSensitivity(AdInfoUtils.getAdBaseInfoShakeGrade(adInfo));
            shakeDetector.start();
            dialog.showShakeInfo();
        }
    }

    /**
     * setClickData runs before clicks, so a BaseAdListener already holds the shake data when
     * clicks fires. Other listener types get only the clicks call.
     */
    public final void reportClick() {
        if (this.listener instanceof BaseAdListener) {
            ((BaseAdListener) this.listener).setClickData(clickData);
        }
        this.listener.clicks();
        // A fresh ClickData replaces the one just handed to the listener, so the next shake never
        // overwrites the values already reported.
        clickData = new TrackingReporter.ClickData();
    }



    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void release() {
        dialog.dismiss();

        if (circleCountdown != null) {
            circleCountdown.cancelTimer();
        }
        if (textCountdown != null) {
            textCountdown.stopCountdown();
        }
        if (shakeDetector != null) {
            shakeDetector.stop();
        }
    }
}
