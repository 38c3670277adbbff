/*
 * Holds app, device and window details and a few text fields as one UTSObject record, filled
 * entirely from its constructor. Each property starts at an empty string or zero, and the init
 * block then overwrites each one with the matching argument.
 */
package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Every property is open, so a subclass may override any of them.
 */
open class commonEn(sla: String, rivacy: String, information: String, AppName: String, osName: String, packageName: String, appVersion: String, deviceBrand: String, statusBarHeight: Number, windowHeight: Number, windowWidth: Number, safeAreaInsetsBottom: Number, osVersion: String, timeout: Number) : UTSObject() {
    @JsonNotNull
    open var sla: String = ""
    @JsonNotNull
    open var rivacy: String = ""
    @JsonNotNull
    open var information: String = ""
    @JsonNotNull
    open var AppName: String = ""
    @JsonNotNull
    open var osName: String = ""
    @JsonNotNull
    open var packageName: String = ""
    @JsonNotNull
    open var appVersion: String = ""
    @JsonNotNull
    open var deviceBrand: String = ""
    /**
     * The four size values and timeout are typed Number, so they keep whichever integer or
     * floating value the caller passes.
     */
    @JsonNotNull
    open var statusBarHeight: Number = 0
    @JsonNotNull
    open var windowHeight: Number = 0
    @JsonNotNull
    open var windowWidth: Number = 0
    @JsonNotNull
    open var safeAreaInsetsBottom: Number = 0
    @JsonNotNull
    open var osVersion: String = ""
    @JsonNotNull
    open var timeout: Number = 0
    /**
     * This block runs after the property initializers because it is declared below them; if it
     * were moved above them, the empty defaults would overwrite the arguments.
     */
    init{
        this.sla = sla
        this.rivacy = rivacy
        this.information = information
        this.AppName = AppName
        this.osName = osName
        this.packageName = packageName
        this.appVersion = appVersion
        this.deviceBrand = deviceBrand
        this.statusBarHeight = statusBarHeight
        this.windowHeight = windowHeight
        this.windowWidth = windowWidth
        this.safeAreaInsetsBottom = safeAreaInsetsBottom
        this.osVersion = osVersion
        this.timeout = timeout
    }
}
