package org.telrarix.ad.sdk;

import android.content.Context;

import org.telrarix.ad.sdk.callback.VoidCallback;
import org.telrarix.ad.sdk.core.interstitial.InterstitialAdChip;
import org.telrarix.ad.sdk.core.natives.NativeAdChip;
import org.telrarix.ad.sdk.core.reward.RewardAdChip;
import org.telrarix.ad.sdk.core.splash.SplashAdChip;
import org.telrarix.AdCore;
import org.telrarix.PackageEventReceiver;
import org.telrarix.AdSession;

/**
 * mobi sdk entry
 * 主入口
 */
public class MobiSDK {

    /**
     * Created eagerly when the class loads; every static method works on this instance even though
     * the constructor is public.
     */
    private static MobiSDK INSTANCE = new MobiSDK();

    public static MobiSDK getInstance() {
        return INSTANCE;
    }

    private AdCore adCore;
    private PackageEventReceiver exReceiver;
    public MobiSDK(){
        adCore = new AdCore();
        exReceiver = new PackageEventReceiver();
    }

    public static MobiSDK init(Context context, MobiConfig config) {
        return init(context, config, () -> {

        });
    }

    /**
     * Calling this again starts adCore again; use initAuto to skip a core that is already running.
     * The receiver is registered only after start, and any exception from registering is ignored
     * so init still returns the instance.
     */
    public static MobiSDK init(Context context, MobiConfig config, VoidCallback callback) {
        INSTANCE.adCore.start(context, config, callback);
        if(config.enableExReceiver){
            try {
                INSTANCE.exReceiver.register(context, INSTANCE.adCore);
            }catch (Exception e){}
        }
        return MobiSDK.getInstance();
    }

    public static MobiSDK initAuto(Context context, MobiConfig config) {
        return initAuto(context, config,()->{

        });
    }

    /**
     * When the core already runs, the callback is run at once on the calling thread, so it must
     * not be null.
     */
    public static MobiSDK initAuto(Context context, MobiConfig config, VoidCallback callback) {
        if(!isInitSuccess()){
            MobiSDK.init(context, config, callback);
        }else{
            callback.exec();
        }
        return MobiSDK.getInstance();
    }

    public static boolean isInitSuccess(){
        return INSTANCE.adCore.isRun();
    }

    /**
     * 红包
     * @param adSlotId
     * @return null：MobiSDK未初始化
     */
    public AdSession buildHongBao(String adSlotId){
        // Each build method returns null until adCore reports running, and otherwise a new object
        // bound to the shared core.
        if(!isInitSuccess()) return null;
        AdSession adSession = new AdSession();
        adSession.bind(adSlotId, INSTANCE.adCore);
        return adSession;
    }

    /**
     * 插屏
     * @param adSlotId
     * @return null：MobiSDK未初始化
     */
    public InterstitialAdChip buildInterstitial(String adSlotId){
        if(!isInitSuccess()) return null;
        InterstitialAdChip interstitialAdChip = new InterstitialAdChip();
        interstitialAdChip.loadSlotIdAdCore(adSlotId, INSTANCE.adCore);
        return interstitialAdChip;
    }

    /**
     * 原生
     * @param adSlotId
     * @return null：MobiSDK未初始化
     */
    public NativeAdChip buildNative(String adSlotId){
        if(!isInitSuccess()) return null;
        NativeAdChip nativeAdChip = new NativeAdChip();
        nativeAdChip.loadSlotIdAdCore(adSlotId, INSTANCE.adCore);
        return nativeAdChip;
    }

    /**
     * 激励
     * @param adSlotId
     * @return null：MobiSDK未初始化
     */
    public RewardAdChip buildReward(String adSlotId){
        if(!isInitSuccess()) return null;
        RewardAdChip rewardAdChip = new RewardAdChip();
        rewardAdChip.loadSlotIdAdCore(adSlotId, INSTANCE.adCore);
        return rewardAdChip;
    }

    /**
     * 开屏
     * @param adSlotId
     * @return null：MobiSDK未初始化
     */
    public SplashAdChip buildSplash(String adSlotId){
        if(!isInitSuccess()) return null;
        SplashAdChip splashAdChip = new SplashAdChip();
        splashAdChip.loadSlotIdAdCore(adSlotId, INSTANCE.adCore);
        return splashAdChip;
    }
}
