package uni.UNI0833BCD

import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts.replace
import io.dcloud.uts.toString

// The life module's shared state, constants and helpers (pagesLife and the life tab).
open class MainTab(open var key: String, open var name: String) : UTSObject()
// The articles or news of one category that a detail was opened from: its ids so far and the paging.
open class DetailBrowseList(open var type: String, open var cateId: String, open var ids: UTSArray<String>, open var page: Number, open var size: Number, open var total: Number) : UTSObject()
open class DetailPlayContext(open var list: DetailBrowseList, open var index: Number) : UTSObject()
open class DetailAudioPlayParams(open var src: String, open var type: String, open var id: String, open var title: String, open var cate_id: String) : UTSObject()

val EVENT_AUDIO_STATE = "audioPlayer:state"
val EVENT_DETAIL_AUTO_NEXT = "audioPlayer:detailAutoNext"
val EVENT_AUDIO_LIST_END = "audioPlayer:listEnd"
val AUDIO_TITLE_PREFIX_NEWS = "资讯"
val AUDIO_TITLE_PREFIX_LIFE = "生活"
val AUDIO_TITLE_PREFIX_WEATHER = "天气播报"
val ROUTE_CHECK_DELAY: Number = 300
val MAX_NEXT_PAGE_COUNT: Number = 5
val LOADING_TIMEOUT: Number = 8000

// The one read-aloud player of the app.
@get:JvmName("audioPlayerInstance")
val audioPlayer = AudioPlayerManager()
fun getAudioPlayer(): AudioPlayerManager {
    return audioPlayer
}
fun formatAudioTitle(prefix: String, title: String): String {
    return if (title == "") prefix else prefix + "·" + title
}
// The pages on which the player keeps playing: the life tab and the pages of pagesLife.
fun isKeepAliveRoute(route: String): Boolean {
    val r = route.trimStart('/')
    return r == "pages/life/life" || r.startsWith("pagesLife/")
}
val topPageRoute: String
    get() {
        return getCurrentPages().lastOrNull()?.route ?: ""
    }
// A number from a number or its text; 0 when there is none (an id "12" gives 12).
fun toId(v: Any?): Number {
    return toNumber(v)
}
fun toNumber(v: Any?): Number {
    if (v is kotlin.Number) {
        return v
    }
    return (if (v == null) null else toString(v).trim().toDoubleOrNull()) ?: 0
}
// Escapes a "<" that starts no tag, so the rich text shows it instead of dropping the rest.
fun escapeInvalidTags(html: String): String {
    return html.replace(UTSRegExp("<(?![a-zA-Z/!])", "g"), "&lt;")
}
val FONT_SIZE_OPTIONS = _uA(FontSizeOption("standard", "标准", 15, 16, 28), FontSizeOption("large", "大", 18, 19, 32), FontSizeOption("extraLarge", "特大", 21, 22, 36))
fun getFontContentStyle(level: String): String {
    val option = FONT_SIZE_OPTIONS.find(fun(o: FontSizeOption): Boolean {
        return o.value == level
    }) ?: FONT_SIZE_OPTIONS[0]
    return "font-size:" + option.contentSize.toString() + "px;line-height:" + option.contentLineHeight.toString() + "px"
}

// Images of the life module (placeholders under static/life).
val default__3 = "/static/life/voice.png"
val default__4 = "/static/life/position.png"
val default__9 = "/static/life/news-tag.png"
val default__11 = "/static/life/index-bg.png"
val default__12 = "/static/life/tab-life-bg.png"
val default__13 = "/static/life/tab-info-bg.png"
val default__15 = "/static/life/font-check-yes.png"
val default__16 = "/static/life/font-check.png"
val default__19 = "/static/life/warning.png"
val GenImagesCollectYes = "/static/life/collect-yes.png"
val GenImagesCollectDefault = "/static/life/collect.png"
val GenImagesLikeYes = "/static/life/like-yes.png"
val GenImagesLikeDefault = "/static/life/like.png"
val GenImagesAudioDefault = "/static/life/audio.png"
val playIconSrc = "/static/life/play.png"
val pauseIconSrc = "/static/life/pause.png"
val delIconSrc = "/static/life/close.png"
val videoIconImage = "/static/life/video.png"
val cardTagImage = "/static/life/card-tag.png"
val ACTION_ICONS_REPORT = "/static/life/report.png"
val ACTION_ICONS_DELETE = "/static/life/delete.png"
val default__33 = "/static/life/report-success.png"
val default__6 = "/static/life/yi.png"
val default__7 = "/static/life/ji.png"
val default__34 = "/static/life/arrow-down.png"
val default__35 = "/static/life/arrow-left.png"
val default__36 = "/static/life/arrow-right.png"
val default__37 = "/static/life/yiji-top.png"
val default__38 = "/static/life/yiji-bottom.png"
val default__39 = "/static/life/daily-sign.png"
val default__40 = "/static/life/checkin-bg.png"
val default__41 = "/static/life/sign-front.png"
val default__42 = "/static/life/sign-back.png"
val default__43 = "/static/life/sign-good.png"
val default__44 = "/static/life/sign-middle.png"
val default__45 = "/static/life/sign-plain.png"
val default__46 = "/static/life/btn-share.png"
val default__47 = "/static/life/btn-draw.png"
val default__48 = "/static/life/empty.png"
val tagImage = "/static/life/my-tag.png"

// My life: its tabs and page size.
open class MyLifeTab(open var key: String, open var name: String) : UTSObject()
val PAGE_SIZE: Number = 10

// Shares a web page to a WeChat friend (ttWechatPro, type 3 a web page, scene 0 a chat); a failure says why.
fun shareToFriend(title: String, desc: String, url: String, imagePath: String) {
    val sdk = weChat ?: uts.sdk.modules.ttWechatPro.getTTWeChatSDK().also { weChat = it }
    sdk.share(uts.sdk.modules.ttWechatPro.TTWeChatShareOptions(type = 3, scene = 0, title = title, desc = desc, href = url, thumbImageUrl = imagePath, fail = fun(err: uts.sdk.modules.ttWechatPro.TTWeChatShareFail) {
        io.dcloud.uniapp.extapi.showToast(uts.sdk.modules.DCloudUniPrompt.ShowToastOptions(title = err.errMsg, icon = "none"))
    }))
}
