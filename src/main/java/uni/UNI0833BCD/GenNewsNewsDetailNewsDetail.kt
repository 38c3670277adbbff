/*
 * Shows one news article fetched by id and type, and lets the reader move to the articles before
 * and after it, like it, switch to full screen and jump back to the top. onLoad reads type and id
 * from the page options. getDetail then posts them and, on a 200 code, replaces detail and id and
 * resets the scroll position. nextArticle and prevArticle feed detail's next_id or prev_id back
 * into getDetail; they are reached from the buttons or from a swipe that onTouchStart and
 * onTouchEnd measure. onScroll keeps oldScrollTop current so scrollToTop can move the scroll-view
 * back to 0, and isLoading drives the httpLoading component while a request runs.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.unaryMinus
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The news detail page (news/newsDetail/newsDetail?id=&type=), opened from the news tab and from
 * daily news: the article from the short-drama server, the previous and next article (buttons or
 * a swipe), like, full screen, back to top, and a guide shown on first use.
 */
open class GenNewsNewsDetailNewsDetail : Page {
    /**
     * The id of the article on screen; it changes only after a successful fetch, so a failed jump
     * to a neighbour keeps the old value.
     */
    open var id: String by `$data`
    /**
     * Sent with every detail and like request; set once from the page options before the first
     * fetch, because getDetail reads it.
     */
    open var type: String by `$data`
    /**
     * Null until the first successful fetch; the render shows no article body while it is null.
     */
    open var detail: NewsInfo? by `$data`
    open var isLoading: Boolean by `$data`
    open var isFullScreen: Boolean by `$data`
    open var showGuide: Boolean by `$data`
    /**
     * Bound to the scroll-view's scroll-top; only scrollToTop writes it, scrolling never does.
     */
    open var scrollTop: Number by `$data`
    /**
     * The scroll position last reported by onScroll, which scrollToTop needs so that its move to 0
     * is a real change.
     */
    open var oldScrollTop: Number by `$data`
    /**
     * True once the reader has scrolled more than one window height; it shows the back-to-top
     * image.
     */
    open var showBackTop: Boolean by `$data`
    /**
     * Read once in onLoad from the system info; onScroll compares against it.
     */
    open var windowHeight: Number by `$data`
    /**
     * Touch start point saved by onTouchStart and read by onTouchEnd to measure the swipe.
     */
    open var startX: Number by `$data`
    open var startY: Number by `$data`

