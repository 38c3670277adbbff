package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.extapi.SwitchTabFail
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesAiChatChat : Page {
    /**
     * Statistics hooks are registered before the page's own handlers, so each lifecycle event
     * reaches stat_instance first.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Page statistics hooks
        onLoad(fun(options: OnLoadOptions) {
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
        // Create the audio player and the voice recorder
        onCreated(fun() {
            // The player pushes every play/stop change into onAudioPlayingChange, which keeps the
            // page state in step with playback.
            this.audioPlayer = ChatAudioPlayer(fun(playingId: String){
                this.onAudioPlayingChange(playingId)
            }
            )
            // After an upload succeeds, the file URL and duration are stored before sendMessage
            // runs, because sendMessage is called with empty text and relies on these fields for
            // the voice message.
            this.recorder = ChatRecorder(fun(res: RecordReadyData){
                this.fileUrl = res.fileUrl
                this.fileUrlDuration = res.duration
                this.syncRecorderState()
                this.sendMessage("", null)
            }
            , fun(){
                // This callback only re-syncs the recorder state and sends nothing.
                this.syncRecorderState()
            }
            )
        }
        , __ins)
        onLoad(fun(option: OnLoadOptions) {
            this.getShopInfo()
            // The message list is loaded only after topic() resolves, and the template log runs
            // only after the list has loaded.
            this.topic().then(fun(){
                this.GetMessageList(false).then(fun(){
                    // A rejected template log is caught and ignored so it cannot interrupt the
                    // chat page.
                    aiTemplateLog(ChatTypeParams()).`catch`(fun(reason: Any?) {})
                }
                )
            }
            )
        }
        , __ins)
        onPageShow(fun() {
            // A recording still active when the page is shown again is cancelled, not sent.
            if (this.isRecording) {
                this.cancelRecord()
            }
        }
        , __ins)
        // Unloading releases the audio player and stops any recording in progress.
        onUnload(fun() {
            this.destroyAudioPlayer()
            this.stopRecordOnUnload()
        }
        , __ins)
    }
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
        return _uM("tabType" to "time", "tabLoading" to true, "shopInfo" to ShopInfo(province_name = "", city_name = "", area_name = "", address = ""), "tabTypeTopTime" to ChatTopicInfo(id = "", session_id = "", topic = UTSArray()), "tabTypeTopTimeIndex" to 0, "messageList" to UTSArray<ChatMessage>(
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
    /**
     * Methods are open function references, so a subclass can replace one by reassigning it.
     */
    open var aiLog = ::gen_aiLog_fn
    open var onScroll = ::gen_onScroll_fn
    open var newChat = ::gen_newChat_fn
    open var speakTypeBtn = ::gen_speakTypeBtn_fn
    open var getShopInfo = ::gen_getShopInfo_fn
    open var getFullAddress = ::gen_getFullAddress_fn
    open var clickLeft = ::gen_clickLeft_fn
    open var clickRight = ::gen_clickRight_fn
    open var chatThatBtn = ::gen_chatThatBtn_fn
    open var tabBtn = ::gen_tabBtn_fn
    open var topic = ::gen_topic_fn
    open var createChatSession = ::gen_createChatSession_fn
    open var toTextBtn = ::gen_toTextBtn_fn
    open var shouldShowTime = ::gen_shouldShowTime_fn
    open var formatMessageTime = ::gen_formatMessageTime_fn
    open var GetMessageList = ::gen_GetMessageList_fn
    open var loadMoreMessages = ::gen_loadMoreMessages_fn
    open var errBtn = ::gen_errBtn_fn
    open var sendMessage = ::gen_sendMessage_fn
    open var shiftBtn = ::gen_shiftBtn_fn
    open var chatHistory = ::gen_chatHistory_fn
    open var goFunPlay = ::gen_goFunPlay_fn
    open var goSquare = ::gen_goSquare_fn
    open var doScrollToBottom = ::gen_doScrollToBottom_fn
    open var playAudio = ::gen_playAudio_fn
    open var onAudioPlayingChange = ::gen_onAudioPlayingChange_fn
    open var destroyAudioPlayer = ::gen_destroyAudioPlayer_fn
    open var syncRecorderState = ::gen_syncRecorderState_fn
    open var onTouchStart = ::gen_onTouchStart_fn
    open var onTouchMove = ::gen_onTouchMove_fn
    open var onTouchEnd = ::gen_onTouchEnd_fn
    open var cancelRecord = ::gen_cancelRecord_fn
    open var stopRecordOnUnload = ::gen_stopRecordOnUnload_fn
    open fun gen_aiLog_fn(type: Number, id: Number) {
        // Logging errors are swallowed so a failed log never interrupts the chat.
        aiTemplateLog(_uO("type" to type, "id" to id))
            .`catch`(fun(_err: Any?) {})
    }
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
    open fun gen_newChat_fn() {
        tabType = "time"
        createChatSession(tabTypeTopTime.id)
            .then(fun(){
            // A new session starts again from the first page of messages, and the list is fetched
            // only after the session has been created.
            messagePage = 1
            GetMessageList(false)
        }
        )
    }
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
    open fun gen_getFullAddress_fn(): String {
        // The parts are joined with no separator, and empty fields add nothing.
        return shopInfo.province_name + shopInfo.city_name + shopInfo.area_name + shopInfo.address
    }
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
    fun gen_chatThatBtn_fn(item: UTSJSONObject) {
        // The tapped item is handed to the chatSoak page through storage under this key.
        // Navigation failures are ignored.
        uni_setStorageSync("chatSoakData", item)
        uni_navigateTo(NavigateToOptions(url = "/pagesAi/chat/chatSoak?persona_id=" + toStr(getValue(item, "id", "")), fail = fun(_: NavigateToFail){}))
    }
    fun gen_tabBtn_fn(type: String) {
        // tabLoading true means a switch may start. It is cleared for the switch and set again
        // before returning, without waiting for the topic or message requests.
        if (!tabLoading) {
            return
        }
        tabLoading = false
        tabType = type
        when (type) {
            "soak" -> {
                (this.`$refs`["chattingPersonaRef"] as VueComponent?)?.`$callMethod`("initFun")
            }
            "funPlay" -> {
                (this.`$refs`["funPlayListRef"] as VueComponent?)?.`$callMethod`("initFun")
            }
            "time" -> {
                // The topic is fetched only if no id or no topic list is held yet; otherwise
                // paging resets and the first page loads straight away.
                if (tabTypeTopTime.id == "" || numberEquals(tabTypeTopTime.topic.length, 0)) {
                    this.topic().then(fun(){
                        messagePage = 1
                        hasMore = true
                        loadingMore = false
                        this.GetMessageList(false)
                    }
                    )
                } else {
                    messagePage = 1
                    hasMore = true
                    loadingMore = false
                    this.GetMessageList(false)
                }
            }
        }
        tabLoading = true
    }
    fun gen_topic_fn(): UTSPromise<Unit> {
        // This promise always resolves and never rejects, even on failure, so a caller's then
        // always runs. Failures surface only as a toast.
        return UTSPromise(fun(resolve, reject){
            var q = _uO("type" to 10, "page" to 1, "size" to 10, "address" to this.getFullAddress())
            uni_showLoading(ShowLoadingOptions(title = "请求中..."))
            // Hides the loading indicator after 10 s if the request has not settled. Both outcomes
            // clear the timer so a late hide cannot fire.
            val upstreamTimeout = setTimeout(fun(){
                uni_hideLoading()
            }, 10000)
            aiChatTopic(q).then(fun(res: ApiResponse){
                clearTimeout(upstreamTimeout)
                uni_hideLoading()
                if (!numberEquals(res.code, 200) || res.data == null) {
                    uni_showToast(ShowToastOptions(title = res.message ?: "", icon = "none", duration = 2000))
                    resolve(Unit)
                    return
                }
                val topicData = res.data as UTSJSONObject
                val idValue = topicData["id"]
                tabTypeTopTime.id = if (idValue != null) toStr(idValue) else ""
                val sessionIdValue = topicData["session_id"]
                tabTypeTopTime.session_id = if (sessionIdValue != null) toStr(sessionIdValue) else ""
                val topicList = topicData["topic"]
                val tt: UTSArray<String> = utsArrayOf()
                if (topicList != null) {
                    // The JSON round trip turns the untyped topic value into a UTSArray<String>. A
                    // missing or null value leaves the list empty.
                    val s = JSON.stringify(topicList)
                    if (s != "" && s != "null") {
                        val jsonArray = JSON.parse<UTSArray<String>>(s)
                        if (jsonArray != null) {
                            var i: Number = 0
                            while(i < jsonArray.length){
                                tt.push(jsonArray[i])
                                i++
                            }
                        }
                    }
                }
                tabTypeTopTime.topic = tt
                // If there is no session yet, one is created with the topic id used as persona_id,
                // and the promise resolves only once that attempt finishes.
                if (tabTypeTopTime.session_id == "") {
                    this.createChatSession(tabTypeTopTime.id).then(fun(){
                        resolve(Unit)
                    }
                    )
                } else {
                    resolve(Unit)
                }
            }
            ).`catch`(fun(err: Any?){
                clearTimeout(upstreamTimeout)
                uni_hideLoading()
                resolve(Unit)
            }
            )
        }
        )
    }
    fun gen_createChatSession_fn(personaId: String): UTSPromise<Unit> {
        // Always resolves. On any failure session_id keeps its old value, which may be empty.
        return UTSPromise(fun(resolve, reject){
            val params = object : UTSJSONObject() {
                var persona_id = personaId
            }
            aiChatSession(params).then(fun(res: ApiResponse){
                if (!numberEquals(res.code, 200) || res.data == null) {
                    uni_showToast(ShowToastOptions(title = res.message ?: "", icon = "none", duration = 2000))
                    resolve(Unit)
                    return
                }
                val sessionData = res.data as UTSJSONObject
                tabTypeTopTime.session_id = toStr(getValue(sessionData, "session_id", ""))
                resolve(Unit)
            }
            ).`catch`(fun(err: Any?){
                resolve(Unit)
            }
            )
        }
        )
    }
    fun gen_toTextBtn_fn(item: ChatMessage) {
        var i: Number = 0
        // Only the first message with a matching id is marked.
        while(i < messageList.length){
            if (messageList[i].id == item.id) {
                messageList[i].toText = "show"
                return
            }
            i++
        }
    }
    fun gen_shouldShowTime_fn(item: ChatMessage, index: Number): Boolean {
        return shouldShowMessageTime(messageList, item, index)
    }
    fun gen_formatMessageTime_fn(timestamp: Number): String {
        // Qualified so the top-level helper is called, not the formatMessageTime property
        return uni.UNI0833BCD.formatMessageTime(timestamp)
    }
    fun gen_GetMessageList_fn(isLoadMore: Boolean): UTSPromise<Unit> {
        return UTSPromise(fun(resolve, reject){
            // With no topic id, nothing is requested and paging stops, so load-more stays idle.
            if (tabTypeTopTime.id == "") {
                hasMore = false
                loadingMore = false
                resolve(Unit)
                return
            }
            if (isLoadMore) {
                loadingMore = true
            }
            aiChatMessageList(_uO("persona_id" to tabTypeTopTime.id, "page" to messagePage, "size" to messageSize, "type" to 10, "session_id" to tabTypeTopTime.session_id)).then(fun(res: ApiResponse){
                // Cleared before the code check so a failed response cannot leave loadingMore
                // stuck true.
                loadingMore = false
                if (!numberEquals(res.code, 200) || res.data == null) {
                    uni_showToast(ShowToastOptions(title = res.message ?: "", icon = "none", duration = 2000))
                    resolve(Unit)
                    return
                }
                val payload = res.data as UTSJSONObject
                val userData = getValue(payload, "user", UTSJSONObject())
                val userInfo = userData as UTSJSONObject
                user.user_photo = toStr(getValue(userInfo, "user_photo", ""))
                val userData2 = getValue(payload, "persona", UTSJSONObject())
                val personaInfo = userData2 as UTSJSONObject
                val aiAvatar: String = toStr(getValue(personaInfo, "user_photo", ""))
                val userAvatar: String = toStr(getValue(userInfo, "user_photo", ""))
                val listUntyped = getValue(payload, "list", utsArrayOf<Any?>())
                val rawList = listUntyped as UTSArray<UTSJSONObject>
                val constructList: UTSArray<ChatMessage> = utsArrayOf()
                // The server list is newest first; build it oldest first
                var i: Number = rawList.length - 1
                while(i >= 0){
                    val msg = rawList[i]
                    val role = toNumber(getValue(msg, "role", 0))
                    // Role 2 takes the user's avatar; every other role takes the persona's avatar.
                    constructList.push(ChatMessage(toStr(getValue(msg, "id", "")), toNumber(getValue(msg, "user_id", 0)), toStr(getValue(msg, "persona_id", "")), role, toStr(getValue(msg, "content", "")), toNumber(getValue(msg, "type", 0)), toStr(getValue(msg, "file_url", "")), toNumber(getValue(msg, "duration", 0)), toNumber(getValue(msg, "created_at", 0)), toNumber(getValue(msg, "updated_at", 0)), "", false, "", false, if (numberEquals(role, 2)) {
                        userAvatar
                    } else {
                        aiAvatar
                    }))
                    i--
                }
                if (isLoadMore) {
                    // Load-more pages are older, so they go in front of the current list. A fresh
                    // load replaces the list and scrolls to the newest message.
                    messageList = constructList.concat(messageList)
                } else {
                    messageList = constructList
                    this.doScrollToBottom(0)
                }
                // A full page means older messages may remain. With messageSize 20, 20 rows keep
                // hasMore true and 15 clear it; if the total is an exact multiple, one more
                // request returns an empty page before hasMore turns false.
                hasMore = constructList.length >= messageSize
                resolve(Unit)
            }
            ).`catch`(fun(err: Any?){
                // A network failure leaves the list and hasMore untouched, so the same page can be
                // retried.
                loadingMore = false
                resolve(Unit)
            }
            )
        }
        )
    }
    open fun gen_errBtn_fn(item: ChatMessage) {
        this.sendMessage("anew", item);
    }
    open fun gen_loadMoreMessages_fn() {
        // Needs at least one loaded message to use as the scroll anchor. Also skips when nothing
        // is left to load or a load is already running.
        if (!this.hasMore || this.loadingMore || numberEquals(this.messageList.length, 0)) {
            return;
        }
        
        // 记录加载前第一条消息
        val firstMessage = this.messageList[0];
        val firstMessageId = firstMessage.id;
        // 记录加载前第一条消息在视图中的位置
        var offsetTop: Number = 0;
        // Captured now because the saved scroll offset must be the one from before loading.
        val current_scroll_top = this.current_scroll_top;
        
        // 使用 createSelectorQuery() 获取元素位置
        val query = createSelectorQuery();
        // Measures the anchor message's top before older messages are prepended. The callback
        // fills offsetTop only after exec runs.
        query.select("view[data-msg-id=\"" + firstMessageId + "\"]").boundingClientRect({ rect ->
            if (rect != null) {
                val top = (rect as NodeInfo).top;
                if (top != null) {
                    offsetTop = top;
                }
            }
        });
        query.exec();
        
        // 页码增加
        this.messagePage = this.messagePage + 1;
        // 记录当前页码
        val messagePage = this.messagePage;
        // 进行获取
        this.GetMessageList(true).then(fun() {
            // 获取到后
            // 没有获取到任何消息时
            if (!this.loadingMore && (numberEquals(this.messageList.length, 0) || this.messageList[0].id == firstMessageId)) {
                //页码复原
                this.messagePage = Math.max(1, messagePage - 1);
            }
            nextTick(fun() {
                // Measures again only after the view has updated and 200 ms have passed, so the
                // anchor's new position includes the prepended messages.
                setTimeout(fun() {
                    // 查询元素位置,原位置重置
                    createSelectorQuery().select("view[data-msg-id=\"" + firstMessageId + "\"]").boundingClientRect({ rect ->
                        if (rect != null) {
                            val top = (rect as NodeInfo).top;
                            if (top != null) {
                                // Keeps the first old message where it was on screen: new scroll =
                                // old scroll + how far it moved. Example: scroll 0, top 50 before
                                // and 850 after the older page is prepended gives 800. Never below
                                // 0.
                                this.scroll_top_input = Math.max(0, current_scroll_top + (top - offsetTop));
                            }
                        }
                    }).exec();
                }, 200);
            });
        });
    }
    open fun gen_sendMessage_fn(type: String, resData: ChatMessage?): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Rejects a new send while a request is still outstanding.
            if (this.isSending) {
                return@w;
            }
            val address = this.getFullAddress();
            val sendData = _uO(
                "type" to (if (this.speakType == "text") {
                    1;
                } else {
                    3;
                }),
                "session_id" to this.tabTypeTopTime.session_id,
                "address" to address
            );
            if (this.tabType == "time") {
                sendData.set("persona_id", this.tabTypeTopTime.id);
                if (this.speakType == "text") {
                    sendData.set("query", this.speakContent);
                    // A resend may have empty input because its query is taken from the original
                    // message below.
                    if (this.speakContent.trim() == "" && type != "anew") {
                        return@w;
                    }
                } else {
                    sendData.set("fileUrl", this.fileUrl);
                    sendData.set("duration", this.fileUrlDuration);
                    // A new voice send aborts with a toast when no uploaded file URL is present.
                    if (this.fileUrl == "" && type != "anew") {
                        showToast(ShowToastOptions(title = "录音文件上传失败", icon = "none"))
                        return@w;
                    }
                }
            }
            // A resend reuses the original message's fields and marks the first matching original
            // as deleted.
            if (type == "anew") {
                if (resData != null) {
                    sendData.set("type", resData.type);
                    sendData.set("persona_id", resData.persona_id);
                    sendData.set("query", resData.content);
                    sendData.set("fileUrl", resData.file_url);
                    sendData.set("duration", resData.duration);
                    // 标记原消息为已删除
                    var index: Number = 0;
                    while (index < this.messageList.length) {
                        if (this.messageList[index].id == resData.id) {
                            this.messageList[index].isDel = true;
                            break;
                        }
                        index++;
                    }
                }
            }
            val now = Math.floor(Date.now() / 1000);
            val time = now.toString(10);
            val sendContent = if (type == "anew" && resData != null) {
                resData.content;
            } else if (this.speakType == "text") {
                this.speakContent;
            } else {
                "";
            }
            // Temporary id in the form "init-" + seconds + a random number from 100 to 999 (e.g.
            // "init-1000457"). It finds this placeholder again when the reply comes back.
            val initId = "init-" + time + "" + (Math.floor(Math.random() * 900) + 100).toString(10);
            val sendMeseage = ChatMessage(
                initId,
                0,
                this.tabTypeTopTime.id,
                2,
                sendContent,
                if (type == "anew" && resData != null) {
                    resData.type;
                } else if (this.speakType == "text") {
                    1;
                } else {
                    3;
                },
                if (type == "anew" && resData != null) resData.file_url else this.fileUrl,
                if (type == "anew" && resData != null) resData.duration else this.fileUrlDuration,
                now,
                now,
                "loading",
                false,
                "",
                false,
                "",
            );
            
            // The placeholder shows as "loading" before the request. The inputs are cleared at
            // once, so the values already copied into sendData are the ones sent.
            this.messageList.push(sendMeseage);
            this.speakContent = "";
            this.fileUrl = "";
            this.fileUrlDuration = 0;
            // The delay lets the pushed message render before scrolling.
            setTimeout(fun() {
                this.doScrollToBottom(300);
            }, 100);
            //发送时 就清除内容
            this.isSending = true;
            var res: ApiResponse;
            try {
                res = await(aiChatSendMessage(sendData));
            } catch (e: Throwable) {
                // A thrown request becomes a code-0 response, so it takes the failure branch
                // below.
                res = ApiResponse(0, UTSJSONObject(), "发送失败");
            }
            this.isSending = false;
            // Only code 200 with data counts as success. Anything else marks the placeholder "err"
            // so errBtn can resend it.
            if (numberEquals(res.code, 200) && res.data != null) {
                val resData = res.data as UTSJSONObject;
                val sendData = getValue(resData, "send_data", UTSJSONObject()) as UTSJSONObject;
                val returnMsg = toStr(getValue(resData, "msg", ""));
                val returnData_id = toStr(getValue(sendData, "id", ""));
                val returnData_file_url = toStr(getValue(sendData, "file_url", ""));
                val returnData_content = toStr(getValue(sendData, "content", ""));
                val persona = getValue(resData, "persona", UTSJSONObject()) as UTSJSONObject;
                val userPhoto = toStr(getValue(persona, "user_photo", ""));
                var index: Number = 0;
                // Swaps the temporary id for the server id and clears the loading state.
                while (index < this.messageList.length) {
                    if (this.messageList[index].id == sendMeseage.id) {
                        this.messageList[index].sendState = "";
                        this.messageList[index].id = returnData_id;
                        this.messageList[index].file_url = returnData_file_url;
                        this.messageList[index].content = returnData_content;
                        break;
                    }
                    index++;
                }
                
                val now = Math.floor(Date.now() / 1000);
                val time = now.toString(10);
                
                val resMesage = ChatMessage(
                    "init-" + time + "" + (Math.floor(Math.random() * 900) + 100).toString(10),
                    0,
                    this.tabTypeTopTime.id,
                    1,
                    returnMsg,
                    1,
                    "",
                    0,
                    now,
                    now,
                    "",
                    false,
                    "",
                    false,
                    userPhoto,
                );
                
                this.messageList.push(resMesage);
                setTimeout(fun() {
                    this.doScrollToBottom(300);
                }, 100);
            } else {
                var index: Number = 0;
                while (index < this.messageList.length) {
                    if (this.messageList[index].id == sendMeseage.id) {
                        this.messageList[index].sendState = "err";
                        break;
                    }
                    index++;
                }
                // 发送后
                showToast(ShowToastOptions(title = res.message ?: "发送失败", icon = "none", duration = 2000))
            }
            return@w;
        });
    }
    open fun gen_shiftBtn_fn() {
        // Does nothing when there are no topics.
        if (numberEquals(this.tabTypeTopTime.topic.length, 0)) {
            return;
        }
        // Wraps from the last topic back to the first.
        if (numberEquals(this.tabTypeTopTimeIndex, this.tabTypeTopTime.topic.length - 1)) {
            this.tabTypeTopTimeIndex = 0;
        } else {
            this.tabTypeTopTimeIndex += 1;
        }
    }
    open fun gen_chatHistory_fn() {
        val persona_id = this.tabTypeTopTime.id;
        
        // Navigation failure is ignored.
        navigateTo(NavigateToOptions(
            url = "/pagesAi/chatHistory/chatHistory?persona_id=" + persona_id,
            fail = {}
        ));
    }
    open fun gen_goFunPlay_fn() {
        navigateTo(NavigateToOptions(
            url = "/pagesAi/funPlay/funPlay",
            fail = {}
        ));
    }
    open fun gen_goSquare_fn() {
        // A failed navigation is ignored.
        navigateTo(NavigateToOptions(url = "/pagesAi/topicSquare/topicSquare", fail = { _ -> }))
    }
    open fun gen_doScrollToBottom_fn(duration: Number = 300) {
        val this_ = this
        scrollToBottom(".chat-messages", duration, { top ->
            // Nudge the scroll position so the view registers a change, then set the real value
            this_.scroll_top_input = (top - 1)
            setTimeout({ ->
                this_.scroll_top_input = top
            }, 50)
        })
    }
    open fun gen_playAudio_fn(item: ChatMessage) {
        if (audioPlayer == null) {
            return
        }
        audioPlayer!!.playAudio(item)
    }
    open fun gen_onAudioPlayingChange_fn(playingId: String) {
        var isActuallyPlaying = false
        if (audioPlayer != null) {
            isActuallyPlaying = audioPlayer!!.audioPlayingState
        }
        var i: Number = 0
        while(i < messageList.length){
            // A message shows as playing only if its id matches and the player reports it is
            // actually playing, so when playback stops every flag is cleared, even for the
            // matching id.
            messageList[i].isPlaying = (messageList[i].id == playingId && isActuallyPlaying)
            i++
        }
    }
    open fun gen_destroyAudioPlayer_fn() {
        if (audioPlayer != null) {
            audioPlayer!!.destroy()
        }
    }
    open fun gen_syncRecorderState_fn() {
        if (recorder == null) {
            return
        }
        // The page keeps its own copies of the recorder flags, so every recorder call is followed
        // by this refresh.
        isRecording = recorder!!.isRecording
        isCancelMode = recorder!!.isCancelMode
        recordUploading = recorder!!.recordUploading
    }
    open fun gen_onTouchStart_fn(e: UniTouchEvent) {
        // No new recording starts in text mode, while a send is in flight, or while the previous
        // clip is still uploading.
        if (speakType != "voice" || isSending || recordUploading) {
            return
        }
        if (recorder == null) {
            return
        }
        val this_ = this
        // Touch start is asynchronous, so the page state is refreshed only once the recorder has
        // finished starting.
        recorder!!.handleTouchStart(e).then({ ->
            this_.syncRecorderState()
        })
    }
    open fun gen_onTouchMove_fn(e: UniTouchEvent) {
        if (recorder == null) {
            return
        }
        recorder!!.handleTouchMove(e)
        syncRecorderState()
    }
    open fun gen_onTouchEnd_fn() {
        if (recorder == null) {
            return
        }
        recorder!!.handleTouchEnd()
        syncRecorderState()
    }
    open fun gen_cancelRecord_fn() {
        if (recorder == null) {
            return
        }
        recorder!!.cancelRecord()
        syncRecorderState()
    }
    open fun gen_clickRight_fn() {
    }
    open fun gen_stopRecordOnUnload_fn() {
        if (recorder != null) {
            recorder!!.stopRecordOnUnload()
        }
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
        val _component_ChattingPersona = resolveComponent("ChattingPersona")
        val _component_FunPlayList = resolveComponent("FunPlayList")
        return _cE("view", _uM("class" to "chat"), _uA(
            _cV(_component_custom_nav_bar, _uM("show-back" to "", "left-text" to "返回", "title" to "AI助手", "auto-back" to false, "onClickLeft" to _ctx.clickLeft, "onClickRight" to _ctx.clickRight), null, 8, _uA("onClickLeft", "onClickRight")),
            _cE("view", _uM("class" to "tab-box"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.tabMune, fun(item: TabItem__1, _: Number, __index: Number, _cached: Any?): Any {
                    return _cE("view", _uM("key" to item.key, "class" to _nC(_uA("tab-item", if (_ctx.tabType == item.key) "tab-item-active" else "")), "onClick" to fun() {
                        _ctx.tabBtn(item.key)
                    }), _uA(
                        _cE("text", _uM("class" to "tab-text"), _tD(item.name), 1)
                    ), 10, _uA("onClick"))
                }), 128)
            )),
            withDirectives(_cE("view", _uM("class" to "content"), _uA(
                _cE("view", _uM("class" to "tools"), _uA(
                    _cE("text", _uM("class" to "tools-text", "onClick" to _ctx.newChat), "新对话", 8, _uA("onClick")),
                    _cE("text", _uM("class" to "tools-text", "onClick" to _ctx.chatHistory), "历史记录", 8, _uA("onClick")),
                    _cE("text", _uM("class" to "tools-text", "onClick" to _ctx.goSquare), "话题广场", 8, _uA("onClick"))
                )),
                if (_ctx.currentTopicText != "") {
                    _cE("view", _uM("key" to 0, "class" to "topic-box"), _uA(
                        _cE("text", _uM("class" to "topic-text"), _tD(_ctx.currentTopicText), 1),
                        _cE("text", _uM("class" to "topic-shift", "onClick" to _ctx.shiftBtn), "换一换", 8, _uA("onClick"))
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cE("scroll-view", _uM("class" to "chat-scroll", "scroll-y" to true, "scroll-top" to _ctx.scroll_top_input, "scroll-with-animation" to true, "onScroll" to _ctx.onScroll), _uA(
                    _cE("view", _uM("class" to "chat-messages"), _uA(
                        if (_ctx.loadingMore) {
                            _cE("text", _uM("key" to 0, "class" to "load-more-text"), "加载中...")
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.messageList, fun(message: ChatMessage, index: Number, __index: Number, _cached: Any?): Any {
                            return _cE("view", _uM("key" to message.id, "data-msg-id" to message.id, "style" to _nS(if (message.isDel) "display: none;" else "")), _uA(
                                if (_ctx.shouldShowTime(message, index)) {
                                    _cE("view", _uM("key" to 0, "class" to "message-time"), _uA(
                                        _cE("text", _uM("class" to "message-time-text"), _tD(_ctx.formatMessageTime(message.created_at)), 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to _nC(_uA("caht", if (numberEquals(message.role, 2)) "caht-right" else "caht-left"))), _uA(
                                    _cE("image", _uM("class" to "caht-avatar", "src" to (if (message.user_photo != "") message.user_photo else default__55)), null, 8, _uA("src")),
                                    if (message.sendState == "loading") {
                                        _cE("image", _uM("key" to 0, "class" to "caht-right-iocn", "src" to _ctx.endLoingSrc), null, 8, _uA("src"))
                                    } else if (message.sendState == "err") {
                                        _cE("image", _uM("key" to 1, "class" to "caht-right-iocn", "src" to _ctx.errIconSrc, "onClick" to fun() {
                                            _ctx.errBtn(message)
                                        }), null, 8, _uA("src", "onClick"))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (numberEquals(message.type, 3)) {
                                        _cE("view", _uM("key" to 2, "class" to "caht-content caht-content-audio", "onClick" to fun() {
                                            _ctx.playAudio(message)
                                        }), _uA(
                                            _cE("text", _uM("class" to "caht-duration-text"), _tD(message.duration) + "\"" + (if (message.isPlaying) " 播放中" else ""), 1),
                                            _cE("image", _uM("class" to "audio-iocn", "src" to (if (message.isPlaying) default__56 else default__57)), null, 8, _uA("src")),
                                            if (message.toText != "show") {
                                                _cE("text", _uM("key" to 0, "class" to "toText-text", "onClick" to withModifiers(fun() {
                                                    _ctx.toTextBtn(message)
                                                }, _uA("stop"))), "转文字", 8, _uA("onClick"))
                                            } else {
                                                _cE("text", _uM("key" to 1, "class" to "caht-content-text"), _tD(message.content), 1)
                                            }
                                        ), 8, _uA("onClick"))
                                    } else {
                                        _cE("view", _uM("key" to 3, "class" to "caht-content"), _uA(
                                            _cE("text", _uM("class" to "caht-content-text"), _tD(message.content), 1)
                                        ))
                                    }
                                ), 2)
                            ), 12, _uA("data-msg-id"))
                        }), 128)
                    ))
                ), 40, _uA("scroll-top", "onScroll")),
                if (_ctx.showScrollToBottom) {
                    _cE("view", _uM("key" to 1, "class" to "scroll-to-bottom-btn", "onClick" to fun() {
                        _ctx.doScrollToBottom(300)
                    }), _uA(
                        _cE("text", _uM("class" to "scroll-to-bottom-text"), "回到最新消息")
                    ), 8, _uA("onClick"))
                } else {
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to "bottom-box"), _uA(
                    _cE("image", _uM("class" to "jianpan", "src" to default__62, "onClick" to _ctx.speakTypeBtn), null, 8, _uA("onClick")),
                    if (_ctx.speakType == "voice") {
                        _cE("view", _uM("key" to 0, "class" to _nC(_uA("speak", if (!_ctx.isSending && !_ctx.recordUploading) "" else "speak-sub-none")), "onTouchstart" to _ctx.onTouchStart, "onTouchmove" to _ctx.onTouchMove, "onTouchend" to _ctx.onTouchEnd), _uA(
                            _cE("text", _uM("class" to "speak-text"), _tD(if (_ctx.recordUploading) "上传中" else "按住 说话"), 1)
                        ), 42, _uA("onTouchstart", "onTouchmove", "onTouchend"))
                    } else {
                        _cE(Fragment, _uM("key" to 1), _uA(
                            _cE("textarea", _uM("class" to "speak-textarea", "maxlength" to -1, "placeholder" to "说点什么...", "modelValue" to _ctx.speakContent, "onInput" to fun(event: UniInputEvent) {
                                _ctx.speakContent = event.detail.value
                            }, "auto-height" to true), null, 40, _uA("modelValue", "onInput")),
                            _cE("view", _uM("class" to _nC(_uA("speak-sub", if (!_ctx.isSending && _ctx.speakContent != "") "" else "speak-sub-none")), "onClick" to fun() {
                                _ctx.sendMessage("", null)
                            }), _uA(
                                _cE("text", _uM("class" to "speak-sub-text"), "发送")
                            ), 10, _uA("onClick"))
                        ), 64)
                    }
                ))
            )), _uA(_uA(vShow, _ctx.tabType == "time"))),
            withDirectives(_cV(_component_ChattingPersona, _uM("ref" to "chattingPersonaRef", "onChatThatBtn" to _ctx.chatThatBtn), null, 8, _uA("onChatThatBtn")), _uA(_uA(vShow, _ctx.tabType == "soak"))),
            withDirectives(_cV(_component_FunPlayList, _uM("ref" to "funPlayListRef", "onMore" to _ctx.goFunPlay), null, 8, _uA("onMore")), _uA(_uA(vShow, _ctx.tabType == "funPlay"))),
            if (_ctx.isRecording) {
                _cE("view", _uM("key" to 2, "class" to "voice-record-modal", "onTouchmove" to withModifiers(_ctx.onTouchMove, _uA("prevent")), "onTouchend" to _ctx.onTouchEnd, "onTouchcancel" to _ctx.cancelRecord), _uA(
                    _cE("view", _uM("class" to _nC(_uA("bubble-inner", if (_ctx.isCancelMode) "bubble-inner-that" else ""))), _uA(
                        _cE("image", _uM("class" to "wave-icon", "src" to default__64, "mode" to "aspectFit")),
                        _cE("text", _uM("class" to "speaking-text"), _tD(if (_ctx.isCancelMode) "松开 取消" else "讲话中"), 1)
                    ), 2),
                    _cE("text", _uM("class" to "cancel-hint"), "上划 取消"),
                    _cE("text", _uM("class" to "send-hint"), "松开 发送")
                ), 40, _uA("onTouchmove", "onTouchend", "onTouchcancel"))
            } else {
                _cC("v-if", true)
            }
        ))
    }
    companion object {
        var name = "Chat"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // Built lazily on first access, combining the page's own styles with the app-wide
            // styles.
            _nCS(_uA(GenPagesAiChatChat.styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("chat" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flex" to 1, "backgroundColor" to "#F7F7F7")), "tab-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-around", "height" to "88rpx", "alignItems" to "center")), "tab-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#666666")), "tab-item-active" to _pS(_uM("borderBottomWidth" to "4rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#E60012")), "content" to _pS(_uM("flex" to 1, "display" to "flex", "flexDirection" to "column")), "tools" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "paddingTop" to "10rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx")), "tools-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#E60012", "marginLeft" to "30rpx")), "topic-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "10rpx", "marginRight" to "30rpx", "marginBottom" to "10rpx", "marginLeft" to "30rpx", "paddingTop" to "20rpx", "paddingRight" to "25rpx", "paddingBottom" to "20rpx", "paddingLeft" to "25rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "topic-text" to _pS(_uM("flex" to 1, "fontSize" to "28rpx", "color" to "#333333")), "topic-shift" to _pS(_uM("fontSize" to "26rpx", "color" to "#AAAAAA")), "chat-scroll" to _pS(_uM("flex" to 1)), "chat-messages" to _pS(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to "40rpx", "paddingLeft" to "30rpx")), "load-more-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#AAAAAA", "textAlign" to "center")), "message-time" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "marginTop" to "20rpx", "marginBottom" to "20rpx")), "message-time-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#AAAAAA")), "caht" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "marginTop" to "40rpx")), "caht-right" to _pS(_uM("flexDirection" to "row-reverse")), "caht-avatar" to _pS(_uM("width" to "68rpx", "height" to "68rpx", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50)), "caht-content" to _pS(_uM("marginLeft" to "12rpx", "marginRight" to "12rpx", "paddingTop" to "25rpx", "paddingRight" to "25rpx", "paddingBottom" to "25rpx", "paddingLeft" to "25rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "caht-content-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#333333")), "caht-content-audio" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "caht-right-iocn" to _pS(_uM("width" to "30rpx", "height" to "30rpx", "alignSelf" to "center")), "audio-iocn" to _pS(_uM("width" to "42rpx", "height" to "42rpx")), "caht-duration-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#333333", "marginRight" to "10rpx")), "toText-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999", "marginLeft" to "10rpx")), "scroll-to-bottom-btn" to _pS(_uM("position" to "fixed", "left" to "233rpx", "bottom" to "140rpx", "width" to "284rpx", "height" to "80rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "scroll-to-bottom-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333")), "bottom-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "minHeight" to "112rpx", "paddingTop" to "16rpx", "paddingRight" to "28rpx", "paddingBottom" to "16rpx", "paddingLeft" to "28rpx", "backgroundColor" to "#FFFFFF")), "jianpan" to _pS(_uM("width" to "56rpx", "height" to "56rpx")), "speak" to _pS(_uM("flex" to 1, "height" to "80rpx", "marginLeft" to "30rpx", "backgroundColor" to "#F7F7F7", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "speak-text" to _pS(_uM("fontSize" to "36rpx", "color" to "#333333")), "speak-textarea" to _pS(_uM("flex" to 1, "marginLeft" to "30rpx", "marginRight" to "30rpx", "fontSize" to "32rpx", "backgroundColor" to "#F7F7F7")), "speak-sub" to _pS(_uM("width" to "120rpx", "height" to "80rpx", "backgroundColor" to "#E60012", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")), "speak-sub-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#FFFFFF")), "speak-sub-none" to _pS(_uM("backgroundColor" to "#EDEDED")), "voice-record-modal" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "display" to "flex", "alignItems" to "center", "justifyContent" to "flex-end", "paddingBottom" to "100rpx")), "bubble-inner" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "32rpx", "paddingRight" to "60rpx", "paddingBottom" to "32rpx", "paddingLeft" to "60rpx", "backgroundColor" to "#E60012", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50)), "bubble-inner-that" to _pS(_uM("backgroundColor" to "#999999")), "wave-icon" to _pS(_uM("width" to "92rpx", "height" to "60rpx")), "speaking-text" to _pS(_uM("fontSize" to "48rpx", "color" to "#FFFFFF")), "cancel-hint" to _pS(_uM("fontSize" to "32rpx", "color" to "#FFFFFF", "marginTop" to "40rpx")), "send-hint" to _pS(_uM("fontSize" to "40rpx", "color" to "#FFFFFF", "marginTop" to "60rpx")))
            }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM("customNavBar" to GenComponentsCustomNavBarCustomNavBarClass, "ChattingPersona" to GenPagesAiChatComposablesChattingPersonaClass, "FunPlayList" to GenPagesAiChatComposablesFunPlayListClass)
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
    }
}
