/*
 * Sits between an ad and the app's CommonInteractionListener, passing each interaction on at most
 * as often as its status counter allows and reporting show and click results through
 * TrackingReporter. closeStatus gates everything: once onAdClosed has run, later events are
 * dropped, except a show or show failure, which reaches the listener as error 10861. showStatus,
 * clickStatus and rewardStatus make the first show result, the first click report and the first
 * reward verification win. adRef and containerRef are weak, so tracking sends null for an ad or
 * container that has already been collected.
 */
package com.quaralix.sdk;

import android.os.Bundle;

import com.quaralix.sdk.core.scene.base.CommonInteractionListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

public final class InteractionListenerProxy implements InteractionCallback {
    /**
     * Each counter is 0 until its event first happens; showStatus then becomes 3 for a show and 2
     * for a failure, and the others become 3.
     */
    public final AtomicInteger showStatus = new AtomicInteger(0);
    public final AtomicInteger closeStatus = new AtomicInteger(0);
    public final AtomicInteger rewardStatus = new AtomicInteger(0);
    public final AtomicInteger clickStatus = new AtomicInteger(0);
    public CommonInteractionListener listener;
    public WeakReference<AdItem> adRef;
    public WeakReference<AdContainer> containerRef;

    public InteractionListenerProxy(CommonInteractionListener commonInteractionListener) {
        this.listener = commonInteractionListener;
    }

    @Override
    public void onAdShowed() {
        DebugLog.log("触发onAdShowed：closeStatus=", Integer.valueOf(this.closeStatus.get()), ", showStatus=", Integer.valueOf(this.showStatus.get()));
        // A show after close is turned into a show failure; because closeStatus is still set,
        // onAdShowFail passes only error 10861 to the listener and sends no tracking report.
        if (this.closeStatus.get() != 0) {
            onAdShowFail(10861, "广告重复展示");
        } else if (this.showStatus.get() == 0) {
            this.showStatus.set(3);
            TrackingReporter.Builder create = TrackingReporter.create("impl");
            create.code = 1;
            create.adItem = this.adRef == null ? null : this.adRef.get();
            create.container = this.containerRef == null ? null : this.containerRef.get();
            new TrackingReporter(create);
            if (this.listener != null) {
                this.listener.onAdShowed();
            }
        }
    }

    @Override
    public void onAdShowFail(int code, String msg) {
        DebugLog.log("触发onAdShowFail：closeStatus=", Integer.valueOf(this.closeStatus.get()), ", showStatus=", Integer.valueOf(this.showStatus.get()));
        if (this.closeStatus.get() != 0) {
            if (this.listener != null) {
                this.listener.onAdShowFail(10861, "广告重复展示");
            }
        } else if (this.showStatus.get() == 0) {
            this.showStatus.set(2);
            TrackingReporter.Builder create = TrackingReporter.create("impl");
            create.code = code;
            create.errorMsg = msg;
            create.adItem = this.adRef == null ? null : this.adRef.get();
            create.container = this.containerRef == null ? null : this.containerRef.get();
            new TrackingReporter(create);
            if (this.listener != null) {
                this.listener.onAdShowFail(code, msg);
            }
        }
    }

    @Override
    public void onTimeOver() {
        DebugLog.log("触发onTimeOver：closeStatus=", Integer.valueOf(this.closeStatus.get()));
        // Delivered only to listeners that also implement TimeOverListener; others never hear of
        // it.
        if (this.closeStatus.get() == 0 && this.listener != null && (this.listener instanceof TimeOverListener)) {
            ((TimeOverListener) this.listener).onTimeOver();
        }
    }

    @Override
    public void onAdClicked() {
        DebugLog.log("触发onAdClicked：closeStatus=", Integer.valueOf(this.closeStatus.get()), ", clickStatus=", Integer.valueOf(this.clickStatus.get()));
        if (this.closeStatus.get() == 0) {
            // The click is tracked once, but the listener hears every click until the ad is
            // closed.
            if (this.clickStatus.get() == 0) {
                this.clickStatus.set(3);
                TrackingReporter.Builder create = TrackingReporter.create("click");
                create.code = 1;
                create.adItem = this.adRef == null ? null : this.adRef.get();
                create.container = this.containerRef == null ? null : this.containerRef.get();
                new TrackingReporter(create);
            }
            if (this.listener != null) {
                this.listener.onAdClicked();
            }
        }
    }

    @Override
    public void onAdClosed() {
        DebugLog.log("触发onAdClosed：closeStatus=", Integer.valueOf(this.closeStatus.get()));
        // Setting closeStatus here is what silences all later callbacks, so the listener sees at
        // most one close.
        if (this.closeStatus.get() == 0) {
            this.closeStatus.set(3);
            if (this.listener != null) {
                this.listener.onAdClosed();
            }
        }
    }

    @Override
    public void onVideoStart() {
        DebugLog.log("触发onVideoStart：closeStatus=", Integer.valueOf(this.closeStatus.get()));
        if (this.closeStatus.get() == 0 && this.listener != null) {
            this.listener.onVideoStart();
        }
    }

    @Override
    public void onVideoComplete() {
        DebugLog.log("触发onVideoComplete：closeStatus=", Integer.valueOf(this.closeStatus.get()));
        if (this.closeStatus.get() == 0 && this.listener != null) {
            this.listener.onVideoComplete();
        }
    }

    @Override
    public void onVideoError(int code, String msg) {
        DebugLog.log("触发onVideoError：closeStatus=", Integer.valueOf(this.closeStatus.get()));
        if (this.closeStatus.get() == 0 && this.listener != null) {
            this.listener.onVideoError(code, msg);
        }
    }

    @Override
    public void onVideoSkipped() {
        DebugLog.log("触发onVideoSkipped：closeStatus=", Integer.valueOf(this.closeStatus.get()));
        if (this.closeStatus.get() == 0 && this.listener != null) {
            this.listener.onVideoSkipped();
        }
    }

    @Override
    public void onRewardVerify(boolean z, Bundle bundle) {
        DebugLog.log("触发onRewardVerify：closeStatus=", Integer.valueOf(this.closeStatus.get()), ", rewardStatus=", Integer.valueOf(this.rewardStatus.get()));
        // The reward is passed on at most once, only before close and only to listeners that
        // implement RewardListener; the status is set even when no such listener exists, so a
        // later verification is dropped too.
        if (this.closeStatus.get() == 0 && this.rewardStatus.get() == 0) {
            this.rewardStatus.set(3);
            if (this.listener != null && (this.listener instanceof RewardListener)) {
                ((RewardListener) this.listener).onRewardVerify(z, bundle);
            }
        }
    }
}
