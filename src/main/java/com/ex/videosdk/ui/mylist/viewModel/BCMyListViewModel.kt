package com.ex.videosdk.ui.mylist.viewModel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.network.ApiServiceHolder
import viewmodel.ViewModelHolder
import state.PageData
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.bean.VideoHistoryListItemBean
import com.ex.videosdk.ext.request
import com.ex.videosdk.service.listener.OnApiCallbackListener

/**
 * getInstance hands every caller the same object, so its LiveData and page counter stay shared
 * until clearInstance is called.
 */
class BCMyListViewModel : BaseViewModel() {

    companion object {
        // 单例
        @Volatile
        private var INSTANCE: BCMyListViewModel? = null

        /**
         * 获取单例
         */
        fun getInstance(): BCMyListViewModel {
            // The unlocked read skips synchronization once an instance exists, and @Volatile makes
            // a newly created instance visible to other threads.
            return INSTANCE ?: synchronized(this) {
                // This second check inside the lock means two threads that both pass the first
                // check still create only one instance.
                INSTANCE ?: BCMyListViewModel().also { INSTANCE = it }
            }
        }

        /**
         * 清除单例
         */
        fun clearInstance() {
            // This only drops the cached reference. Holders of the old instance keep using it, and
            // the next getInstance builds a fresh one with empty lists and edit mode false.
            INSTANCE = null
        }
    }

    /**
     * 追看剧集 LiveData
     */
    val liveDataChasingList = MutableLiveData<PageData<BaseListBean.BaseVideoBean>>()

    /**
     * 观看历史 LiveData
     */
    val liveDataHistoryList = MutableLiveData<PageData<VideoHistoryListItemBean>>()

    /**
     * 是否编辑状态
     */
    val liveDataIsEdit = MutableLiveData<Boolean>().apply { value = false }

    /**
     * 各列表独立的页码与已加载条数
     */
    private var chasingPage = 1
    private var chasingLoaded = 0
    private var historyPage = 1
    private var historyLoaded = 0

    /**
     * 获取追看剧集列表
     * @param isRefresh 是否刷新
     */
    fun getChasingList(isRefresh: Boolean) {
        // 设置页码
        chasingPage = if (isRefresh) {
            // A refresh restarts from page 1. Otherwise this list's page counter advances by one on
            // each call.
            1
        } else {
            chasingPage + 1
        }

        // 请求追看剧集列表数据
        request({
            // 调用接口获取追看剧集列表数据
            ApiServiceHolder.getApiService().getFavoriteList(toJson(createListParams(chasingPage)))
        }, {
            val total = it.total
            val pageRows = it.list.size
            // Rows this list has loaded so far, including the current page.
            chasingLoaded = if (isRefresh) pageRows else chasingLoaded + pageRows
            // More rows remain while the loaded count is below total and the page was not empty.
            val hasMore = chasingLoaded < total && it.list.isNotEmpty()

            // 更新 LiveData 值
            liveDataChasingList.value = PageData(
                success = true,
                isEmpty = it.list.isEmpty(),
                isRefresh = isRefresh,
                hasMore = hasMore,
                isEmptyData = it.list.isEmpty() && isRefresh,
                list = it.list
            )
        }, {
            // 更新 LiveData 值
            liveDataChasingList.value = PageData(success = false, list = ArrayList())
        }, isShowDialog = true)
    }

    /**
     * 获取观看历史列表
     * @param isRefresh 是否刷新
     */
    fun getHistoryList(isRefresh: Boolean) {
        // 设置页码
        historyPage = if (isRefresh) {
            1
        } else {
            historyPage + 1
        }

        // 请求观看历史列表数据
        request({
            // 调用接口获取观看历史列表数据
            ApiServiceHolder.getApiService().getHistoryList(toJson(createListParams(historyPage)))
        }, {
            val total = it.total
            val pageRows = it.list.size
            // This follows the same rule, counting every row this list has loaded so far.
            historyLoaded = if (isRefresh) pageRows else historyLoaded + pageRows
            val hasMore = historyLoaded < total && it.list.isNotEmpty()

            // 更新 LiveData 值
            liveDataHistoryList.value = PageData(
                success = true,
                isEmpty = it.list.isEmpty(),
                isRefresh = isRefresh,
                hasMore = hasMore,
                isEmptyData = it.list.isEmpty() && isRefresh,
                list = it.list
            )
        }, {
            // 更新 LiveData 值
            liveDataHistoryList.value = PageData(success = false, list = ArrayList())
        }, isShowDialog = true)
    }

    /**
     * 获取 SDK 配置信息
     * @param token 用户令牌
     * @param callback 回调接口
     */
    fun getSDKConfig(token: String, callback: OnApiCallbackListener<SDKConfig>? = null) {
        // 创建参数
        val map = createParams(token)

        // 请求 SDK 配置信息
        request({
            // 调用接口获取 SDK 配置信息
            ApiServiceHolder.getApiService().getSystemConfig(toJson(map))
        }, SdkConfigSuccessHandler(callback), SdkConfigErrorHandler(callback), isShowDialog = true)
    }

    /**
     * 用户登录
     * @param callback 回调接口
     */
    fun loginSDK(callback: OnApiCallbackListener<TokenBean>? = null) {
        // 创建参数
        val map = mutableMapOf<String, String>()
        // The signing fields are read from the BCVideoSDK singleton at call time, and the
        // timestamp is sent in its string form.
        map["app_id"] = BCVideoSDK.instance.appId
        map["package_name"] = BCVideoSDK.instance.packageName
        map["timestamp"] = BCVideoSDK.instance.timesTamp.toString()
        map["sign"] = BCVideoSDK.instance.sign
        map["user_id"] = BCVideoSDK.instance.userId
        // os is always the fixed string "1". The device fields come straight from
        // android.os.Build.
        map["os"] = "1"
        map["model"] = Build.MODEL
        map["manufacturer"] = Build.MANUFACTURER
        map["product"] = Build.PRODUCT

        // 请求用户登录
        request({
            // 调用接口进行用户登录
            ApiServiceHolder.getApiService().login(toJson(map))
        }, {
            // 更新令牌信息
            ViewModelHolder.getInstance().token.value = it.token

            // 获取 SDK 配置信息
            getSDKConfig(ViewModelHolder.getInstance().token.value ?: "")

            // 回调成功
            callback?.onSuccess(it)
        }, LoginErrorHandler(callback), isShowDialog = true)
    }

    /**
     * 切换编辑状态
     */
    fun toggleEditState() {
        // 更新编辑状态
        liveDataIsEdit.value = liveDataIsEdit.value != true
    }

}
