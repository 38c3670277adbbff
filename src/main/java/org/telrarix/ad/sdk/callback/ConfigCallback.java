package org.telrarix.ad.sdk.callback;

import org.telrarix.ad.sdk.MobiConfig;
import org.telrarix.CloudConfig;
import org.telrarix.DeviceConfig;
import org.telrarix.SignHelper;

/**
 * SDK 配置回调。
 */
public interface ConfigCallback {

    /**
     * 配置准备完成回调。
     *
     * @param config          平台配置
     * @param signHelper      签名助手
     * @param cloudConfig     云控配置
     * @param deviceConfig    设备信息配置
     */
    void exec(MobiConfig config, SignHelper signHelper, CloudConfig cloudConfig, DeviceConfig deviceConfig);
}
