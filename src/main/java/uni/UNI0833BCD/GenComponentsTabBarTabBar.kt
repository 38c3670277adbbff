package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabFail
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.fmShort.toShortPage
import uts.sdk.modules.uniStat.ReportError
import uts.sdk.modules.uniStat.ReportOptions
import uts.sdk.modules.uniStat.ReportSuccess
import uts.sdk.modules.uniStat.report as uni_report

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsTabBarTabBar : VueComponent {

    open var pagePath: String by `$props`
    open var list: UTSArray<listEn> by `$data`
    open var safeAreaBottom: Number by `$data`

    open var getShopInfo = ::gen_getShopInfo_fn
    open var is_short_playFun = ::gen_is_short_playFun_fn
    open var getConfig = ::gen_getConfig_fn
    open var itemBtn = ::gen_itemBtn_fn

    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun(){
            this.is_short_playFun()
        }, __ins)
    }

    override fun `$render`(): Any? {
        this.`$`.renderCache
        with(this) {
            return _cE("view", _uM("class" to "tabBarBox"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(list, fun(item: listEn, __key: Number, __index: Number, _cached: Any?): Any {
                    return _cE("view", _uM("class" to _nC(_uA("item", if (pagePath == item.pagePath) {
                        "itemThat"
                    } else {
                        ""
                    })), "key" to item.pagePath, "onClick" to fun(){
                        this.itemBtn(item)
                    }), _uA(
                        if (pagePath == item.pagePath) {
                            _cE("image", _uM("key" to 0, "class" to _nC(_uA("icon", if (item.text != "") {
                                ""
                            } else {
                                "icon-max"
                            })), "src" to item.selectedIconPath, "mode" to ""), null, 10, _uA(
                                "src"
                            ))
                        } else {
                            _cE("image", _uM("key" to 1, "class" to _nC(_uA("icon", if (item.text != "") {
                                ""
                            } else {
                                "icon-max"
                            })), "src" to item.iconPath, "mode" to ""), null, 10, _uA(
                                "src"
                            ))
                        }
                        ,
                        if (isTrue(item.text)) {
                            _cE("text", _uM("key" to 2, "class" to "name"), _tD(item.text), 1)
                        } else {
                            _cC("v-if", true)
                        }
                    ), 10, _uA(
                        "onClick"
                    ))
                }), 128)
            ))
        }
    }

    open fun gen_getShopInfo_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            getShopInfoFn()
        })
    }
    open fun gen_is_short_playFun_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            var is_short_play = uni_getStorageSync("is_short_play")
            var is_ai = uni_getStorageSync("is_ai")
            var uid = uni_getStorageSync("uid")
            var shopInfo = uni_getStorageSync("shopInfo")
            var shopTitle = ""
            if (uid != "" && shopInfo == "") {
                this.getShopInfo().await()
                shopInfo = uni_getStorageSync("shopInfo")
            }
            if (shopInfo != "") {
                shopTitle = getValue(shopInfo, "title", "") as String
            }
            if (UTSAndroid.`typeof`(is_short_play) == "number" && UTSAndroid.`typeof`(is_ai) == "number") {
                list = _uA(listEn(pagePath = "/pages/index/index", text = "首页", selectedIconPath = "/static/imgs/tabbar/sc-sel.png", iconPath = "/static/imgs/tabbar/sc-nor.png"), listEn(pagePath = "/pages/life/life", text = "生活", selectedIconPath = "/static/imgs/tabbar/xw-sel.png", iconPath = "/static/imgs/tabbar/xw-nor.png"), listEn(pagePath = "/pages/user/user", text = "个人中心", selectedIconPath = "/static/imgs/tabbar/wd-sel.png", iconPath = "/static/imgs/tabbar/wd-nor.png"))
                if (numberEquals(is_short_play as Number, 20)) {
                    list.splice(1, 0, listEn(pagePath = "/pages/shortPlay/shortPlay", text = "短剧", selectedIconPath = "/static/imgs/tabbar/dj-sel.png", iconPath = "/static/imgs/tabbar/dj-nor.png"))
                    if (numberEquals(is_ai as Number, 20) && uid != "" && shopTitle != "") {
                        list.splice(2, 0, listEn(pagePath = "/pagesAi/chat/chat", text = "", selectedIconPath = "/static/imgs/tabbar/ai.png", iconPath = "/static/imgs/tabbar/ai.png"))
                    }
                } else {
                    if (numberEquals(is_ai as Number, 20) && uid != "" && shopTitle != "") {
                        list.splice(1, 0, listEn(pagePath = "/pagesAi/chat/chat", text = "", selectedIconPath = "/static/imgs/tabbar/ai.png", iconPath = "/static/imgs/tabbar/ai.png"))
                    }
                }
            } else {
                this.getConfig()
            }
            return@w
        })
    }
    open fun gen_getConfig_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            var versionConfig = uni_getStorageSync("versionConfig")
            if (versionConfig != "") {
                var is_short_play = getValue(versionConfig, "is_short_play", 0) as Number
                var is_ai = getValue(versionConfig, "is_ai", 0) as Number
                uni_setStorageSync("is_short_play", is_short_play)
                uni_setStorageSync("is_ai", is_ai)
                this.is_short_playFun()
                if (uni_getStorageSync("uid") == "") {
                    config.html = (if (uni_getStorageSync("tourists_h5") != "") {
                        uni_getStorageSync("tourists_h5") as String
                    } else {
                        config.htmlVisitor
                    })
                }
            } else {
                var AppBaseInfo = uni_getAppBaseInfo(null)
                var res = this_app_post("/v1/version/config", object : UTSJSONObject() {
                    var version = AppBaseInfo.appVersion
                }, true).await()
                if (numberEquals(res.code, 200)) {
                    var data = res.data as UTSJSONObject
                    uni_setStorageSync("versionConfig", data)
                    var is_short_play = getValue(data, "is_short_play", 0) as Number
                    var is_ai = getValue(data, "is_ai", 0) as Number
                    var ai_h5 = getValue(data, "ai_h5", "") as String
                    config.ai_h5 = ai_h5
                    var is_after = getValue(data, "is_after", 0) as Number
                    var tourists_h5 = getValue(data, "tourists_h5", "") as String
                    var service_phone = getValue(data, "service_phone", "") as String
                    uni_setStorageSync("is_after", is_after)
                    uni_setStorageSync("tourists_h5", tourists_h5)
                    uni_setStorageSync("is_short_play", is_short_play)
                    uni_setStorageSync("service_phone", service_phone)
                    uni_setStorageSync("is_ai", is_ai)
                    this.is_short_playFun()
                    if (uni_getStorageSync("uid") == "") {
                        config.html = (if (uni_getStorageSync("tourists_h5") != "") {
                            uni_getStorageSync("tourists_h5") as String
                        } else {
                            config.htmlVisitor
                        })
                    }
                } else if (numberEquals(res.code, 444)) {
                    list = _uA(listEn(pagePath = "/pages/index/index", text = "首页", selectedIconPath = "/static/imgs/tabbar/sc-sel.png", iconPath = "/static/imgs/tabbar/sc-nor.png"), listEn(pagePath = "/pages/life/life", text = "生活", selectedIconPath = "/static/imgs/tabbar/xw-sel.png", iconPath = "/static/imgs/tabbar/xw-nor.png"), listEn(pagePath = "/pages/user/user", text = "个人中心", selectedIconPath = "/static/imgs/tabbar/wd-sel.png", iconPath = "/static/imgs/tabbar/wd-nor.png"))
                }
            }
        })
    }
    open fun gen_itemBtn_fn(item: listEn) {
        var tabbar_path = _uA(
            "/pages/index/index",
            "/pages/life/life",
            "/pages/user/user"
        )
        if (item.text == "短剧") {
            var uid = uni_getStorageSync("uid")
            uni_report(ReportOptions("app-short-play", _uO("uid" to uid, "time" to Date().getTime()), fun(res: ReportSuccess){
            }, fun(err: ReportError){
            }))
            toShortPage()
            return
        }
        if (tabbar_path.includes(item.pagePath)) {
            uni_switchTab(SwitchTabOptions(
                url = item.pagePath,
                fail = fun(err: SwitchTabFail){
                }
            ))
            return
        }
        uni_navigateTo(NavigateToOptions(
            url = item.pagePath,
            fail = fun(err: NavigateToFail){
            }
        ))
    }
    override fun data(): Map<String, Any?> {
        return _uM(
            "list" to UTSArray<listEn>(),
            "safeAreaBottom" to 0
        )
    }
    companion object {
        var name = "tabBar"
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("tabBarBox" to _pS(_uM("height" to 70, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#eeeeee", "position" to "fixed", "bottom" to 0, "width" to "100%", "zIndex" to 601, "flexDirection" to "row", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "paddingTop" to "10rpx")), "item" to _uM(".tabBarBox " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center")), "icon" to _uM(".tabBarBox .item " to _uM("width" to 22, "height" to 22)), "icon-max" to _uM(".tabBarBox .item " to _uM("width" to 45, "height" to 45)), "name" to _uM(".tabBarBox .item " to _uM("marginTop" to 2, "fontSize" to 12, "color" to "#999999"), ".tabBarBox .itemThat " to _uM("color" to "#E60012")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("pagePath" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "pagePath"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
