package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 功能：
 * 1. 展示角色信息和问候语
 * 2. 展示话题列表
 * 3. 支持换一批功能
 */
open class GenPagesAiChatComposablesSoakList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun() {
            this.initFun()
        }
        , __ins)
        this.`$watch`(fun(): Any? {
            return this.persona_id
        }
        , fun(newState: String) {
            if (newState != "") {
                this.initFun()
            }
        }
        )
    }

    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "soak-div"), _uA(
            _cE("view", _uM("class" to "character"), _uA(
                _cE("view", _uM("class" to "character-img"), _uA(
                    _cE("image", _uM("class" to "character-img-icon", "src" to this.persona.img_url, "mode" to "aspectFill"), null, 8, _uA(
                        "src"
                    ))
                )),
                _cE("text", _uM("class" to "name"), _tD(this.persona.nike_name), 1)
            )),
            _cE("view", _uM("class" to "soak-list"), _uA(
                _cE("view", _uM("class" to "soak-msg"), _uA(
                    _cE("view", _uM("class" to "soak-msg-info"), _uA(
                        if (this.getGreeting != "") {
                            _cE("text", _uM("key" to 0, "class" to "greeting-text"), _tD(this.getGreeting) + ",", 1)
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("class" to "greeting-text"), "今天聊点什么呢！"),
                        _cE("image", _uM("class" to "zs-icon", "src" to zsIconSrc, "mode" to "widthFix"))
                    ))
                )),
                _cE(Fragment, null, RenderHelpers.renderList(this.topicList, fun(item, index, __index, _cached): Any {
                    return _cE("view", _uM("class" to "topic-pop-box topic-pop-box-soak", "key" to item.id), _uA(
                        _cE("view", _uM("class" to "topic-pop-msg"), _uA(
                            _cE("image", _uM("class" to "topic-icon", "src" to topicIconSrc, "mode" to "aspectFit")),
                            _cE("text", _uM("class" to "topic-pop-text"), _tD(item.topic.title), 1)
                        )),
                        _cE("view", _uM("class" to "topic-pop-btn"), _uA(
                            _cE("view", _uM("class" to "topic-that-msg", "onClick" to withModifiers(fun() {
                                this.chatThatBtn(item)
                            }
                            , _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "topic-that-text"), "聊这个")
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                }
                ), 128),
                if (isTrue(numberEquals(this.topicList.length, 0) && !this.loading)) {
                    _cE("view", _uM("key" to 0, "class" to "empty-topic"), _uA(
                        _cE("image", _uM("class" to "empty-topic-icon", "src" to emptyTopicIconSrc, "mode" to "widthFix")),
                        _cE("text", _uM("class" to "empty-topic-text"), "暂无话题~")
                    ))
                } else {
                    _cC("v-if", true)
                }
            )),
            if (isTrue(this.showBatch)) {
                _cE("view", _uM("key" to 0, "class" to "qiehuan-box"), _uA(
                    _cE("view", _uM("class" to "qiehuan-item", "onClick" to this.changeBatch), _uA(
                        _cE("image", _uM("class" to "qiehuan-icon", "src" to batchIconSrc, "mode" to "widthFix")),
                        _cE("text", _uM("class" to "qiehuan-text"), "换一批")
                    ), 8, _uA(
                        "onClick"
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }

    open var persona_id: String by `$props`
    open var persona: PersonaInfo by `$data`
    open var topicList: UTSArray<SoakTopicItem> by `$data`
    open var topicListPage: Number by `$data`
    open var topicListSize: Number by `$data`
    open var loading: Boolean by `$data`
    open var showBatch: Boolean by `$data`
    open var getGreeting: String by `$data`

    override fun data(): Map<String, Any?> {
        return _uM("persona" to PersonaInfo("", "", "", 0), "topicList" to UTSArray<SoakTopicItem>(), "topicListPage" to 1, "topicListSize" to 4, "loading" to true, "showBatch" to false, "getGreeting" to computed<String>(fun(): String {
            val hours = Date().getHours()
            if (hours >= 6 && hours <= 10) {
                return "早上好"
            } else {
                if (hours >= 12 && hours < 14) {
                    return "中午好"
                } else {
                    if (hours >= 14 && hours < 18) {
                        return "下午好"
                    } else {
                        if (hours < 18 && hours >= 6) {
                            return ""
                        } else {
                            return "晚上好"
                        }
                    }
                }
            }
        }
        ))
    }

    open var chatThatBtn = ::gen_chatThatBtn_fn
    open fun gen_chatThatBtn_fn(item: SoakTopicItem) {
        setStorageSync("chatSoakData", item)
        this.`$emit`("chatThatBtn", item)
    }

    open var getPersona = ::gen_getPersona_fn
    open fun gen_getPersona_fn() {
        if (this.persona_id == "") {
            return
        }
        getPersonaDetail(_uO("id" to this.persona_id))
            .then(fun(response: ApiResponse) {
                if (numberEquals(response.code, 200) && response.data != null) {
                    val data = response.data as UTSJSONObject
                    val personaData = getValue(data, "persona_info", UTSJSONObject()) as UTSJSONObject
                    this.persona = PersonaInfo(toStr(getValue(personaData, "nike_name", "")), toStr(getValue(personaData, "img_url", "")), toStr(getValue(personaData, "intro", "")), toNumber(getValue(personaData, "use", 0)))
                }
            }
            ).`catch`(fun(err: Any?) {}
        )
    }

    open var topic = ::gen_topic_fn
    open fun gen_topic_fn(page: Number): UTSPromise<Unit> {
        return UTSPromise<Unit>(fun(resolve, reject) {
            this.loading = true
            getTopics(_uO("page" to page, "limit" to this.topicListSize, "persona_id" to this.persona_id))
                .then(fun(response: ApiResponse) {
                    this.loading = false
                    if (numberEquals(response.code, 200) && response.data != null) {
                        val data = response.data as UTSJSONObject
                        val listData = getValue(data, "data", UTSArray<Any?>()) as UTSArray<Any?>
                        val newList = UTSArray<SoakTopicItem>()
                        run {
                            var i: Number = 0
                            while (i < listData.length) {
                                val item = listData[i] as UTSJSONObject
                                val topic = getValue(item, "topic", UTSJSONObject()) as UTSJSONObject
                                newList.push(SoakTopicItem(toNumber(getValue(item, "id", 0)), toStr(getValue(item, "topic_id", "")), TopicDetail(toStr(getValue(topic, "title", "")))))
                                i++
                            }
                        }
                        this.topicList = newList
                        if (numberEquals(page, 1)) {
                            this.showBatch = newList.length >= this.topicListSize
                        }
                    } else {
                        showToast(ShowToastOptions(title = response.message ?: "", icon = "none", duration = 2000))
                    }
                    resolve(Unit)
                }
                ).`catch`(fun(err: Any?) {
                    this.loading = false
                    reject(err)
                }
                )
        })
    }

    open var changeBatch = ::gen_changeBatch_fn
    open fun gen_changeBatch_fn() {
        if (this.loading) {
            return
        }
        val nextPage = this.topicListPage + 1
        this.topic(nextPage).then(fun() {
            // 下一页没有数据时回到第一页
            if (numberEquals(this.topicList.length, 0)) {
                this.topicListPage = 1
                this.topic(1).`catch`(fun(err: Any?) {})
            } else {
                this.topicListPage = nextPage
            }
        }
        ).`catch`(fun(err: Any?) {}
        )
    }

    open var initFun = ::gen_initFun_fn
    open fun gen_initFun_fn() {
        this.topicListPage = 1
        this.getPersona()
        this.topic(1).`catch`(fun(err: Any?) {})
    }

    companion object {
        var name = "SoakList"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesAiChatComposablesSoakList.styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("soak-div" to _pS(_uM("paddingTop" to "38rpx", "paddingRight" to "30rpx", "paddingBottom" to "38rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "character" to _pS(_uM("paddingBottom" to "36rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "character-img" to _uM(".character " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "width" to "160rpx", "height" to "160rpx", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E60012", "borderRightColor" to "#E60012", "borderBottomColor" to "#E60012", "borderLeftColor" to "#E60012", "boxSizing" to "border-box", "overflow" to "hidden")), "character-img-icon" to _uM(".character .character-img " to _uM("width" to "140rpx", "height" to "140rpx")), "name" to _uM(".character " to _uM("fontFamily" to "AppFontBold", "fontSize" to "32rpx", "color" to "#E60012", "marginTop" to "18rpx", "lineHeight" to "36rpx")), "soak-list" to _pS(_uM("backgroundColor" to "#FFECE2", "backgroundImage" to "linear-gradient(90deg, #FFECE2 0%, #FFDEE1 100%)", "boxShadow" to "0rpx 5rpx 15rpx 0rpx rgba(230, 0, 18, 0.1)", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "width" to "100%", "boxSizing" to "border-box")), "soak-msg" to _pS(_uM("position" to "relative")), "soak-msg-info" to _uM(".soak-msg " to _uM("width" to "100%", "height" to "98rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "greeting-text" to _uM(".soak-msg .soak-msg-info " to _uM("fontFamily" to "AppFontBold", "fontSize" to "40rpx", "color" to "#222222", "lineHeight" to "56rpx")), "zs-icon" to _uM(".soak-msg " to _uM("width" to "52rpx", "marginLeft" to "10rpx")), "topic-pop-box" to _pS(_uM("borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "27rpx", "paddingRight" to "31rpx", "paddingBottom" to "27rpx", "paddingLeft" to "31rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "topic-pop-msg" to _uM(".topic-pop-box " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "topic-icon" to _uM(".topic-pop-box .topic-pop-msg " to _uM("width" to "32rpx", "height" to "32rpx", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "marginRight" to "10rpx")), "topic-pop-text" to _uM(".topic-pop-box .topic-pop-msg " to _uM("fontSize" to "30rpx", "color" to "#333333", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "topic-pop-btn" to _uM(".topic-pop-box " to _uM("marginLeft" to "20rpx")), "topic-that-msg" to _uM(".topic-pop-box .topic-pop-btn " to _uM("height" to "52rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#E60012", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "topic-that-text" to _uM(".topic-pop-box .topic-pop-btn .topic-that-msg " to _uM("fontSize" to "28rpx", "color" to "#ffffff")), "topic-pop-box-soak" to _pS(_uM("marginBottom" to "30rpx", "marginTop" to "-10rpx", "position" to "relative", "zIndex" to 1, "boxShadow" to "0rpx 5rpx 15rpx 0rpx rgba(230, 0, 18, 0.1)")), "empty-topic" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "minHeight" to "600rpx")), "empty-topic-icon" to _uM(".empty-topic " to _uM("width" to "192rpx", "marginBottom" to "20rpx")), "empty-topic-text" to _uM(".empty-topic " to _uM("fontFamily" to "AppFontMedium", "fontSize" to "36rpx", "color" to "#333333")), "qiehuan-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "28rpx")), "qiehuan-item" to _uM(".qiehuan-box " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "qiehuan-icon" to _uM(".qiehuan-box .qiehuan-item " to _uM("width" to "26rpx", "marginRight" to "8rpx")), "qiehuan-text" to _uM(".qiehuan-box .qiehuan-item " to _uM("fontFamily" to "AppFontMedium", "fontSize" to "28rpx", "color" to "#AAAAAA")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("chatThatBtn" to null)
        var props = _nP(_uM("persona_id" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "persona_id"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
