package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.`$off` as uniOff
import io.dcloud.uniapp.extapi.`$on` as uniOn
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.runtime.DrawableContext
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

open class GenPagesLifeComponentsPlayView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun(){
            this.y = this.getBottomPosition()
            uniOn(EVENT_AUDIO_STATE, this.onAudioStateChange)
            this.syncStateFromPlayer()
        }
        , __ins)
        onUnmounted(fun(){
            uniOff(EVENT_AUDIO_STATE, this.onAudioStateChange)
        }
        , __ins)
        this.`$watch`(fun(): Number {
            return this.progress
        }
        , { _: Number, _: Number ->
            this.drawRing()
        }
        , WatchOptions())
    }
    open var x: Number by `$data`
    open var y: Number by `$data`
    open var isPlaying: Boolean by `$data`
    open var progress: Number by `$data`
    open var visible: Boolean by `$data`
    open var ringCtx: DrawableContext? by `$data`
    open var movableViewStyle: String by `$data`
    open var syncStateFromPlayer = ::gen_syncStateFromPlayer_fn
    open fun gen_syncStateFromPlayer_fn() {
        val audioPlayer = audioPlayer
        val prevVisible = this.visible
        this.visible = audioPlayer.visible
        this.isPlaying = audioPlayer.isPlaying
        this.progress = audioPlayer.progress
        if (!this.visible) {
            this.ringCtx = null
            return
        }
        // The ring element only exists once the player has been rendered
        if (!prevVisible) {
            this.`$nextTick`(fun(){
                this.initRingContext()
            }
            )
        }
    }
    open var togglePlay = ::gen_togglePlay_fn
    open fun gen_togglePlay_fn() {
        audioPlayer.toggle()
    }
    open var onAudioStateChange = ::gen_onAudioStateChange_fn
    open fun gen_onAudioStateChange_fn(_e: Any) {
        this.syncStateFromPlayer()
    }
    open var closePlayer = ::gen_closePlayer_fn
    open fun gen_closePlayer_fn() {
        audioPlayer.hide()
    }
    open var getBottomPosition = ::gen_getBottomPosition_fn
    // Window height minus the bottom safe area, a 200rpx offset and the player height
    open fun gen_getBottomPosition_fn(): Number {
        val windowInfo = getWindowInfo()
        val screenHeight = windowInfo.windowHeight
        val safeAreaInsets = windowInfo.safeAreaInsets
        val safeAreaBottom = if (safeAreaInsets != null) safeAreaInsets.bottom else 0
        val scale = windowInfo.windowWidth / 750
        val bottomOffset = 200 * scale
        return screenHeight - safeAreaBottom - bottomOffset - 84 * scale
    }
    open var initRingContext = ::gen_initRingContext_fn
    open fun gen_initRingContext_fn() {
        val element = this.`$refs`["ringRef"] as UniElement?
        val ctx = if (element != null) element.getDrawableContext() else null
        if (ctx != null) {
            this.ringCtx = ctx
            this.drawRing()
        }
    }
    open var drawRing = ::gen_drawRing_fn
    open fun gen_drawRing_fn() {
        val ctx = this.ringCtx ?: return
        val size = rpx2px(58)
        val lineW = rpx2px(3)
        val center = size / 2
        val radius = center - lineW / 2
        ctx.reset()
        ctx.beginPath()
        ctx.lineCap = "round"
        ctx.strokeStyle = "rgba(51, 51, 51, 0.1)"
        ctx.lineWidth = lineW
        ctx.arc(center, center, radius, 0, 2 * Math.PI)
        ctx.stroke()
        if (this.progress > 0) {
            // Progress arc starts at the top and runs clockwise
            val startAngle = -Math.PI / 2
            val endAngle = startAngle + this.progress / 100 * 2 * Math.PI
            ctx.beginPath()
            ctx.lineCap = "round"
            ctx.strokeStyle = "#333333"
            ctx.lineWidth = lineW
            ctx.arc(center, center, radius, startAngle, endAngle)
            ctx.stroke()
        }
        ctx.update()
    }
    open var noop = ::gen_noop_fn
    open fun gen_noop_fn() {}
    override fun data(): Map<String, Any?> {
        return _uM("x" to 0, "y" to 0, "isPlaying" to false, "progress" to 0, "visible" to false, "ringCtx" to null, "movableViewStyle" to computed(fun(): String {
            return "left: " + this.x.toString(10) + "px; top: " + this.y.toString(10) + "px;"
        }
        ))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "movable-area"), _uA(
            if (isTrue(_ctx.visible)) {
                _cE("view", _uM("key" to 0, "class" to "movable-view", "style" to _nS(_ctx.movableViewStyle), "onTouchmove" to withModifiers(_ctx.noop, _uA(
                    "stop",
                    "prevent"
                ))), _uA(
                    _cE("view", _uM("class" to "play-mian"), _uA(
                        _cE("view", _uM("class" to "progress-bar", "onClick" to _ctx.togglePlay), _uA(
                            _cE("view", _uM("ref" to "ringRef", "class" to "ring-canvas"), null, 512),
                            _cE("view", _uM("class" to "control-btn"), _uA(
                                if (isTrue(!_ctx.isPlaying)) {
                                    _cE("image", _uM("key" to 0, "class" to "play-icon", "src" to playIconSrc, "mode" to "aspectFill"))
                                } else {
                                    _cE("image", _uM("key" to 1, "class" to "pause-icon", "src" to pauseIconSrc, "mode" to "aspectFill"))
                                }
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "f-c-c", "style" to _nS(_uM("width" to "60rpx", "height" to "60rpx")), "onClick" to withModifiers(_ctx.closePlayer, _uA(
                            "stop"
                        ))), _uA(
                            _cE("image", _uM("class" to "del", "src" to delIconSrc, "mode" to "widthFix"))
                        ), 12, _uA(
                            "onClick"
                        ))
                    ))
                ), 44, _uA(
                    "onTouchmove"
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }
    companion object {
        var name = "PlayView"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "movable-area" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "zIndex" to 99)),
                    "movable-view" to _pS(_uM("position" to "fixed", "width" to "200rpx", "height" to "104rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "play-mian" to _pS(_uM("position" to "relative", "width" to "180rpx", "height" to "84rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "0rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "0rpx", "paddingTop" to 0, "paddingRight" to "33rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "boxSizing" to "border-box", "boxShadow" to "0px 1px 8px rgba(0, 0, 0, 0.2)")),
                    "progress-bar" to _pS(_uM("position" to "relative", "width" to "58rpx", "height" to "58rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "ring-canvas" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "58rpx", "height" to "58rpx")),
                    "control-btn" to _pS(_uM("position" to "relative", "zIndex" to 2, "width" to "52rpx", "height" to "52rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "play-icon" to _pS(_uM("width" to "22rpx", "height" to "22rpx")),
                    "pause-icon" to _pS(_uM("width" to "18rpx", "height" to "18rpx")),
                    "del" to _pS(_uM("width" to "24rpx")),
                    "@FONT-FACE" to _uM(
                        "0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"),
                        "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"),
                        "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"),
                        "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")
                    )
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
