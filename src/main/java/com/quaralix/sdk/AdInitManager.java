/*
 * Runs one-time SDK initialization through the Holder.INSTANCE singleton: init or initSdk reads
 * initState, queues callers while a run is in flight, and posts doInit to the UI thread to send
 * the server init request. On success it stores the returned SdkConfig, resolves the ad loader,
 * sets state 3 and notifies each queued InitCallback once. On failure it sets state 2 and notifies
 * them with the error. registerLoader must be called before the first getLoader call, which keeps
 * one entry and drops the map. The getters return defaults until ymConfig and sdkConfig are
 * stored.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.core.YMConfig;
import com.quaralix.sdk.core.YoCustomController;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class AdInitManager {
    /**
     * Set once by the first getLoader call that finds a loader map; volatile so readers outside
     * the lock see it.
     */
    public volatile AtomicReference<AdLoader> loaderRef;
    public ConcurrentHashMap<String, AdLoader> loaderMap;
    /**
     * Callbacks awaiting the current run; notifyInitResult clears and nulls it, and
     * addInitCallback recreates it.
     */
    public CopyOnWriteArraySet<InitCallback> initCallbacks;
    public SdkConfig sdkConfig;
    public YMConfig ymConfig;
    // 0 = idle, 1 = initializing, 2 = failed, 3 = initialized
    public final AtomicInteger initState = new AtomicInteger(0);

    /**
     * Created once by class initialization on first access to Holder, so every caller shares one
     * instance.
     */
    public static final class Holder {
        public static final AdInitManager INSTANCE = new AdInitManager();
    }

    /**
     * State 0 or 2 with forceInit false starts nothing, and the callback only waits for a later
     * run; forceInit reuses the stored ymConfig.
     */
    public final void init(InitCallback callback, boolean forceInit) {
        int state = this.initState.get();
        if (state == 3) {
            callback.onSuccess();
        } else if (state == 1) {
            // The locked recheck returns false if the run ended between the two reads, and the
            // recursive call then takes the branch for the new state.
            if (!this.queueIfInitializing(callback)) {
                this.init(callback, forceInit);
            }
        } else if (forceInit) {
            YMConfig config = Holder.INSTANCE.ymConfig;
            this.initSdk(ContextUtil.getContext(), config, callback);
        } else {
            this.addInitCallback(callback);
        }
    }

    public final AdLoader getLoader() {
        if (this.loaderRef != null) {
            return this.loaderRef.get();
        }
        if (this.loaderRef == null && this.loaderMap != null) {
            synchronized (AdInitManager.class) {
                if (this.loaderRef == null && this.loaderMap != null) {
                    // isUseMediation picks which key is kept. An unregistered key leaves a
                    // reference to null, and later calls return null without re-reading any map.
                    this.loaderRef = this.ymConfig.isUseMediation()
                            ? new AtomicReference<>(this.loaderMap.get("keyYMLoader"))
                            : new AtomicReference<>(this.loaderMap.get("keyYALoader"));
                    this.loaderMap.clear();
                    this.loaderMap = null;
                }
            }
        }
        if (this.loaderRef != null) {
            Logger.log("init：buildAdLoader：loader=", this.loaderRef != null ? this.loaderRef.get() : null);
            return this.loaderRef.get();
        } else {
            return null;
        }
    }

    /**
     * Checks run in this order: state 3 succeeds at once, state 1 queues, a null context fails
     * with 701, and a missing or empty AppId fails with 702. Otherwise state becomes 1 before
     * doInit is posted, so callers arriving meanwhile are queued rather than starting a second
     * run.
     */
    public final void initSdk(Context context, YMConfig config, InitCallback callback) {
        Logger.log("init: 开始...");
        ContextUtil.setContext(context);
        if (this.initState.get() == 3) {
            Logger.log("init: 成功：已初始化");
            if (callback != null) {
                callback.onSuccess();
            }
        } else if (this.initState.get() == 1) {
            if (!this.queueIfInitializing(callback)) {
                this.initSdk(context, config, callback);
            }
        } else if (context == null) {
            Logger.log("init: 失败：context为空");
            if (callback != null) {
                callback.onFailure(701, "初始化上下文Context不能为空");
            }
        } else if (config != null && !TextUtils.isEmpty(config.getAppId())) {
            this.initState.set(1);
            this.addInitCallback(callback);
            ThreadUtils.runInUIThread(() -> this.doInit(context, config));
        } else {
            Logger.log("init: 失败：config为空");
            if (callback != null) {
                callback.onFailure(702, "初始化参数AppId不能为空");
            }
        }
    }

    public final void doInit(Context context, YMConfig config) {
        String appId = config.getAppId();
        // The logging and env flags turn on when the matching system property equals the AppId;
        // once on, they are not re-checked.
        if (!Logger.logEnabled) {
            Logger.logEnabled = appId.equals(Logger.getSystemProperty("debug.YoAdSdk.log.runtime.mode"));
        }
        if (!Logger.envEnabled) {
            Logger.envEnabled = appId.equals(Logger.getSystemProperty("debug.YoAdSdk.env.runtime.mode"));
        }
        this.ymConfig = config;
        config.getAppId();
        OaidCallback<SdkConfig> onInitSuccess = sdkConfig -> {
            this.sdkConfig = sdkConfig;
            OaidProvider.InstanceHolder.INSTANCE.prepare(context);
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    // The loader is resolved before state 3 is set, so success callbacks can
                    // already fetch it.
                    AdInitManager.this.getLoader();
                    // This block shares the lock with queueIfInitializing, so a caller is either
                    // queued before this notify or sees state 3 and succeeds directly, and none is
                    // missed.
                    synchronized (AdInitManager.this) {
                        AdInitManager.this.initState.set(3);
                        AdInitManager.notifyInitResult(AdInitManager.this, true, 0, null);
                    }
                }
            });
        };
        InitFailureCallback onInitFailure = (code, msg) -> {
            this.initState.set(2);
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    AdInitManager.notifyInitResult(AdInitManager.this, false, code, msg);
                }
            });
        };
        String url = ServerConfig.getBaseUrl() + "ssp-aggregate/sdk/init";
        HttpRequest.RequestBuilder builder = HttpRequest.create(url);
        builder.data = ServerConfig.getHeaders(ContextUtil.getContext());
        builder.execute(new RequestCallbackAdapter(onInitFailure, onInitSuccess));
    }

    /**
     * Iterates a snapshot and skips nulls, then clears and nulls the set so each callback hears
     * one result and the next run starts fresh.
     */
    public static void notifyInitResult(AdInitManager adInitManager, boolean result, int code, String errMsg) {
        CopyOnWriteArraySet<InitCallback> set = adInitManager.initCallbacks;
        if (set == null) {
            return;
        }

        for (InitCallback callback : set) {
            if (callback == null) {
                continue;
            }
            if (result) {
                callback.onSuccess();
            } else {
                callback.onFailure(code, errMsg);
            }
        }

        adInitManager.initCallbacks.clear();
        adInitManager.initCallbacks = null;
    }

    private synchronized boolean queueIfInitializing(InitCallback callback) {
        if (this.initState.get() != 1) {
            return false;
        }
        this.addInitCallback(callback);
        return true;
    }

    public final void addInitCallback(InitCallback callback) {
        if (callback == null) {
            return;
        }
        if (this.initCallbacks == null) {
            this.initCallbacks = new CopyOnWriteArraySet<>();
        }
        this.initCallbacks.add(callback);
    }

    public final synchronized void registerLoader(String key, AdLoader loader) {
        Logger.log("init：registerLoader：key=", key, ", loader=", loader.getClass());
        if (this.loaderMap == null) {
            this.loaderMap = new ConcurrentHashMap<>();
        }
        this.loaderMap.put(key, loader);
    }

    public final String getAppId() {
        return this.ymConfig != null ? this.ymConfig.getAppId() : null;
    }

    public final boolean isAdvanceInteractionDisabled() {
        return this.ymConfig != null
                && this.ymConfig.getCustomController() != null
                && !this.ymConfig.getCustomController().isSupportAdvanceInteraction();
    }

    public final YoCustomController getCustomController() {
        return this.ymConfig != null ? this.ymConfig.getCustomController() : null;
    }

    /**
     * The server's wechatAppId wins; an empty or missing one falls back to the locally configured
     * value.
     */
    public final String resolveWechatAppId() {
        String wechatAppId = this.sdkConfig != null ? this.sdkConfig.wechatAppId : null;
        if (TextUtils.isEmpty(wechatAppId)) {
            return this.ymConfig != null ? this.ymConfig.getWechatAppId() : null;
        } else {
            return wechatAppId;
        }
    }

    public final boolean isCustomFlagOn() {
        return this.sdkConfig != null && this.sdkConfig.customFlag == 1;
    }

}
