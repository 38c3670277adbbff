package uni.UNI0833BCD

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.*
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp

import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesLifeDetailTextDetail : Page {
    constructor(instance: ComponentInternalInstance, renderer: String?) : super(instance, renderer) {
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(this)
        }, instance)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }, instance)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }, instance)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }, instance)
        onLoad(fun(options: OnLoadOptions) {
            val opts = options as UTSJSONObject
            val articleId = getValue(opts, "id", "") as String
            if (articleId != "") {
                this.id = articleId
                this.getDetail()
            }
            this.cateId = getValue(opts, "cate_id", "") as String
            val savedFontSize = getStorageSync("article_font_size") as String
            if (savedFontSize != "") {
                this.fontSizeLevel = savedFontSize
            }
            this.screenWidth = getWindowInfo().windowWidth
            `$on`(EVENT_AUDIO_LIST_END, this.onGlobalListEnd)
            `$on`(EVENT_DETAIL_AUTO_NEXT, this.onGlobalDetailAutoNext)
        }, instance)
        onPageShow(fun() {
            this.isPageVisible = true
        }, instance)
        onPageHide(fun() {
            this.isPageVisible = false
            getAudioPlayer().onPageLeave()
        }, instance)
        onUnload(fun() {
            `$off`(EVENT_AUDIO_LIST_END, this.onGlobalListEnd)
            `$off`(EVENT_DETAIL_AUTO_NEXT, this.onGlobalDetailAutoNext)
        }, instance)
        onReady(fun() {
            if (this.lifeDetail.title != "") {
                val titleOpts = SetNavigationBarTitleOptions(title = this.lifeDetail.title)
                setNavigationBarTitle(titleOpts)
            }
        }, instance)
    }
    open var id: String
        get() {
            return `$data`["id"] as String
        }
        set(value) {
            `$data`["id"] = value
        }
    open var cateId: String
        get() {
            return `$data`["cateId"] as String
        }
        set(value) {
            `$data`["cateId"] = value
        }
    open var lifeDetail: LifeDetail
        get() {
            return `$data`["lifeDetail"] as LifeDetail
        }
        set(value) {
            `$data`["lifeDetail"] = value
        }
    open var hasDetail: Boolean
        get() {
            return `$data`["hasDetail"] as Boolean
        }
        set(value) {
            `$data`["hasDetail"] = value
        }
    open var loading: Boolean
        get() {
            return `$data`["loading"] as Boolean
        }
        set(value) {
            `$data`["loading"] = value
        }
    open var isCollected: Boolean
        get() {
            return `$data`["isCollected"] as Boolean
        }
        set(value) {
            `$data`["isCollected"] = value
        }
    open var isLiked: Boolean
        get() {
            return `$data`["isLiked"] as Boolean
        }
        set(value) {
            `$data`["isLiked"] = value
        }
    open var like_count: Number
        get() {
            return `$data`["like_count"] as Number
        }
        set(value) {
            `$data`["like_count"] = value
        }
    open var showFontPicker: Boolean
        get() {
            return `$data`["showFontPicker"] as Boolean
        }
        set(value) {
            `$data`["showFontPicker"] = value
        }
    open var fontSizeLevel: String
        get() {
            return `$data`["fontSizeLevel"] as String
        }
        set(value) {
            `$data`["fontSizeLevel"] = value
        }
    open var showMoreSheet: Boolean
        get() {
            return `$data`["showMoreSheet"] as Boolean
        }
        set(value) {
            `$data`["showMoreSheet"] = value
        }
    open var audioSrc: String
        get() {
            return `$data`["audioSrc"] as String
        }
        set(value) {
            `$data`["audioSrc"] = value
        }
    open var pagePlaySrc: String
        get() {
            return `$data`["pagePlaySrc"] as String
        }
        set(value) {
            `$data`["pagePlaySrc"] = value
        }
    open var isPageVisible: Boolean
        get() {
            return `$data`["isPageVisible"] as Boolean
        }
        set(value) {
            `$data`["isPageVisible"] = value
        }
    open var detailLoadToken: Number
        get() {
            return `$data`["detailLoadToken"] as Number
        }
        set(value) {
            `$data`["detailLoadToken"] = value
        }
    open var startX: Number
        get() {
            return `$data`["startX"] as Number
        }
        set(value) {
            `$data`["startX"] = value
        }
    open var startY: Number
        get() {
            return `$data`["startY"] as Number
        }
        set(value) {
            `$data`["startY"] = value
        }
    open var isTouching: Boolean
        get() {
            return `$data`["isTouching"] as Boolean
        }
        set(value) {
            `$data`["isTouching"] = value
        }
    open var swipeThreshold: Number
        get() {
            return `$data`["swipeThreshold"] as Number
        }
        set(value) {
            `$data`["swipeThreshold"] = value
        }
    open var edgeThreshold: Number
        get() {
            return `$data`["edgeThreshold"] as Number
        }
        set(value) {
            `$data`["edgeThreshold"] = value
        }
    open var verticalThreshold: Number
        get() {
            return `$data`["verticalThreshold"] as Number
        }
        set(value) {
            `$data`["verticalThreshold"] = value
        }
    open var screenWidth: Number
        get() {
            return `$data`["screenWidth"] as Number
        }
        set(value) {
            `$data`["screenWidth"] = value
        }
    /** What this detail page shows: articles here, news in GenPagesLifeDetailNewsDetail (its endpoints and type). */
    open val detailType: String
        get() = DETAIL_TYPE_ARTICLE
    open fun detailAction(data: UTSJSONObject): UTSPromise<ApiResponse> {
        return if (this.detailType == DETAIL_TYPE_NEWS) getNewsAction(data) else getArticleAction(data)
    }
    open var getDetail = ::gen_getDetail_fn
    open fun gen_getDetail_fn() {
        this.detailLoadToken = (this.detailLoadToken + 1)
        val myToken = this.detailLoadToken
        this.loading = true
        (if (this.detailType == DETAIL_TYPE_NEWS) getNewsDetail(_uO("id" to this.id)) else getArticleDetail(_uO("id" to this.id))).then { res ->
            // A newer request has been started; ignore this response
            if (!numberEquals(myToken, this.detailLoadToken)) {
                return@then
            }
            if (numberEquals(res.code, 200) && res.data != null) {
                val d = res.data as UTSJSONObject
                val detailData = LifeDetail(id = "" + (getValue(d, "id", "") as String?), category_id = (if (d["category_id"] == null) { "" } else { "" + (d["category_id"] as Number ).toString(10) }), title = getValue(d, "title", "") as String, thumb = getValue(d, "thumb", "") as String, content = getValue(d, "content", "") as String, author_avatar = getValue(d, "author_avatar", "") as String, author = getValue(d, "author", "") as String, view = getValue(d, "view", 0) as Number, collect_count = getValue(d, "collect_count", 0) as Number, like_count = getValue(d, "like_count", 0) as Number, is_collect = getValue(d, "is_collect", 0) as Number, is_like = getValue(d, "is_like", 0) as Number, can_delete = getValue(d, "can_delete", false) as Boolean, prev_id = (if (d["prev_id"] == null) { "" } else { "" + (d["prev_id"] as Number ).toString(10) }), next_id = (if (d["next_id"] == null) { "" } else { "" + (d["next_id"] as Number ).toString(10) }), tts = getValue(d, "tts.longxiaochun_v3", "") as String)
                this.lifeDetail = detailData
                this.isCollected = numberEquals(this.lifeDetail.is_collect, 1)
                this.isLiked = numberEquals(this.lifeDetail.is_like, 1)
                this.like_count = this.lifeDetail.like_count
                val coverUrl = this.lifeDetail.thumb
                if (coverUrl != "") {
                    // Show the content once the cover is loaded, failed, or after a timeout
                    getImageInfo(GetImageInfoOptions(src = coverUrl, success = fun(_data: GetImageInfoSuccess) {
                        if (numberEquals(myToken, this.detailLoadToken)) {
                            this.showDetailContent()
                        }
                    }, fail = fun(_err: IMediaError) {
                        if (numberEquals(myToken, this.detailLoadToken)) {
                            this.showDetailContent()
                        }
                    }))
                    setTimeout(fun(){
                        if (numberEquals(myToken, this.detailLoadToken) && this.loading) {
                            this.showDetailContent()
                        }
                    }, 3000)
                } else {
                    this.showDetailContent()
                }
            } else {
                this.loading = false
                this.hasDetail = false
            }
        }.`catch` { _ ->
            if (numberEquals(myToken, this.detailLoadToken)) {
                this.loading = false
                this.hasDetail = false
            }
        }
    }
    open var showDetailContent = ::gen_showDetailContent_fn
    open fun gen_showDetailContent_fn() {
        if (!this.loading) {
            return
        }
        this.loading = false
        this.hasDetail = true
        val player = getAudioPlayer()
        this.audioSrc = this.lifeDetail.tts
        if (this.audioSrc != "" && player.currentSrc == this.audioSrc) {
            this.pagePlaySrc = this.audioSrc
        } else if (this.pagePlaySrc != "" && player.currentSrc == this.pagePlaySrc) {
            player.pause()
            this.pagePlaySrc = ""
        } else {
            this.pagePlaySrc = ""
        }
        this.addViewRecord()
    }
    open var addViewRecord = ::gen_addViewRecord_fn
    open fun gen_addViewRecord_fn() {
        this.detailAction(_uO("id" to this.id, "action_type" to 4)).`catch` { _ -> }
    }
    open var handleLike = ::gen_handleLike_fn
    open fun gen_handleLike_fn() {
        this.detailAction(_uO("id" to this.id, "action_type" to 1)
            ).then { res ->
            if (numberEquals(res.code, 200)) {
                this.isLiked = !this.isLiked
                if (this.isLiked) {
                    this.like_count = (this.like_count + 1)
                } else {
                    this.like_count = (this.like_count - 1)
                }
                val toastOpts = ShowToastOptions(title = (if (res.message != null) {
                    res.message!!
                } else {
                    ""
                }
                ), icon = "none")
                showToast(toastOpts)
            }
        }.`catch` { _ -> }
    }
    open var handleCollect = ::gen_handleCollect_fn
    open fun gen_handleCollect_fn() {
        this.detailAction(_uO("id" to this.id, "action_type" to 2)
            ).then { res ->
            if (numberEquals(res.code, 200)) {
                this.isCollected = !this.isCollected
                val toastOpts = ShowToastOptions(title = (if (res.message != null) {
                    res.message!!
                } else {
                    ""
                }
                ), icon = "none")
                showToast(toastOpts)
            }
        }.`catch` { _ -> }
    }
    open var toggleRead = ::gen_toggleRead_fn
    open fun gen_toggleRead_fn() {
        if (this.audioSrc == "" && this.lifeDetail.tts != "") {
            this.audioSrc = this.lifeDetail.tts
        }
        if (this.audioSrc == "") {
            val toastOpts = ShowToastOptions(title = "本文暂无朗读音频", icon = "none")
            showToast(toastOpts)
            return
        }
        val player = getAudioPlayer()
        this.pagePlaySrc = this.audioSrc
        if (player.currentSrc == this.audioSrc) {
            player.toggle()
        } else {
            val detailParams = DetailAudioPlayParams(src = this.audioSrc, type = this.detailType, id = this.id, title = this.lifeDetail.title, cate_id = this.cateId)
            player.playDetailAudio(detailParams)
        }
    }
    open var onGlobalListEnd = ::gen_onGlobalListEnd_fn
    open fun gen_onGlobalListEnd_fn(e: Any) {
        val type = getValue(e as UTSJSONObject, "type", "") as String
        if (type == this.detailType && this.isPageVisible) {
            val toastOpts = ShowToastOptions(title = "已经是最后一篇", icon = "none")
            showToast(toastOpts)
        }
    }
    open var onGlobalDetailAutoNext = ::gen_onGlobalDetailAutoNext_fn
    open fun gen_onGlobalDetailAutoNext_fn(e: Any) {
        val event = e as UTSJSONObject
        val type = getValue(event, "type", "") as String
        if (type == this.detailType) {
            val nextId = getValue(event, "id", "") as String
            if (nextId != "" && nextId != this.id) {
                this.id = nextId
                this.getDetail()
            }
        }
    }
    open var openFontPicker = ::gen_openFontPicker_fn
    open fun gen_openFontPicker_fn() {
        this.showFontPicker = true
    }
    open var onFontSizeConfirm = ::gen_onFontSizeConfirm_fn
    open fun gen_onFontSizeConfirm_fn(value: String) {
        this.fontSizeLevel = value
        this.showFontPicker = false
        setStorageSync("article_font_size", value)
        val toastOpts = ShowToastOptions(title = "字体设置已保存", icon = "none")
        showToast(toastOpts)
    }
    open var onFontPickerCancel = ::gen_onFontPickerCancel_fn
    open fun gen_onFontPickerCancel_fn() {
        this.showFontPicker = false
    }
    open var openMoreSheet = ::gen_openMoreSheet_fn
    open fun gen_openMoreSheet_fn() {
        this.showMoreSheet = true
    }
    open var onMoreSheetClose = ::gen_onMoreSheetClose_fn
    open fun gen_onMoreSheetClose_fn() {
        this.showMoreSheet = false
    }
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        navigateBack(null)
    }
    open var onTouchStart = ::gen_onTouchStart_fn
    open fun gen_onTouchStart_fn(e: UniTouchEvent) {
        this.startX = e.touches[0].clientX
        this.startY = e.touches[0].clientY
        this.isTouching = true
    }
    open var onTouchEnd = ::gen_onTouchEnd_fn
    open fun gen_onTouchEnd_fn(e: UniTouchEvent) {
        if (!this.isTouching) {
            this.isTouching = false
            return
        }
        if (this.loading) {
            this.isTouching = false
            return
        }
        val endX = e.changedTouches[0].clientX
        val endY = e.changedTouches[0].clientY
        val diffX = (endX - this.startX)
        val diffY = (endY - this.startY)
        if (Math.abs(diffY) > this.verticalThreshold) {
            this.isTouching = false
            return
        }
        if (Math.abs(diffX) > this.swipeThreshold && Math.abs(diffX) > Math.abs(diffY) * 0.5) {
            val isFromLeftEdge = this.startX < this.edgeThreshold
            val isFromRightEdge = this.startX > this.screenWidth - this.edgeThreshold
            if (diffX > 0) {
                if (isFromLeftEdge) {
                    this.goBack()
                } else {
                    this.goToPrevArticle()
                }
            } else if (!isFromRightEdge) {
                this.goToNextArticle()
            }
        }
        this.isTouching = false
    }
    open var goToPrevArticle = ::gen_goToPrevArticle_fn
    open fun gen_goToPrevArticle_fn() {
        if (this.lifeDetail.prev_id != "") {
            this.id = this.lifeDetail.prev_id
            this.getDetail()
        } else {
            val toastOpts = ShowToastOptions(title = "已经是第一篇", icon = "none")
            showToast(toastOpts)
        }
    }
    open var goToNextArticle = ::gen_goToNextArticle_fn
    open fun gen_goToNextArticle_fn() {
        if (this.lifeDetail.next_id != "") {
            this.id = this.lifeDetail.next_id
            this.getDetail()
        } else {
            val toastOpts = ShowToastOptions(title = "已经是最后一篇", icon = "none")
            showToast(toastOpts)
        }
    }
    open var processedContent: String
        get() {
            return `$data`["processedContent"] as String
        }
        set(value) {
            `$data`["processedContent"] = value
        }
    open var fontSizeClass: String
        get() {
            return `$data`["fontSizeClass"] as String
        }
        set(value) {
            `$data`["fontSizeClass"] = value
        }
    open var canDelete: Boolean
        get() {
            return `$data`["canDelete"] as Boolean
        }
        set(value) {
            `$data`["canDelete"] = value
        }
    override fun `data`(): Map<String, Any?> {
        return _uM("id" to "", "cateId" to "", "lifeDetail" to LifeDetail(id = "", category_id = "", title = "", thumb = "", content = "", author_avatar = "", author = "", view = 0, collect_count = 0, like_count = 0, is_collect = 0, is_like = 0, can_delete = false, prev_id = "", next_id = "", tts = ""), "hasDetail" to false, "loading" to true, "isCollected" to false, "isLiked" to false, "like_count" to 0, "showFontPicker" to false, "fontSizeLevel" to "standard", "showMoreSheet" to false, "audioSrc" to "", "pagePlaySrc" to "", "isPageVisible" to true, "detailLoadToken" to 0, "startX" to 0, "startY" to 0, "isTouching" to false, "swipeThreshold" to 40, "edgeThreshold" to 30, "verticalThreshold" to 30, "screenWidth" to 375, "processedContent" to computed<String>(fun(): String {
            if (this.lifeDetail.content == "") {
                return ""
            }
            var content = escapeInvalidTags(this.lifeDetail.content)
            content = content.replace(UTSRegExp("<img\\s", "gi"), "<img style=\"max-width:100%;height:auto\" ")
            val fontStyle = getFontContentStyle(this.fontSizeLevel)
            return "<div style=\"" + fontStyle + "\">" + content + "</div>"
        }
        ), "fontSizeClass" to computed<String>(fun(): String {
            if (this.fontSizeLevel == "large") {
                return "font-size-large"
            }
            if (this.fontSizeLevel == "extraLarge") {
                return "font-size-extra-large"
            }
            return ""
        }
        ), "canDelete" to computed<Boolean>(fun(): Boolean {
            return this.lifeDetail.can_delete
        }
        ));
    }
    companion object {
        @Suppress("UNCHECKED_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("nav-actions" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "flex-end", "flexDirection" to "row", "paddingRight" to "20rpx")), "nav-action" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "row")), "nav-action-refresh" to _pS(_uM("marginLeft" to "37rpx")), "nav-icon" to _pS(_uM("width" to "42rpx")), "nav-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "28rpx", "color" to "#E60012", "textAlign" to "center")), "news-detail" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "display" to "flex", "flexDirection" to "column", "backgroundImage" to "none", "backgroundColor" to "#f5f5f5")), "content-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0, "position" to "relative")), "content-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "loading-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 50, "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "loading-spinner" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "borderTopWidth" to "6rpx", "borderRightWidth" to "6rpx", "borderBottomWidth" to "6rpx", "borderLeftWidth" to "6rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#667eea", "borderRightColor" to "#f3f3f3", "borderBottomColor" to "#f3f3f3", "borderLeftColor" to "#f3f3f3", "animation" to "spin 1s linear infinite")), "loading-text" to _pS(_uM("marginTop" to "24rpx", "fontSize" to "28rpx", "color" to "#999999", "textAlign" to "center")), "detail-content" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")), "detail-header" to _pS(_uM("marginBottom" to "30rpx")), "mian-text" to _pS(_uM("paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "detail-title" to _pS(_uM("fontSize" to "40rpx", "fontFamily" to "AppFontSemiBold", "color" to "#1a1a1a", "lineHeight" to "60rpx")), "detail-meta" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row", "marginTop" to "40rpx", "width" to "100%")), "author" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row")), "author-avatar" to _pS(_uM("width" to "64rpx", "height" to "64rpx")), "author-name" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "28rpx", "color" to "#333333", "marginLeft" to "8rpx", "textAlign" to "center")), "meta-item" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "26rpx", "color" to "#999999", "textAlign" to "right")), "detail-cover" to _pS(_uM("width" to "100%")), "side-float-bar" to _pS(_uM("position" to "fixed", "right" to 0, "bottom" to "20%", "display" to "flex", "flexDirection" to "column", "zIndex" to 100)), "float-btn" to _pS(_uM("marginBottom" to "18rpx")), "like-btn" to _pS(_uM("width" to "142rpx", "height" to "142rpx", "position" to "relative", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column")), "like-icon" to _pS(_uM("width" to "142rpx", "height" to "142rpx")), "like-count" to _pS(_uM("fontSize" to "24rpx", "color" to "#333333", "lineHeight" to "26rpx", "position" to "absolute", "bottom" to "40rpx", "left" to "50%", "transform" to "translateX(-50%)", "whiteSpace" to "nowrap", "textAlign" to "center")), "audio-btn" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "column")), "audio-icon" to _pS(_uM("width" to "142rpx", "height" to "142rpx")), "error-state" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "200rpx", "paddingRight" to 0, "paddingBottom" to "200rpx", "paddingLeft" to 0)), "error-icon" to _pS(_uM("fontSize" to "80rpx", "textAlign" to "center")), "error-text" to _pS(_uM("marginTop" to "24rpx", "fontSize" to "30rpx", "color" to "#999999", "textAlign" to "center")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM("FontSizePicker" to GenPagesLifeDetailComponentsFontSizePickerClass, "MoreActionSheet" to GenPagesLifeDetailComponentsMoreActionSheetClass, "PlayView" to GenPagesLifeComponentsPlayViewClass, "customNavBar" to GenComponentsCustomNavBarCustomNavBarClass)
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
        val _component_FontSizePicker = resolveComponent("FontSizePicker")
        val _component_MoreActionSheet = resolveComponent("MoreActionSheet")
        val _component_PlayView = resolveComponent("PlayView")
        return _cE("view", _uM("class" to "news-detail"), _uA(
            _cV(_component_custom_nav_bar, _uM("show-back" to "", "left-text" to "返回", "title" to if (this.detailType == DETAIL_TYPE_NEWS) "资讯详情" else "生活详情", "right-width" to "160rpx", "auto-back" to false, "onClickLeft" to this.goBack), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "nav-actions"), _uA(
                        _cE("view", _uM("class" to "nav-action", "style" to _nS(_uM("height" to "70rpx")), "onClick" to withModifiers(this.openFontPicker, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "nav-text"), "大字")
                        ), 12, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "nav-action", "onClick" to withModifiers(this.openMoreSheet, _uA("stop"))), _uA(
                            _cE("text", _uM("class" to "nav-text"), "更多")
                        ), 8, _uA("onClick"))
                    ))
                )
            }
            ), "_" to 1), 8, _uA(
                "onClickLeft"
            )),
            _cE("view", _uM("class" to "content-wrap"), _uA(
                _cE("scroll-view", _uM("class" to "content-scroll", "scroll-y" to true, "onTouchstart" to this.onTouchStart, "onTouchend" to this.onTouchEnd), _uA(
                    if (isTrue(this.hasDetail && !this.loading)) {
                        _cE("view", _uM("key" to 0, "class" to "detail-content"), _uA(
                            _cE("image", _uM("class" to "detail-cover", "src" to this.lifeDetail.thumb, "mode" to "widthFix"), null, 8, _uA(
                                "src"
                            )),
                            _cE("view", _uM("class" to "mian-text"), _uA(
                                _cE("view", _uM("class" to "detail-header"), _uA(
                                    _cE("text", _uM("class" to "detail-title"), _tD(this.lifeDetail.title), 1),
                                    _cE("view", _uM("class" to "detail-meta"), _uA(
                                        _cE("view", _uM("class" to "author"), _uA(
                                            _cE("image", _uM("class" to "author-avatar", "src" to this.lifeDetail.author_avatar, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("text", _uM("class" to "author-name"), _tD(this.lifeDetail.author), 1)
                                        )),
                                        _cE("text", _uM("class" to "meta-item"), "浏览:" + _tD(this.lifeDetail.view), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "detail-body",
                                    this.fontSizeClass
                                ))), _uA(
                                    _cE("rich-text", _uM("nodes" to this.processedContent), null, 8, _uA(
                                        "nodes"
                                    ))
                                ), 2)
                            ))
                        ))
                    } else if (isTrue(!this.hasDetail && !this.loading)) {
                        _cE("view", _uM("key" to 1, "class" to "error-state"), _uA(
                            _cE("text", _uM("class" to "error-icon"), "❌"),
                            _cE("text", _uM("class" to "error-text"), "文章不存在或已删除")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 40, _uA(
                    "onTouchstart",
                    "onTouchend"
                )),
                if (isTrue(this.loading)) {
                    _cE("view", _uM("key" to 0, "class" to "loading-mask"), _uA(
                        _cE("view", _uM("class" to "loading-spinner")),
                        _cE("text", _uM("class" to "loading-text"), "加载中...")
                    ))
                } else {
                    _cC("v-if", true)
                }
            )),
            if (isTrue(this.hasDetail && !this.loading)) {
                _cE("view", _uM("key" to 0, "class" to "side-float-bar"), _uA(
                    _cE("view", _uM("class" to "float-btn audio-btn", "onClick" to this.handleCollect), _uA(
                        if (isTrue(this.isCollected)) {
                            _cE("image", _uM("key" to 0, "class" to "audio-icon", "src" to GenImagesCollectYes, "mode" to "aspectFill"))
                        } else {
                            _cE("image", _uM("key" to 1, "class" to "audio-icon", "src" to GenImagesCollectDefault, "mode" to "aspectFill"))
                        }
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "float-btn like-btn", "onClick" to this.handleLike), _uA(
                        if (isTrue(this.isLiked)) {
                            _cE("image", _uM("key" to 0, "class" to "like-icon", "src" to GenImagesLikeYes, "mode" to "aspectFill"))
                        } else {
                            _cE("image", _uM("key" to 1, "class" to "like-icon", "src" to GenImagesLikeDefault, "mode" to "aspectFill"))
                        },
                        _cE("text", _uM("class" to "like-count"), _tD(this.like_count), 1)
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "float-btn audio-btn", "onClick" to this.toggleRead), _uA(
                        _cE("image", _uM("class" to "audio-icon", "src" to GenImagesAudioDefault, "mode" to "aspectFill"))
                    ), 8, _uA(
                        "onClick"
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
            ,
            _cV(_component_FontSizePicker, _uM("visible" to this.showFontPicker, "onUpdate:visible" to fun(visible: Boolean){
                this.showFontPicker = visible
            }
            , "modelValue" to this.fontSizeLevel, "onUpdate:modelValue" to fun(level: String){
                this.fontSizeLevel = level
            }
            , "onConfirm" to this.onFontSizeConfirm, "onCancel" to this.onFontPickerCancel), null, 8, _uA(
                "visible",
                "onUpdate:visible",
                "modelValue",
                "onUpdate:modelValue",
                "onConfirm",
                "onCancel"
            )),
            _cV(_component_MoreActionSheet, _uM("visible" to this.showMoreSheet, "id" to this.lifeDetail.id, "type" to if (this.detailType == DETAIL_TYPE_NEWS) 1 else 2, "isMyOwn" to this.canDelete, "onClose" to this.onMoreSheetClose), null, 8, _uA(
                "visible",
                "id",
                "isMyOwn",
                "onClose"
            )),
            _cV(_component_PlayView)
        ))
    }
}
