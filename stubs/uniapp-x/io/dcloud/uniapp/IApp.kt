/* Stand-in for the uni-app x runtime: the host app that the app's start mounts itself on. */
package io.dcloud.uniapp

import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.vue.CreateVueAppComponent

interface IApp {
    fun mount(component: CreateVueAppComponent, uniApp: UniAppImpl, config: AppConfig)
}
