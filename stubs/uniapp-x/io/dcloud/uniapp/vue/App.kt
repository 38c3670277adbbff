/* Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue): the app that createSSRApp makes. */
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.IApp
import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.framework.UniAppImpl

open class VueApp(val component: CreateVueAppComponent) {
    open fun mount(app: IApp, uniApp: UniAppImpl, config: AppConfig) = app.mount(component, uniApp, config)
}

fun createSSRApp(component: CreateVueAppComponent): VueApp = VueApp(component)
