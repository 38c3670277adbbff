package com.ex.videosdk.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.SdkHttpConfig
import json.GsonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Base of the SDK's view models: their requests' scope, the page counter of a paged list, the
 * request bodies, and the loading dialog their screens show while a request runs (loadingChange).
 */
open class BaseViewModel : ViewModel() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    var page = 1

    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        val showDialog = MutableLiveData<String>()
        val dismissDialog = MutableLiveData<Boolean>()
    }

    /** A page of a list, with the page size in force. */
    fun createListParams(page: Int): MutableMap<String, Any> =
        mutableMapOf("page" to page, "page_size" to SdkHttpConfig.instance.pageSize)

    fun createParams(token: String): MutableMap<String, Any> = mutableMapOf("token" to token)

    /** The parameters as a JSON body. */
    fun toJson(params: Map<String, Any?>): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonHolder.getGson().toJson(params))

    override fun onCleared() {
        scope.cancel()
    }
}
