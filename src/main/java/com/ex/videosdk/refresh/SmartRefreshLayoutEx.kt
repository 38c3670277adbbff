package com.ex.videosdk.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The SDK's pull-to-refresh layout. The header and footer every such layout gets are made by the
 * creators the app sets once (BCApplication.initViewModels).
 */
open class SmartRefreshLayoutEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        var headerCreator: ((Context, SmartRefreshLayoutEx) -> View)? = null
            private set
        var footerCreator: ((Context, SmartRefreshLayoutEx) -> View)? = null
            private set

        @JvmStatic
        fun setDefaultRefreshHeaderCreator(creator: (Context, SmartRefreshLayoutEx) -> View) {
            headerCreator = creator
        }

        @JvmStatic
        fun setDefaultRefreshFooterCreator(creator: (Context, SmartRefreshLayoutEx) -> View) {
            footerCreator = creator
        }
    }
}
