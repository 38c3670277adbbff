/*
 * Base for background tasks that react to the app moving between foreground and background and to
 * network connectivity changes. startListening registers both callbacks and primes a cached
 * connectivity flag; release undoes the registration and clears state. Connectivity updates go
 * through onNetworkChanged, which keeps the flag current and calls onNetworkConnected only when a
 * known disconnected state becomes connected. Subclasses override the empty hooks to act on these
 * events.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class YoTask {
    public YoDataProxy dataProxy;
    /**
     * Null means connectivity has not been read yet; isNetworkConnected then asks NetworkMonitor
     * instead of using a stored value.
     */
    public AtomicBoolean networkConnected;
    public final AppStateCallback appStateCallback = new AppStateCallback() {
        @Override
        public void onAppForeground() {
            Logger.debug("YoTask.onAppForeground");
            YoTask.this.onAppForeground();
        }

        @Override
        public void onAppBackground() {
            Logger.debug("YoTask.onAppBackground");
            YoTask.this.onAppBackground();
        }
    };
    public final OaidCallback networkCallback = new OaidCallback<Boolean>() {
        @Override
        public void onSuccess(Boolean connected) {
            YoTask.this.onNetworkChanged(connected);
        }
    };

    public void onPrepare() {
    }

    public void onListenerStarted() {
    }

    public void onAppForeground() {
    }

    public void onAppBackground() {
    }

    public void onNetworkConnected() {
    }

    public void onCleanup() {
    }

    public String getName() {
        return "";
    }

    /**
     * After release the cached flag is null again, so a later isNetworkConnected call queries
     * NetworkMonitor afresh.
     */
    public final void release() {
        AppLifecycleMonitor.unregister(this.appStateCallback);
        OaidCallback callback = this.networkCallback;
        if (callback != null) {
            CopyOnWriteArraySet<OaidCallback<Boolean>> callbacks = NetworkMonitor.callbacks;
            if (callbacks != null) {
                callbacks.remove(callback);
            }
        }
        onCleanup();
        this.dataProxy = null;
        this.networkConnected = null;
    }

    public final void startListening() {
        Logger.debug("YoTask.startListener");
        AppLifecycleMonitor.register(ContextUtil.getContext(), this.appStateCallback);
        // Priming runs before the network callback is registered, so the first state change the
        // callback reports is compared against a stored value.
        setNetworkConnected(null);
        NetworkMonitor.register(ContextUtil.getContext(), this.networkCallback);
        onListenerStarted();
    }

    public final boolean isNetworkConnected() {
        if (this.networkConnected == null) {
            // Storing the queried value through onNetworkChanged never fires onNetworkConnected
            // here, because nothing is cached yet and changed stays false.
            boolean isConnected = NetworkMonitor.isConnected(ContextUtil.getApplication(null));
            onNetworkChanged(Boolean.valueOf(isConnected));
            return isConnected;
        }
        return this.networkConnected.get();
    }

    public final void setNetworkConnected(Boolean connected) {
        // The null lookup runs before the AtomicBoolean is created, so the nested isNetworkConnected
        // call queries the monitor when nothing is cached yet.
        if (connected == null) {
            connected = isNetworkConnected();
        }
        if (this.networkConnected == null) {
            this.networkConnected = new AtomicBoolean();
        }
        this.networkConnected.set(connected);
    }

    public final void onNetworkChanged(Boolean connected) {
        if (connected != null) {
            // Hooks fire only on a change from a stored value: cached false then true calls
            // onNetworkConnected, true then true does nothing, and a first value with nothing
            // cached is stored silently.
            boolean changed = this.networkConnected != null && this.networkConnected.get() != connected;
            setNetworkConnected(connected);
            if (changed) {
                Logger.debug("YoTask.NetworkConnected ", connected);
                if (connected) {
                    onNetworkConnected();
                }
            }
        }
    }
}
