/*
 * Builds tracking messages about ad requests, bids, wins, losses, impressions and clicks, and
 * uploads them without blocking the caller. The public report methods check their input, then
 * submit work to the shared ThreadPoolManager executor. That work builds an UnionSdkTracker
 * message. buildSdkTracker takes a list of channel trackers and buildSdkTrackerFromAd takes a
 * single ad's tracker; both fill device and app fields. sendTracker then encrypts the message
 * bytes and posts them as one form parameter. Errors are logged, and callers see no exceptions.
 */
package com.bririvan.sdk.banner;

import android.content.Context;
import android.text.TextUtils;

import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.common.utils.DeviceUtils;
import com.bririvan.sdk.core.ThreadPoolManager;
import com.bririvan.sdk.net.TrackCallback;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.utils.OpenUtils;
import com.bririvan.sdk.util.CommonUtils;
import com.bririvan.sdk.util.CryptoUtils;
import com.bririvan.sdk.util.Log2;

import java.util.HashMap;
import java.util.List;

public class TrackReporter {
    /**
     * Win, loss and click reports share reportTrackerEvent and differ only in endpoint; none of
     * them include the bid price.
     */
    public static void reportWin(Context context, ChannelAdTracker channelAdTracker, String msg) {
        if (context == null || channelAdTracker == null) {
            Log2.e(msg + "上报失败,参数为空");
            return;
        }
        reportTrackerEvent(context, "https://u-sdk-track.example/union/win", channelAdTracker, msg);
    }

    public static void reportLoseNotice(Context context, ChannelAdTracker channelAdTracker, String msg) {
        if (context == null || channelAdTracker == null) {
            Log2.e(msg + "上报失败,参数为空");
            return;
        }
        reportTrackerEvent(context, "https://u-sdk-track.example/union/lwin", channelAdTracker, msg);
    }

    /**
     * The only per-ad report that includes the bid price (bid = true). The prefix is added before
     * the null check, so its error log carries it too.
     */
    public static void reportImpression(Context context, ChannelAdTracker channelAdTracker, String msg) {
        msg = "聚合SDK->" + msg;
        if (context == null || channelAdTracker == null) {
            Log2.e(msg + "上报失败,参数为空");
            return;
        }

        try {
            // msg is reassigned above, so the lambda cannot capture it; from holds the final
            // value.
            String from = msg;
            Context finalContext = context;
            ChannelAdTracker finalChannelAdTracker = channelAdTracker;
            ThreadPoolManager.getExecutor().submit(() -> {
                UnionTracker.UnionSdkTracker tracker = buildSdkTrackerFromAd(finalContext, finalChannelAdTracker.getTemplateId(), finalChannelAdTracker, true, from);
                sendTracker(tracker, "https://u-sdk-track.example/union/imp", from, null);
            });
        } catch (Throwable e) {
            Log2.e(msg + "请求异常 : " + e);
        }
    }

    public static void reportClick(Context context, ChannelAdTracker channelAdTracker, String msg) {
        if (context == null || channelAdTracker == null) {
            Log2.e(msg + "上报失败,参数为空");
            return;
        }
        reportTrackerEvent(context, "https://u-sdk-track.example/union/clk", channelAdTracker, msg);
    }

    /**
     * Unlike the per-ad reports, context and dspTrackers are not checked here. The same list
     * object goes to the builder and to sendTracker, which clears it after a successful upload.
     */
    public static void reportUnionRequest(Context context,
                                          int templateID,
                                          String url,
                                          String zoneId,
                                          List<UnionTracker.UnionDspTracker> dspTrackers,
                                          String msg) {
        try {
            String from = "聚合SDK->" + msg;
            Context finalContext = context;
            ThreadPoolManager.getExecutor().submit(() -> {
                UnionTracker.UnionSdkTracker tracker = buildSdkTracker(finalContext, templateID, zoneId, dspTrackers, from);
                sendTracker(tracker, url, from, dspTrackers);
            });
        } catch (Throwable e) {
            Log2.e(msg + "请求异常 : " + e);
        }
    }

    /**
     * Builds without the bid price (bid = false).
     */
    public static void reportTrackerEvent(Context context,
                                           String api,
                                           ChannelAdTracker channelAdTracker,
                                           String from) {
        try {
            String finalFrom = "聚合SDK->" + from;
            Context finalContext = context;
            ChannelAdTracker finalChannelAdTracker = channelAdTracker;
            ThreadPoolManager.getExecutor().submit(() -> {
                UnionTracker.UnionSdkTracker tracker = buildSdkTrackerFromAd(finalContext, finalChannelAdTracker.getTemplateId(), finalChannelAdTracker, false, finalFrom);
                sendTracker(tracker, api, finalFrom, null);
            });
        } catch (Throwable e) {
            Log2.e(from + "请求异常 : " + e);
        }
    }

