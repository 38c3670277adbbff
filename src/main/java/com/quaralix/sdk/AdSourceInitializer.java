/*
 * Tracks the initialization state of one YMAdSource and answers init requests against it: state 3
 * succeeds at once, state 1 adds the callback to pendingCallbacks, and any other state reports a
 * failure to the callback.
 */
package com.quaralix.sdk;

import android.content.Context;

import com.quaralix.sdk.core.YMInitCallback;
import com.quaralix.sdk.core.adapter.YMAdSource;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdSourceInitializer {
    public YMAdSource adSource;
    public CopyOnWriteArraySet<YMInitCallback> pendingCallbacks;
    public final AtomicInteger initState = new AtomicInteger(0);

    public AdSourceInitializer(YMAdSource adSource) {
        this.adSource = adSource;
    }

    public final void initOrQueue(Context context, YMInitCallback callback) {
        if (this.initState.get() == 3) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        if (this.initState.get() == 1) {
            if (callback != null) {
                // Locks on this so two callers cannot both create pendingCallbacks and lose one
                // registration.
                synchronized (this) {
                    if (this.pendingCallbacks == null) {
                        this.pendingCallbacks = new CopyOnWriteArraySet<>();
                    }
                    this.pendingCallbacks.add(callback);
                }
            }
            return;
        }
        // The failure code is 10701 when no context is given and 10702 otherwise; a null callback
        // makes either case silent.
        if (context == null) {
            if (callback != null) {
                callback.onFailure(10701, "初始化上下文Context不能为空");
            }
        } else {
            YMAdSource adSource = this.adSource;
            if (adSource != null) {
                adSource.getPlatformId();
            }
            if (callback != null) {
                callback.onFailure(10702, "初始化参数AppId不能为空");
            }
        }
    }
}
