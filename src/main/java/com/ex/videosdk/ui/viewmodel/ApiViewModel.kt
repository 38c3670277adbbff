package com.ex.videosdk.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.mylist.viewModel.BCMyListViewModel
import com.zjch.common.network.base.AppException
import viewmodel.ViewModelHolder

/**
 * The SDK's app-wide API state, created only when flag bit 0 enables the API: it logs the user in
 * once for all the requests that wait for a token.
 */
class ApiViewModel : ViewModel() {
    private val waiting = ArrayList<OnApiCallbackListener<String>>()

    fun withToken(listener: OnApiCallbackListener<String>) {
        val token = ViewModelHolder.getInstance().token.value
        if (!token.isNullOrEmpty()) {
            listener.onSuccess(token)
            return
        }
        waiting.add(listener)
        if (waiting.size > 1) return
        BCMyListViewModel.getInstance().loginSDK(object : OnApiCallbackListener<TokenBean> {
            override fun onSuccess(data: TokenBean) {
                done { it.onSuccess(data.token) }
            }

            override fun onError(e: AppException) {
                done { it.onError(e) }
            }
        })
    }

    private fun done(each: (OnApiCallbackListener<String>) -> Unit) {
        val all = ArrayList(waiting)
        waiting.clear()
        all.forEach(each)
    }
}
