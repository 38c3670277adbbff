package api

import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.zjch.common.network.base.AppException

/**
 * Runs a request of the SDK's screens once the SDK may call its server: the API is enabled (flag
 * bit 0, BCApplication's ApiViewModel) and the user is logged in. The listener gets the token, or
 * the error that stopped it.
 */
object ApiCallbackRunner {
    fun run(listener: OnApiCallbackListener<String>) {
        if (!BCApplication.isApiViewModelInitialized()) {
            listener.onError(AppException(10000, "api未启用，或application未初始化"))
            return
        }
        BCApplication.gApiViewModelInstance.withToken(listener)
    }
}
