package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.hideTabBar
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onPullDownRefresh
import io.dcloud.uniapp.framework.onReachBottom
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.plus

// Wires the page's lifecycle callbacks and their handlers to the framework, and uses these
// members declared elsewhere in the class:
//   var platform_name: String
//   var statusBarHeight: Number
//   var windowHeight: Number
//   var listTabPage: Number
//   var tabBarRef: VueComponent?
//   val initPushFun: KFunction<UTSPromise<Unit>>
//   val updateGreeting: KFunction<Unit>
//   val onShowFun: KFunction<UTSPromise<Unit>>
open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onLoad({ options: OnLoadOptions ->
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow({
            stat_instance.onShow(this)
        }, __ins)
        onPageHide({
            stat_instance.onHide(this)
        }, __ins)
        onUnload({
            stat_instance.onUnload(this)
        }, __ins)
        onLoad({ options: OnLoadOptions ->
            hideTabBar(null)
            val sysInfo = getSystemInfoSync()
            // Adds 16 to the reported status bar height, e.g. 24 becomes 40.
            this.statusBarHeight = sysInfo.statusBarHeight + 16
            this.windowHeight = sysInfo.windowHeight
            this.updateGreeting()
        }, __ins)
        onReady({
            val instance = getCurrentInstance()
            if (instance != null) {
                // Refs are resolved only once the page is ready.
                this.tabBarRef = instance.refs.get("tabBarRef") as VueComponent?
            }
        }, __ins)
        onPageShow({
            // Neither promise is awaited, so push setup and onShowFun run concurrently.
            this.initPushFun()
            // Safe call: tabBarRef stays null until onReady finds the ref, and stays null if no
            // current instance was available.
            this.tabBarRef?.`$callMethod`("is_short_playFun")
            this.onShowFun()
        }, __ins)
        onPullDownRefresh({
            // Clears platform_name and restarts paging at page 1 so the refresh reloads from the
            // start.
            this.platform_name = ""
            this.listTabPage = 1
            this.onShowFun()
        }, __ins)
        onReachBottom({
        }, __ins)
    }
}
