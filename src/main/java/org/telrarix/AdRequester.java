/*
 * Builds one ad request from the settings given to init, posts it as JSON and turns the reply into
 * a success or error callback. init stores the signer, media config, URL source and device source
 * on the shared instance. requestAds reads all four, so it does nothing until isInitialized sees
 * every one set. The request carries a signed timestamp, a single impression for the slot, app
 * data from the config, and device, network and location data; only the first ad in the reply is
 * passed on.
 */
package org.telrarix;

import java.util.Arrays;

import org.telrarix.ad.sdk.MobiConfig;
import org.telrarix.ad.sdk.callback.ErrorCallback;
import org.telrarix.ad.sdk.callback.LoadCallback;
import org.telrarix.ad.sdk.utils.HttpUtil;
import org.telrarix.ad.sdk.utils.JsonUtils;
import org.telrarix.ad.sdk.utils.LogUtils;
import org.telrarix.ad.sdk.vo.mgo.AppInfoDTO;
import org.telrarix.ad.sdk.vo.mgo.ImpInfoDTO;
import org.telrarix.ad.sdk.vo.mgo.RequestAdsDTO;
import org.telrarix.ad.sdk.vo.mgo.ResultMgoAds;

/**
 * 广告请求执行器
 * 负责初始化SDK配置，并提供广告请求功能
 */
public class AdRequester {
    // 请求头授权提供者，用于生成API请求的签名
    public SignHelper authProvider;

    // 媒体配置信息
    public MobiConfig config;

    // URL提供者，用于获取广告请求的API地址
    public CloudConfig urlProvider;

    // 设备信息提供者，用于获取广告请求所需的设备信息
    public DeviceConfig deviceInfoProvider;

    // 单例实例
    public static AdRequester instance=new AdRequester();
    /**
     * 初始化SDK配置
     * @param mobiConfig 媒体配置对象
     * @param signProvider 请求头授权提供者
     * @param urlProvider URL提供者
     * @param deviceInfoProvider 设备信息提供者
     */
    public void init(MobiConfig mobiConfig, SignHelper signProvider, CloudConfig urlProvider, DeviceConfig deviceInfoProvider) {
        // The four references are stored without checks; passing any null leaves isInitialized
        // false, and requestAds then does nothing.
        this.config = mobiConfig;
        this.authProvider = signProvider;
        this.urlProvider = urlProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    /**
     * 检查初始化状态是否完整
     * @return 是否所有必要组件都已初始化
     */
    public final boolean isInitialized() {
        return authProvider != null && config != null && urlProvider != null && deviceInfoProvider != null;
    }


    /**
     * 请求广告数据
     * @param adId 广告位ID
     * @param successCallback 成功回调，接收请求结果
     * @param errorCallback 错误回调，接收错误码和错误信息
     */
    public void requestAds(String adId,LoadCallback successCallback, ErrorCallback errorCallback) {
        // Returns without calling either callback, so a caller waiting on them gets no signal when
        // init was never completed.
        if(!isInitialized()){
            return;
        }

        // 获取当前时间戳
        long timestamp = System.currentTimeMillis();

        // 构建请求数据对象
        RequestAdsDTO rdp = new RequestAdsDTO();
        // One timestamp feeds both the timeStamp field and sign, so the signature covers the exact
        // value that is sent.
        rdp.setPublicKey(authProvider.getAppKey());
        rdp.setTimeStamp(String.valueOf(timestamp));
        rdp.setApiToken(authProvider.sign(timestamp));

        // 设置广告位信息
        ImpInfoDTO impInfoDTO = new ImpInfoDTO();
        // adId must be a decimal integer string: "1024" becomes 1024, while a non-numeric id
        // throws NumberFormatException here, before anything is sent. Exactly one impression is
        // requested, with bid price "1" and one ad.
        impInfoDTO.setPosId(Integer.valueOf(adId));
        impInfoDTO.setBidPrice("1");
        impInfoDTO.setAdNum(1);
        rdp.setImpInfo(Arrays.asList(impInfoDTO));

        // 设置SDK和应用信息
        rdp.setSdkVersion(config.sdkVersion);
        AppInfoDTO appInfoDTO = new AppInfoDTO();
        appInfoDTO.setAppId(config.appId);
        appInfoDTO.setName(config.appName);
        // sdkVersion fills both the request's sdkVersion and the app version, and mediaId is sent
        // as the version code.
        appInfoDTO.setVersion(config.sdkVersion);
        appInfoDTO.setVersionCode(config.mediaId);
        appInfoDTO.setPackageName(deviceInfoProvider.getPackageApp());
        rdp.setAppInfo(appInfoDTO);

        // 设置网络、地理位置和设备信息
        rdp.setNetworkInfo(deviceInfoProvider.getNetworkInfo());
        rdp.setGeoInfo(deviceInfoProvider.getGeoInfo());
        rdp.setDeviceInfo(deviceInfoProvider.getDeviceInfo());

        // 获取广告请求URL
        final String url = urlProvider.getAdsCloudRouteUrl();

        // 将请求数据转换为JSON字符串
        final String json = JsonUtils.gson.toJson(rdp);

        // 发送POST请求
        HttpUtil.post(url, json, (String resultStr) ->{
                    // Logs the URL, the request body and the raw reply together, so all three
                    // appear side by side in the log.
                    LogUtils.d("SspFactory",url);
                    LogUtils.d("SspFactory",json);
                    LogUtils.d("SspFactory",resultStr);

                    // 解析响应结果
                    final ResultMgoAds r = JsonUtils.gson.fromJson(resultStr, ResultMgoAds.class);
                    // 处理成功响应
                    if (r.getCode() == 200) {
                        // Code 200 splits three ways: null data gives 201, a non-empty array
                        // passes only element 0 to successCallback, and an empty array gives 202.
                        // The return keeps the generic error call below from also firing.
                        if (r.getData() == null) {
                            // 广告数据为空
                            errorCallback.exec(201, "Ads data is null");
                        } else if (r.getData().length > 0) {
                            // 只取第一个广告
                            successCallback.loadExec(r.getData()[0]);
                        } else{
                            // 广告数据数组为空
                            errorCallback.exec(202, "Ads data many");
                        }
                        return;
                    }

                    // 处理非成功响应
                    errorCallback.exec(r.getCode(), r.getMsg());
                }
        );
    }


}
