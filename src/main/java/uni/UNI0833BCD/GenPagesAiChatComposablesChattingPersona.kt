/*
 * Loads the topic list, keeps one entry per distinct id, and renders each entry as a row whose tap
 * passes that entry up to the parent. loading is true only while the request runs. The empty-list
 * text needs both an empty list and loading false, so it stays hidden during a fetch. A failed or
 * rejected request leaves personaList as it was.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The chat page's 沉浸聊天 tab: the personas to chat with, each once, from the topics the server
 * lists. initFun (called by the page when the tab opens) loads them; a tap emits chatThatBtn with
 * the persona ({id, nike_name, img_url}).
 */
open class GenPagesAiChatComposablesChattingPersona : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    override fun `$render`(): Any? {
        val _ctx = this
        return _cE("view", _uM("class" to "persona-list"), _uA(
            _cE(Fragment, null, RenderHelpers.renderList(_ctx.personaList, fun(item: UTSJSONObject, _: Number, __index: Number, _cached: Any?): Any {
                // The emitted item is the trimmed object built in initFun, holding only id,
                // nike_name and img_url.
                return _cE("view", _uM("key" to toStr(item["id"]), "class" to "persona-item", "onClick" to fun() {
                    _ctx.`$emit`("chatThatBtn", item)
                }), _uA(
                    _cE("image", _uM("class" to "persona-img", "src" to toStr(item["img_url"]), "mode" to "aspectFill"), null, 8, _uA("src")),
                    _cE("text", _uM("class" to "persona-name"), _tD(item["nike_name"]), 1),
                    _cE("text", _uM("class" to "persona-btn"), "去聊天")
                ), 8, _uA("onClick"))
            }), 128),
            if (numberEquals(_ctx.personaList.length, 0) && !_ctx.loading) {
                _cE("text", _uM("key" to 0, "class" to "persona-empty"), "暂无角色~")
            } else {
                _cC("v-if", true)
            }
        ))
    }

    open var personaList: UTSArray<UTSJSONObject> by `$data`
    open var loading: Boolean by `$data`

    override fun data(): Map<String, Any?> {
        return _uM("personaList" to UTSArray<UTSJSONObject>(), "loading" to false)
    }

    open var initFun = ::gen_initFun_fn
    open fun gen_initFun_fn() {
        this.loading = true
        // Asks for page 1 with a limit of 50; no later page is ever requested.
        getTopics(_uO("page" to 1, "limit" to 50)).then(fun(response: ApiResponse) {
            // Cleared first, so every response, successful or not, ends the loading state.
            this.loading = false
            // A non-200 code or a missing payload shows the server's message, or an empty title
            // when there is none, and keeps the previous list.
            if (!numberEquals(response.code, 200) || response.data == null) {
                showToast(ShowToastOptions(title = response.message ?: "", icon = "none", duration = 2000))
                return
            }
            // The rows sit under data inside the response's own data.
            val list = getValue(response.data as UTSJSONObject, "data", UTSArray<Any?>()) as UTSArray<Any?>
            val personas = UTSArray<UTSJSONObject>()
            for (one in list) {
                val item = one as UTSJSONObject
                // Ids are compared as strings, and a repeated id keeps only its first row: rows
                // with ids 3, 5, 3 give two personas, 3 and 5.
                if (personas.find(fun(p: UTSJSONObject): Boolean { return toStr(p["id"]) == toStr(item["id"]) }) == null) {
                    personas.push(_uO("id" to item["id"], "nike_name" to item["nike_name"], "img_url" to item["img_url"]))
                }
            }
            // The list is replaced whole rather than appended, so calling initFun again does not
            // add duplicates.
            this.personaList = personas
        }).`catch`(fun(_: Any?) {
            this.loading = false
        })
    }

    companion object {
        var name = "ChattingPersona"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("persona-list" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx")), "persona-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "20rpx", "paddingTop" to "20rpx", "paddingRight" to "25rpx", "paddingBottom" to "20rpx", "paddingLeft" to "25rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "persona-img" to _pS(_uM("width" to "96rpx", "height" to "96rpx", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50)), "persona-name" to _pS(_uM("flex" to 1, "marginLeft" to "20rpx", "fontSize" to "32rpx", "color" to "#333333")), "persona-btn" to _pS(_uM("fontSize" to "28rpx", "color" to "#E60012")), "persona-empty" to _pS(_uM("fontSize" to "28rpx", "color" to "#AAAAAA", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("chatThatBtn" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
