/*
 * Keeps app-wide view models in one shared ViewModelStore and sets up UI defaults at startup.
 * onCreate records the context, creates the store and registers a provider listener with
 * BCVideoSDK. It then merges the feature flags and passes the provider to initViewModels, which
 * fills the companion's lateinit singletons. Other code can call ensureInitialized to get the
 * AppViewModel, or to have the host start the application through the SDK's listener and then
 * retry.
 */
package com.ex.videosdk.base

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex

import callback.CallbackError

import app.video.data.LibraryInitializer

import loadstate.LoadSir

import util.ErrorLogger
import util.ContextHolder

import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.refresh.SmartRefreshLayoutEx
import com.ex.videosdk.refresh.classicsfooter.ClassicsFooter
import com.ex.videosdk.refresh.classicshead.ClassicsHeader
import com.ex.videosdk.service.listener.OnCallbackListener
import com.ex.videosdk.ui.viewmodel.ApiViewModel
import com.ex.videosdk.ui.viewmodel.AppViewModel
import com.ex.videosdk.ui.viewmodel.EventViewModel

import unnamed.EmptyStateLayout
import unnamed.ErrorStateLayout
import unnamed.LoadingView

abstract class BCApplication : Application(), ViewModelStoreOwner {

    /**
     * Cached factory, created on the first read of appFactory and reused after that.
     */
    private var mFactory: ViewModelProvider.Factory? = null

    /**
     * Feature bits; onCreate ORs in the SDK's bits before any view model is built.
     */
    var mFlags: Int = 0

    val appFactory: ViewModelProvider.Factory
        get() {
            if (mFactory == null) {
                // Reads the companion instance, so this only works after onCreate has set it.
                mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(
                    instance as Application
                )
            }
            return mFactory!!
        }

    /**
     * Backed by the companion store, which onCreate fills; reading it earlier throws because the
     * property is lateinit.
     */
    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    override fun onCreate() {
        super.onCreate()
        // Must come first: the factory, ContextHolder and the listener's provider all read this
        // context.
        instance = this
        MultiDex.install(instance)
        LibraryInitializer()
        // Created before any provider is built, since every provider here uses this store, so
        // repeated get calls return the same view model objects.
        mAppViewModelStore = ViewModelStore()
        BCVideoSDK.instance
            .setApplicationListener(AppViewModelProviderListener())
        val provider: ViewModelProvider = getAppViewModelProvider()
        // Example: SDK flags 1 and local flags 0 give 1, so bit 0 is set and ApiViewModel is
        // created.
        mFlags = BCVideoSDK.instance.mFlags or mFlags

        Companion.initViewModels(provider, mFlags)
    }


    fun getAppViewModelProvider(): ViewModelProvider {
        // Prefers the SDK listener's provider; without a listener, builds a provider over this
        // application's own store and factory.
        return if (BCVideoSDK.instance.applicationListener != null) {
            BCVideoSDK.instance.applicationListener!!.getAppViewModelProvider()
        } else ViewModelProvider(this, appFactory)
    }

    class AppViewModelProviderListener : BCVideoSDK.ApplicationListener {
        override fun getAppViewModelProvider(): ViewModelProvider {
            return ViewModelProvider(instance as BCApplication, (instance as BCApplication).appFactory)
        }
    }

    companion object {

        lateinit var instance: Context
        lateinit var appViewModelInstance: AppViewModel
        lateinit var eventViewModelInstance: EventViewModel
        lateinit var gApiViewModelInstance: ApiViewModel
        lateinit var mAppViewModelStore: ViewModelStore

        fun getAppContext(): Context = instance

        fun isAppViewModelInitialized(): Boolean {
            return ::appViewModelInstance.isInitialized
        }

        fun isContextInitialized(): Boolean {
            return ::instance.isInitialized
        }

        fun isApiViewModelInitialized(): Boolean {

            return ::gApiViewModelInstance.isInitialized
        }

        fun initViewModels(appViewModelProviderInstance: ViewModelProvider, flags: Int) {
            ErrorLogger.log("BCVideoSdkVersion: 1.3.1")
            ContextHolder.getInstance().init(instance)
            // The event view model comes first, then the app view model; both come from the one
            // store, so they live as long as the application.
            eventViewModelInstance = appViewModelProviderInstance.get(EventViewModel::class.java)
            appViewModelInstance = appViewModelProviderInstance.get(AppViewModel::class.java)
            // bit 0 of the flags enables the API view model
            if (flags and 1 == 1) {
                gApiViewModelInstance = appViewModelProviderInstance.get(ApiViewModel::class.java)
            }

            // The default refresh header hides the last-refresh time, and the footer uses the
            // classic style.
            SmartRefreshLayoutEx.setDefaultRefreshHeaderCreator { context, _ ->
                val header = ClassicsHeader(context)
                header.setEnableLastTime(false)
                header
            }
            SmartRefreshLayoutEx.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }

            // Registers the loading, error and empty states; screens start in the loading state.
            LoadSir.getDefault()
                .addCallback(LoadingView())
                .addCallback(ErrorStateLayout())
                .addCallback(EmptyStateLayout())
                .setDefaultCallback(LoadingView::class.java)
                .commit()
        }

        fun ensureInitialized(listener: OnCallbackListener<Any?>) {
            // Fast path: once onCreate has run, the app view model is handed back at once.
            if (isAppViewModelInitialized()) {
                listener.onSuccess(appViewModelInstance)
                return
            }
            // Not ready yet, so the host starts the application and comes back here through the
            // wrapper; with no host listener, the call fails with code 10000.
            if (BCVideoSDK.instance.gOnApplicationListener != null) {
                BCVideoSDK.instance.gOnApplicationListener!!.initApplication(
                    InitCallbackWrapper(listener)
                )
            } else {
                listener.onError(
                    CallbackError(
                        10000,
                        "application未初始化，请先初始化"
                    )

                )
            }
        }

        class InitCallbackWrapper(val listener: OnCallbackListener<Any?>) :
            OnCallbackListener<Any?> {
            override fun onSuccess(data: Any?) {
                // The host must report a Boolean; any other type fails the cast.
                onInitResult(data as Boolean)
            }

            override fun onError(data: CallbackError?) {
                listener.onError(data)
            }

            // retries initialization once the host application reports success
            fun onInitResult(result: Boolean) {

                // True rechecks from the top, so success arrives only if the app view model now
                // exists; false fails with code 10001.
                if (result) ensureInitialized(listener) else listener.onError(
                    CallbackError(
                        10001,
                        "initApplication return false"
                    )
                )
            }
        }
    }


}
