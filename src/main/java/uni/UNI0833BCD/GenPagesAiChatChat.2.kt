package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabFail
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

open class GenPagesAiChatChat : Page {
    open var tabType: String by `$data`
    open var tabLoading: Boolean by `$data`
    open var shopInfo: ShopInfo by `$data`
    open var tabTypeTopTime: ChatTopicInfo by `$data`
    open var tabTypeTopTimeIndex: Number by `$data`
    open var messageList: UTSArray<ChatMessage> by `$data`
    open var messagePage: Number by `$data`
    open var messageSize: Number by `$data`
    open var hasMore: Boolean by `$data`
    open var loadingMore: Boolean by `$data`
    open var user: UserInfo by `$data`
    open var speakType: String by `$data`
    open var speakContent: String by `$data`
    open var fileUrl: String by `$data`
    open var fileUrlDuration: Number by `$data`
    open var isSending: Boolean by `$data`
    open var tabMune: UTSArray<TabItem__1> by `$data`
    open var showScrollToBottom: Boolean by `$data`
    open var scroll_top_input: Number by `$data`
    open var current_scroll_top: Number by `$data`
    open var isRecording: Boolean by `$data`
    open var isCancelMode: Boolean by `$data`
    open var recordUploading: Boolean by `$data`
    open var endLoingSrc: String by `$data`
    open var errIconSrc: String by `$data`
    open var audioPlayer: ChatAudioPlayer? by `$data`
    open var recorder: ChatRecorder? by `$data`
    open var currentTopicText: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("tabType" to "time", "tabLoading" to true, "shopInfo" to ShopInfo(province_name = "", city_name = "", area_name = "", address = ""), "tabTypeTopTime" to ChatTopicInfo(id = "", sceneName = "", topic = UTSArray()), "tabTypeTopTimeIndex" to 0, "messageList" to UTSArray<ChatMessage>(
        ), "messagePage" to 1, "messageSize" to 10, "hasMore" to true, "loadingMore" to false, "user" to UserInfo(counsellor_id = ""), "speakType" to "voice", "speakContent" to "", "fileUrl" to "", "fileUrlDuration" to 0, "isSending" to false, "tabMune" to _uA<TabItem__1>(
            TabItem__1(name = "日常聊天", key = "time"),
            TabItem__1(name = "沉浸聊天", key = "soak"),
            TabItem__1(name = "AI趣玩", key = "funPlay")
        ), "showScrollToBottom" to false, "scroll_top_input" to 0, "current_scroll_top" to 0, "isRecording" to false, "isCancelMode" to false, "recordUploading" to false, "endLoingSrc" to "../static/imgs/endLoing.gif", "errIconSrc" to "../static/imgs/err.png", "audioPlayer" to null, "recorder" to null, "currentTopicText" to computed(fun(): String {
            if (numberEquals(tabTypeTopTime.topic.length, 0)) {
                return ""
            }
            // An index past the end of the topic list yields an empty string instead of reading
            // out of range, so the index may run ahead of a shorter list.
            if (tabTypeTopTimeIndex >= tabTypeTopTime.topic.length) {
                return ""
            }
            return tabTypeTopTime.topic[(tabTypeTopTimeIndex)] as String
        }
        ))
    }
    open var aiLog = ::gen_aiLog_fn
    open fun gen_aiLog_fn(type: Number, id: Number) {
        // Logging errors are swallowed so a failed log never interrupts the chat.
        aiTemplateLog(_uO("type" to type, "id" to id))
            .`catch`(fun(_err: Any?) {})
    }
    open var onScroll = ::gen_onScroll_fn
    open fun gen_onScroll_fn(e: UniScrollEvent) {
        current_scroll_top = e.detail.scrollTop
        // 滚动到顶部时加载更多
        if (hasMore && !loadingMore && e.detail.scrollTop < 100) {
            loadMoreMessages()
        }
        // 滚动位置检测
        checkScrollPosition(".chat-messages", e.detail.scrollTop, fun(show: Boolean){
            showScrollToBottom = show
        }
        )
    }
    open var newChat = ::gen_newChat_fn
    open fun gen_newChat_fn() {
        tabType = "time"
        createChatSession(tabTypeTopTime.id)
            .then(fun(){
            // A new session starts again from the first page of messages, and the list is fetched
            // only after the session has been created.
            messagePage = 1
            getMessageList(false)
        }
        )
    }
    open var speakTypeBtn = ::gen_speakTypeBtn_fn
    open fun gen_speakTypeBtn_fn() {
        // Switching between text and voice discards any typed draft.
        speakContent = ""
        speakType = if (speakType == "text") {
            "voice"
        }
         else {
            "text"
        }
    }
    open var getShopInfo = ::gen_getShopInfo_fn
    open fun gen_getShopInfo_fn() {
        val cashbox = getStorageSync("shopInfo")
        // When nothing is stored, the call returns without change and shopInfo keeps its empty
        // default fields.
        if ((cashbox == null || cashbox == "")) {
            return
        }
        // The stored value must be a JSON object; any other stored type makes this cast throw.
        val cashboxParse = cashbox as UTSJSONObject
        shopInfo = ShopInfo(province_name = toStr(getValue(cashboxParse, "province_name", "")), city_name = toStr(getValue(cashboxParse, "city_name", "")), area_name = toStr(getValue(cashboxParse, "area_name", "")), address = toStr(getValue(cashboxParse, "address", "")))
    }
    open var getFullAddress = ::gen_getFullAddress_fn
    open fun gen_getFullAddress_fn(): String {
        // The parts are joined with no separator, and empty fields add nothing.
        return shopInfo.province_name + shopInfo.city_name + shopInfo.area_name + shopInfo.address
    }
    open var clickLeft = ::gen_clickLeft_fn
    open fun gen_clickLeft_fn() {
        // With more than one page on the stack there is somewhere to go back to. Otherwise the
        // user leaves through the home tab. Failures of either navigation are ignored.
        if (getCurrentPages().length > 1) {
            navigateBack(NavigateBackOptions(fail = fun(_err: NavigateBackFail) {}))
            return
        }
        switchTab(SwitchTabOptions(url = "/pages/index/index", fail = fun(_err: SwitchTabFail) {}
        ))
    }
}