    /**
     * On any exception midway, the error is logged and the partly filled builder is still built.
     * The returned message then lacks every field after the failing step, for example the package
     * name when context is null.
     */
    public static UnionTracker.UnionSdkTracker buildSdkTracker(Context context,
                                                                int templateID,
                                                                String zoneId,
                                                                List<UnionTracker.UnionDspTracker> dspTrackers,
                                                                String from) {
        UnionTracker.UnionSdkTracker.Builder builder = UnionTracker.UnionSdkTracker.newBuilder();
        try {
            ThreadPoolManager.getConfig().getSdkVersion();

            builder.setSdkVersion("3.5.9");
            builder.setReqId(CommonUtils.generateReqId());
            builder.setExchangeId(ThreadPoolManager.getAppInfo().getExchangeId());
            builder.setAdZoneId(zoneId);
            // A null list just leaves the message with no channel entries.
            if (dspTrackers != null)
                builder.addAllUnionDspTracker(dspTrackers);
            builder.setBidMode(UnionTracker.CostMode.CPM);
            builder.setCostMode(UnionTracker.CostMode.CPM);

            // A new random value from CommonUtils.randomInt(100) for each message, stored as the
            // device group.
            int appId = CommonUtils.randomInt(100);
            builder.setDevGroup(appId);

            builder.setApplicationId(ThreadPoolManager.getAppInfo().getApplicationId());
            builder.setTemplateId(templateID);
            builder.setImei(DeviceUtils.imei);
            builder.setImeiMd5(DeviceUtils.imeiMd5);
            builder.setOaid(DeviceUtils.oaid);
            builder.setOaidMd5(DeviceUtils.oaidMd5);
            builder.setAndroidId(DeviceUtils.androidId);
            builder.setUserAgent(CommonUtils.getUserAgent(context));
            builder.setClientIp(DeviceUtils.clientIp);
            builder.setClientIpv6(DeviceUtils.clientIpv6);
            builder.setPlatform(UnionTracker.Platform.Android);
            builder.setBrand(DeviceUtils.brand);
            builder.setModel(DeviceUtils.model);
            builder.setPackageName(context.getPackageName());
        } catch (Throwable e) {
            Log2.e(from + "上报异常 : " + e);
        }
        return builder.build();
    }

    /**
     * Same fields as buildSdkTracker, but the zone id and the one channel tracker come from the
     * ad's ChannelAdTracker, converted by OpenUtils.createChannelTracker.
     */
    public static UnionTracker.UnionSdkTracker buildSdkTrackerFromAd(Context context,
                                                                      int templateID,
                                                                      ChannelAdTracker channelAdTracker,
                                                                      boolean bid,
                                                                      String from) {
        UnionTracker.UnionSdkTracker.Builder builder = UnionTracker.UnionSdkTracker.newBuilder();
        try {
            ThreadPoolManager.getConfig().getSdkVersion();

            builder.setSdkVersion("3.5.9");
            builder.setReqId(CommonUtils.generateReqId());
            builder.setExchangeId(ThreadPoolManager.getAppInfo().getExchangeId());
            builder.setAdZoneId(channelAdTracker.getAdZoneId());
            UnionTracker.UnionDspTracker dspTracker = OpenUtils.createChannelTracker(channelAdTracker, from);
            builder.addUnionDspTracker(dspTracker);
            builder.setBidMode(UnionTracker.CostMode.CPM);
            builder.setCostMode(UnionTracker.CostMode.CPM);

            if (bid)
                builder.setBid(channelAdTracker.getBid());

            int appId = CommonUtils.randomInt(100);
            builder.setDevGroup(appId);

            builder.setApplicationId(ThreadPoolManager.getAppInfo().getApplicationId());
            builder.setTemplateId(templateID);
            builder.setImei(DeviceUtils.imei);
            builder.setImeiMd5(DeviceUtils.imeiMd5);
            builder.setOaid(DeviceUtils.oaid);
            builder.setOaidMd5(DeviceUtils.oaidMd5);
            builder.setAndroidId(DeviceUtils.androidId);
            builder.setUserAgent(CommonUtils.getUserAgent(context));
            builder.setClientIp(DeviceUtils.clientIp);
            builder.setClientIpv6(DeviceUtils.clientIpv6);
            builder.setPlatform(UnionTracker.Platform.Android);
            builder.setBrand(DeviceUtils.brand);
            builder.setModel(DeviceUtils.model);
            builder.setPackageName(context.getPackageName());
        } catch (Throwable e) {
            Log2.e(from + "上报异常 : " + e);
        }
        return builder.build();
    }

    /**
     * Runs on the executor thread of the report that called it; the HTTP request itself is
     * asynchronous and reports through the callback.
     */
    public static void sendTracker(UnionTracker.UnionSdkTracker tracker, String api, String from,
                                    List<UnionTracker.UnionDspTracker> dspTrackers) {
        if (tracker == null) {
            Log2.e(from + "请求失败 : ");
            return;
        }

        // from is passed along with the bytes. An empty result, whether null or empty, cancels the
        // upload.
        String tr = CryptoUtils.encrypt(tracker.toByteArray(), from);
        Log2.d(from + "请求数据 : " + tracker + " \n加密之后 = " + tr);

        if (TextUtils.isEmpty(tr)) {
            Log2.e(from + "上报取消,加密失败");
            return;
        }

        // The whole encrypted message travels as the single parameter "tr".
        HashMap<String, String> parms = new HashMap<>();
        parms.put("tr", tr);

        ThreadPoolManager.getHttpClient().request(api, parms, new TrackCallback() {
            @Override
            public void onSuccess(byte[] data) {
                Log2.d(from + "上报成功 , req_id = " + tracker.getReqId() + " -> " + new String(data));
                // For union request reports this empties the caller's tracker list after a
                // successful upload; the sent message already holds its own copy of the entries.
                if (dspTrackers != null) dspTrackers.clear();
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                Log2.e(from + "上报失败 : " + msg + " , req_id = " + tracker.getReqId());
            }
        });
    }
}