    /**
     * The handler is kept in a property so the render can bind it as an event handler; the other
     * handlers below follow the same pattern.
     */
    open var getDetail = ::gen_getDetail_fn
    open fun gen_getDetail_fn(id: String): UTSPromise<Unit> = wrapUTSPromise {
        // Turns on the httpLoading component; it is turned off after the try, so both a success
        // and a thrown error clear it.
        this.isLoading = true
        try {
            // Sends the requested id together with the page's type, which nothing changes after
            // onLoad.
            val res = await(this_post_short("/v1/playletfromc/news/get-news-detail", _uO("id" to id, "type" to this.type)))
            // Any other code leaves detail, id and the scroll position untouched, and shows the
            // reader no message.
            if (numberEquals(res.code, 200)) {
                val data = res.data as UTSJSONObject
                // Each field is read with a default passed to getValue. The three ids go through
                // toString, so numeric ids from the server become strings, and an empty prev_id or
                // next_id is what prevArticle and nextArticle treat as having no neighbour.
                this.detail = NewsInfo(
                    id = getValue<Any>(data, "id", "").toString(),
                    category_id = getValue<Any>(data, "category_id", "").toString(),
                    title = getValue(data, "title", ""),
                    image = getValue(data, "image", ""),
                    content = getValue(data, "content", ""),
                    view = getValue(data, "view", 0),
                    collect_count = getValue(data, "collect_count", 0),
                    like_count = getValue(data, "like_count", 0),
                    is_collect = getValue(data, "is_collect", 0),
                    is_like = getValue(data, "is_like", 0),
                    prev_id = getValue<Any>(data, "prev_id", "").toString(),
                    next_id = getValue<Any>(data, "next_id", "").toString(),
                    tts = getValue(data, "tts", "")
                )
                // id and the scroll reset follow only a successful load, so each new article
                // starts at its top.
                this.id = id
                this.scrollToTop()
            }
        } catch (e: Throwable) {
        }
        this.isLoading = false
    }

    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        uni_navigateBack(null)
    }

    open var hideGuide = ::gen_hideGuide_fn
    open fun gen_hideGuide_fn() {
        this.showGuide = false
        // onLoad shows the guide only while news_detail_guide reads back as the empty string, so
        // writing 1 here keeps it hidden on later visits.
        uni_setStorageSync("news_detail_guide", 1)
    }

    open var lick_click = ::gen_lick_click_fn
    open fun gen_lick_click_fn(): UTSPromise<Unit> = wrapUTSPromise {
        // There is nothing to like before an article has loaded.
        val detail = this.detail ?: return@wrapUTSPromise
        val res = await(this_post_short("/v1/playletfromc/news/like", _uO("id" to detail.id, "type" to this.type)))
        if (numberEquals(res.code, 200)) {
            // The like state and count are taken from the server's reply rather than toggled
            // locally, so a repeated tap shows whatever the server returns.
            detail.is_like = getValue(res.data, "is_like", 0)
            detail.like_count = getValue(res.data, "like_count", 0)
            // The edited object is assigned back to detail, the property the render reads both
            // fields from.
            this.detail = detail
        }
    }

    open var nextArticle = ::gen_nextArticle_fn
    open fun gen_nextArticle_fn() {
        // A missing detail and an empty next_id both end at the "last article" toast instead of a
        // request.
        val next = this.detail?.next_id ?: ""
        if (next == "") {
            uni_showToast(ShowToastOptions(title = "已经是最后一篇了", icon = "none"))
            return
        }
        this.getDetail(next)
    }

    open var prevArticle = ::gen_prevArticle_fn
    open fun gen_prevArticle_fn() {
        // Mirrors nextArticle, using prev_id and the "first article" toast.
        val prev = this.detail?.prev_id ?: ""
        if (prev == "") {
            uni_showToast(ShowToastOptions(title = "已经是第一篇了", icon = "none"))
            return
        }
        this.getDetail(prev)
    }

    open var onScroll = ::gen_onScroll_fn
    open fun gen_onScroll_fn(e: UniScrollEvent) {
        this.oldScrollTop = e.detail.scrollTop
        // Example: with windowHeight 700, scrollTop 701 shows the back-to-top image and 700 hides
        // it.
        this.showBackTop = e.detail.scrollTop > this.windowHeight
    }

    open var onTouchStart = ::gen_onTouchStart_fn
    open fun gen_onTouchStart_fn(e: UniTouchEvent) {
        // Only the first touch is recorded; an event with no touches keeps the previous start
        // point.
        if (e.touches.length > 0) {
            this.startX = e.touches[0].clientX
            this.startY = e.touches[0].clientY
        }
    }

    // A horizontal swipe of more than 80px: to the left the next article, to the right the previous one
    open var onTouchEnd = ::gen_onTouchEnd_fn
    open fun gen_onTouchEnd_fn(e: UniTouchEvent) {
        if (e.changedTouches.length == 0) {
            return
        }
        // Example: a start of (300, 400) and an end of (180, 420) give dx -120 and dy 20, so the
        // swipe counts and loads the next article.
        val dx = e.changedTouches[0].clientX - this.startX
        val dy = e.changedTouches[0].clientY - this.startY
        // The horizontal distance must also exceed the vertical one, so a mostly vertical scroll
        // such as dx 90, dy 200 does not change the article.
        if (Math.abs(dx) > 80 && Math.abs(dx) > Math.abs(dy)) {
            if (dx < 0) {
                this.nextArticle()
            } else {
                this.prevArticle()
            }
        }
    }

    open var scrollToTop = ::gen_scrollToTop_fn
    open fun gen_scrollToTop_fn() {
        // scroll-top reacts only when its bound value changes, so it is first set to the current
        // position and then, on the next tick, to 0. Setting 0 directly would do nothing when an
        // earlier jump already left it at 0.
        this.scrollTop = this.oldScrollTop
        this.`$nextTick`(fun() {
            this.scrollTop = 0
        })
    }

    open var toggleFullScreen = ::gen_toggleFullScreen_fn
    open fun gen_toggleFullScreen_fn() {
        // Full screen only drops the header; the toggle button stays on screen so the reader can
        // leave full screen.
        this.isFullScreen = !this.isFullScreen
    }

    override fun data(): Map<String, Any?> {
        return _uM("id" to "", "type" to "", "detail" to null, "isLoading" to false, "isFullScreen" to false, "showGuide" to false, "scrollTop" to 0, "oldScrollTop" to 0, "showBackTop" to false, "windowHeight" to 0, "startX" to 0, "startY" to 0)
    }

    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }, __ins)
        // Fills windowHeight and type before calling getDetail, because getDetail sends this.type.
        // With no id option, the empty-string default is what gets requested.
        onLoad(fun(options: OnLoadOptions) {
            this.windowHeight = uni_getSystemInfoSync().windowHeight
            this.type = getValue(options as UTSJSONObject, "type", "")
            this.showGuide = uni_getStorageSync("news_detail_guide") == ""
            this.getDetail(getValue(options as UTSJSONObject, "id", ""))
        }, __ins)
    }

    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_httpLoading = resolveEasyComponent("httpLoading", GenComponentsHttpLoadingHttpLoadingClass)
        // detail is read once into a local, so after the null check below its fields can be used
        // directly.
        val detail = _ctx.detail
        return _cE("view", _uM("class" to "page-container"), _uA(
            if (!isTrue(_ctx.isFullScreen)) {
                _cE("view", _uM("key" to 0, "class" to "header"), _uA(
                    _cE("view", _uM("class" to "back-box", "onClick" to _ctx.goBack), _uA(
                        _cE("image", _uM("class" to "back-box-img", "src" to "/static/imgs/icon_back2.png", "mode" to "widthFix"))
                    ), 8, _uA("onClick")),
                    _cE("text", _uM("class" to "header-title"), "资讯详情")
                ))
            } else {
                _cC("v-if", true)
            },
            _cE("scroll-view", _uM("class" to "detail-scroll", "scroll-y" to true, "scroll-top" to _ctx.scrollTop, "onScroll" to _ctx.onScroll, "onTouchstart" to _ctx.onTouchStart, "onTouchend" to _ctx.onTouchEnd), _uA(
                if (detail != null) {
                    _cE("view", _uM("key" to 0, "class" to "detail-box"), _uA(
                        _cE("text", _uM("class" to "detail-title"), _tD(detail.title), 1),
                        _cE("text", _uM("class" to "detail-view"), _tD(detail.view) + " 阅读", 1),
                        if (detail.image != "") {
                            _cE("image", _uM("key" to 0, "class" to "detail-image", "src" to detail.image, "mode" to "widthFix"), null, 8, _uA("src"))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("class" to "detail-content"), _tD(detail.content), 1),
                        _cE("view", _uM("class" to "like-box", "onClick" to _ctx.lick_click), _uA(
                            _cE("text", _uM("class" to "like-text"), (if (numberEquals(detail.is_like, 1)) "已赞 " else "点赞 ") + _tD(detail.like_count), 1)
                        ), 8, _uA("onClick")),
                        _cE("view", _uM("class" to "article-nav"), _uA(
                            _cE("view", _uM("class" to "nav-btn", "onClick" to _ctx.prevArticle), _uA(
                                _cE("text", _uM("class" to "nav-text"), "上一篇")
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "nav-btn", "onClick" to _ctx.nextArticle), _uA(
                                _cE("text", _uM("class" to "nav-text"), "下一篇")
                            ), 8, _uA("onClick"))
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            ), 40, _uA("scroll-top", "onScroll", "onTouchstart", "onTouchend")),
            _cE("view", _uM("class" to "full-screen-btn", "onClick" to _ctx.toggleFullScreen), _uA(
                _cE("text", _uM("class" to "full-screen-text"), if (isTrue(_ctx.isFullScreen)) "退出全屏" else "全屏", 1)
            ), 8, _uA("onClick")),
            if (isTrue(_ctx.showBackTop)) {
                _cE("image", _uM("key" to 1, "class" to "back-to-top", "src" to "/static/imgs/news/hddb@2x.png", "mode" to "aspectFit", "onClick" to _ctx.scrollToTop), null, 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            },
            if (isTrue(_ctx.showGuide)) {
                // A tap anywhere on the mask, not only on its button, dismisses the guide through
                // hideGuide.
                _cE("view", _uM("key" to 2, "class" to "guide-mask", "onClick" to _ctx.hideGuide), _uA(
                    _cE("text", _uM("class" to "guide-text"), "左右滑动切换上一篇/下一篇"),
                    _cE("text", _uM("class" to "guide-btn"), "我知道了")
                ), 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            },
            _cV(_component_httpLoading, _uM("show" to _ctx.isLoading), null, 8, _uA("show"))
        ))
    }

    companion object {
        /**
         * Built lazily, once, from this page's styles0 and GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * A getter, so each read builds a new map; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page-container" to _pS(_uM("height" to "100%", "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "column")),
                    "header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to "88rpx", "paddingLeft" to "30rpx")),
                    "back-box-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")),
                    "header-title" to _pS(_uM("fontSize" to "34rpx", "color" to "#222222", "marginLeft" to "20rpx")),
                    "detail-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)),
                    "detail-box" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")),
                    "detail-title" to _pS(_uM("fontSize" to "44rpx", "fontWeight" to "bold", "color" to "#222222")),
                    "detail-view" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999", "marginTop" to "16rpx")),
                    "detail-image" to _pS(_uM("width" to "690rpx", "marginTop" to "30rpx")),
                    "detail-content" to _pS(_uM("fontSize" to "34rpx", "lineHeight" to "60rpx", "color" to "#333333", "marginTop" to "30rpx")),
                    "like-box" to _pS(_uM("alignSelf" to "center", "marginTop" to "40rpx", "paddingTop" to "16rpx", "paddingRight" to "40rpx", "paddingBottom" to "16rpx", "paddingLeft" to "40rpx", "borderRadius" to "40rpx", "backgroundColor" to "#ffe5e6")),
                    "like-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#e63636")),
                    "article-nav" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "40rpx")),
                    "nav-btn" to _pS(_uM("paddingTop" to "16rpx", "paddingRight" to "30rpx", "paddingBottom" to "16rpx", "paddingLeft" to "30rpx", "backgroundColor" to "#f2f2f2", "borderRadius" to "30rpx")),
                    "nav-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666")),
                    "full-screen-btn" to _pS(_uM("position" to "fixed", "right" to 20, "top" to 100, "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx", "backgroundColor" to "rgba(0,0,0,0.5)", "borderRadius" to "30rpx")),
                    "full-screen-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#ffffff")),
                    "back-to-top" to _pS(_uM("position" to "fixed", "bottom" to 100, "right" to 20, "width" to "142rpx", "height" to "142rpx")),
                    "guide-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.7)", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 1000)),
                    "guide-text" to _pS(_uM("fontSize" to "34rpx", "color" to "#ffffff")),
                    "guide-btn" to _pS(_uM("fontSize" to "30rpx", "color" to "#ffffff", "marginTop" to "40rpx", "paddingTop" to "12rpx", "paddingRight" to "40rpx", "paddingBottom" to "12rpx", "paddingLeft" to "40rpx", "borderWidth" to "1rpx", "borderStyle" to "solid", "borderColor" to "#ffffff", "borderRadius" to "30rpx"))
                )
            }
        var inheritAttrs = true
        /**
         * The page declares no injections, emits, props or child components.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
