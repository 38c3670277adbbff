/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): the native tab bar. The host
 * shows none (the app draws its own tabBar component), so hiding it only answers.
 */
package io.dcloud.uniapp.extapi

val hideTabBar: (options: Any?) -> Unit = fun(_: Any?) {
}
