/*
 * A plain UTSObject data holder for application settings and device values: string endpoints and
 * identifiers, an apiEncrypt switch, screen and safe-area sizes, and a timeout. It declares no
 * methods, and every property is an open, mutable var set through the constructor, so other code
 * reads the values and may change them in place.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Every parameter is required except apiEncrypt, which defaults to false; the sizes and timeout
 * are typed Number, so any numeric subtype can be passed.
 */
open class configEn(@JsonNotNull
open var buildName: String, @JsonNotNull
open var sla: String, @JsonNotNull
open var rivacy: String, @JsonNotNull
open var information: String, @JsonNotNull
open var cdn: String, @JsonNotNull
open var liveName: String, @JsonNotNull
open var keyStr: String, @JsonNotNull
open var apiEncrypt: Boolean = false, @JsonNotNull
open var H5AppId: String, @JsonNotNull
open var api: String, @JsonNotNull
open var wss: String, @JsonNotNull
open var h5Cdn: String, @JsonNotNull
open var appApi: String, @JsonNotNull
open var wxAppID: String, @JsonNotNull
open var html: String, @JsonNotNull
open var appName: String, @JsonNotNull
open var htmlVisitor: String, @JsonNotNull
open var osName: String, @JsonNotNull
open var packageName: String, @JsonNotNull
open var appVersion: String, @JsonNotNull
open var deviceBrand: String, @JsonNotNull
open var statusBarHeight: Number, @JsonNotNull
open var windowHeight: Number, @JsonNotNull
open var windowWidth: Number, @JsonNotNull
open var safeAreaInsetsBottom: Number, @JsonNotNull
open var osVersion: String, @JsonNotNull
open var ai_h5: String, @JsonNotNull
open var universalLinkiOS: String, @JsonNotNull
open var showSplashInDecorView: String, @JsonNotNull
open var androidMediaId: String, @JsonNotNull
open var getIidfainitSDK: String, @JsonNotNull
open var getIidfashowSplash: String, @JsonNotNull
open var getIidloadReward: String, @JsonNotNull
open var iosMediaId: String, @JsonNotNull
open var shortUrl: String, @JsonNotNull
open var shortCDN: String, @JsonNotNull
open var cid: String, @JsonNotNull
open var timeout: Number) : UTSObject() {
}
