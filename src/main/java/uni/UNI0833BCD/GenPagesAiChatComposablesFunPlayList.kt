/*
 * Fetches the first templates and renders each as a row with its title and play count, followed by
 * a 更多 link. A row tap opens that template's detail page by id. 更多 only emits more, leaving the
 * parent to decide what to show. There is no loading or empty state, so the list stays blank until
 * a fetch succeeds.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The chat page's AI趣玩 tab: the first templates the server lists. initFun (called by the page
 * when the tab opens) loads them; a template opens its details, 更多 emits more.
 */
open class GenPagesAiChatComposablesFunPlayList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    override fun `$render`(): Any? {
        val _ctx = this
        return _cE("view", _uM("class" to "fun-list"), _uA(
            _cE(Fragment, null, RenderHelpers.renderList(_ctx.templateList, fun(item: UTSJSONObject, _: Number, __index: Number, _cached: Any?): Any {
                return _cE("view", _uM("key" to toStr(item["id"]), "class" to "fun-item", "onClick" to fun() {
                    // Passes the whole row, though goDetails uses only its id.
                    _ctx.goDetails(item)
                }), _uA(
                    _cE("text", _uM("class" to "fun-title"), _tD(item["title"]), 1),
                    _cE("text", _uM("class" to "fun-use"), _tD(item["use"]) + "人在玩", 1)
                ), 8, _uA("onClick"))
            }), 128),
            _cE("text", _uM("class" to "fun-more", "onClick" to fun() {
                _ctx.`$emit`("more")
            }), "更多", 8, _uA("onClick"))
        ))
    }

    open var templateList: UTSArray<UTSJSONObject> by `$data`

    override fun data(): Map<String, Any?> {
        return _uM("templateList" to UTSArray<UTSJSONObject>())
    }

    open var initFun = ::gen_initFun_fn
    open fun gen_initFun_fn() {
        // Requests page 1 with size 6, the only request this component makes.
        aiTemplateList(_uO("page" to 1, "size" to 6)).then(fun(response: ApiResponse) {
            // A non-200 code or a missing payload shows the server's message and keeps the current
            // list.
            if (!numberEquals(response.code, 200) || response.data == null) {
                showToast(ShowToastOptions(title = response.message ?: "", icon = "none", duration = 2000))
                return
            }
            // The rows are read from list inside data and replace the old list whole.
            this.templateList = getValue(response.data as UTSJSONObject, "list", UTSArray<UTSJSONObject>()) as UTSArray<UTSJSONObject>
        }).`catch`(fun(_: Any?) {})
    }

    open var goDetails = ::gen_goDetails_fn
    open fun gen_goDetails_fn(item: UTSJSONObject) {
        // The id is appended without encoding, and a failed navigation is ignored.
        navigateTo(NavigateToOptions(url = "/pagesAi/funPlayDetails/funPlayDetails?id=" + toStr(item["id"]), fail = fun(_: NavigateToFail) {}))
    }

    companion object {
        var name = "FunPlayList"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("fun-list" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx")), "fun-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to "20rpx", "paddingTop" to "25rpx", "paddingRight" to "25rpx", "paddingBottom" to "25rpx", "paddingLeft" to "25rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "fun-title" to _pS(_uM("fontSize" to "30rpx", "color" to "#333333")), "fun-use" to _pS(_uM("fontSize" to "26rpx", "color" to "#AAAAAA")), "fun-more" to _pS(_uM("fontSize" to "28rpx", "color" to "#E60012", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("more" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
