package com.ex.videosdk.ui.mylist.viewModel

import viewmodel.ViewModelHolder
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.service.listener.OnApiCallbackListener

/**
 * 处理获取 SDK 配置成功的回调。
 *
 * @param callback 回调接口，包含 SDK 配置成功的回调方法。
 */
class SdkConfigSuccessHandler(private val callback: OnApiCallbackListener<SDKConfig>?) : (SDKConfig) -> Unit {

    /**
     * 处理 SDK 配置成功的回调。
     *
     * @param config 获取到的 SDK 配置信息。
     */
    override operator fun invoke(config: SDKConfig) {
        // 设置配置信息
        ViewModelHolder.getInstance().config.value = config

        // 初始化配置信息
        ViewModelHolder.getInstance().initConfig(config)

        // 触发回调接口
        callback?.onSuccess(config)
    }

}
