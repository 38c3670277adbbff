/* Stand-in for the uni-app x runtime: io.dcloud.uniappxv.runtime names the same native-view classes. */
package io.dcloud.uniappxv.runtime

typealias UniNativeViewElement = io.dcloud.uniapp.runtime.UniNativeViewElement
typealias UniNativeViewEvent = io.dcloud.uniapp.runtime.UniNativeViewEvent
