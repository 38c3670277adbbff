package viewmodel

import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.ui.viewmodel.AppViewModel

/**
 * Hands out the SDK's app-wide view model, which BCApplication.initViewModels creates.
 */
object ViewModelHolder {
    fun getInstance(): AppViewModel = BCApplication.appViewModelInstance

    fun get(): AppViewModel = getInstance()

    fun getViewModel(): AppViewModel = getInstance()
}
