package uni.UNI0833BCD

import io.dcloud.uniapp.*
import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesAiChatChatSoak : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_options: OnLoadOptions) {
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
        onLoad(fun(options: OnLoadOptions){
            val o = options as UTSJSONObject
            val p_persona_id = getValue(o, "persona_id", "")
            if (p_persona_id != null && ("" + p_persona_id) != "") {
                this.persona_id = "" + p_persona_id
            }

            this.getPersona()
            val p_session_id = getValue(o, "session_id", "")
            if (p_session_id != null && ("" + p_session_id) != "") {
                this.session_id = "" + p_session_id
                this.GetMessageList(false).then(fun(){ this.aiLog(90, 0) })
            }
            else {
            this.createChatSession(this.persona_id).then(fun(){ this.GetMessageList(false).then(fun(){ this.aiLog(90, 0) }) })
            }
            val p_topic_id = getValue(o, "topic_id", "")
            if (p_topic_id != null && ("" + p_topic_id) != "") {
                this.topic_id = "" + p_topic_id
                this.aiLog(90, 0)
            }
        }, __ins)
        onCreated(fun() {
            this.audioPlayer = ChatAudioPlayer(fun(playingId: String){
                this.onAudioPlayingChange(playingId)
            })
            this.recorder = ChatRecorder(fun(uploadResult){
                this.fileUrl = uploadResult.fileUrl
                this.fileUrlDuration = uploadResult.duration
                this.syncRecorderState()
                this.sendMessage("", null)
            }, fun(){
                this.syncRecorderState()
            })
        }, __ins)
        onUnload(fun() {
            this.destroyAudioPlayer()
            this.stopRecordOnUnload()
        }, __ins)
    }
    open var aiLog = ::gen_aiLog_fn

    open fun gen_aiLog_fn(type: Number, id: Number){
        aiTemplateLog(_uO("type" to type, "id" to id)).`catch`(fun(err: Any?) {
        })
    }

    open var onScroll = ::gen_onScroll_fn

    open fun gen_onScroll_fn(e: UniScrollEvent){
            this.current_scroll_top = e.detail.scrollTop
            if (this.hasMore && !this.loadingMore && e.detail.scrollTop < 100) {
                this.loadMoreMessages()
            }
            checkScrollPosition(".chatSoak-messages", e.detail.scrollTop, fun(show: Boolean){
                this.showScrollToBottom = show
            })
    }
    open var current_scroll_top: Number by `$data`
    open var getPersona = ::gen_getPersona_fn

    open fun gen_getPersona_fn(){
        if (this.persona_id == "") {
            return
        }
        getPersonaDetail(_uO("id" to this.persona_id)).then(fun(response: ApiResponse) {
            if (numberEquals(response.code, 200) && response.data != null) {
                val data = response.data as UTSJSONObject
                val info = getValue(data, "persona_info", UTSJSONObject()) as UTSJSONObject
                this.persona = PersonaInfo__1(
                            toStr(getValue(info, "nike_name", "")),
                            toStr(getValue(info, "img_url", "")),
                            toStr(getValue(info, "intro", "")),
                            toNumber(getValue(info, "use", 0))
                )
            }
        }).`catch`(fun(err: Any?) {
        })
    }
    open var createChatSession = ::gen_createChatSession_fn

    open fun gen_createChatSession_fn(personaId: String): UTSPromise<Unit> {
        return UTSPromise(fun(resolve, reject) {
            val params = object : UTSJSONObject() {
                var persona_id = personaId
            }
            aiChatSession(params).then(fun(response: ApiResponse){
                if (numberEquals(response.code, 200) && response.data != null) {
                    val data = response.data as UTSJSONObject
                    val inits__session_id_6 = data["session_id"]
                    this.session_id = if (inits__session_id_6 != null) {
                        toStr(inits__session_id_6)
                    } else {
                        ""
                    }
                } else {
                    showToast(ShowToastOptions(if (response.message != null) {
                        response.message!!
                    } else {
                        ""
                    }, "none", null, null, 2000))
                }
                resolve(Unit)
            }).`catch`(fun(err: Any?) {
                resolve(Unit)
            })
        })
    }
    open var chatThatBtn = ::gen_chatThatBtn_fn

    open fun gen_chatThatBtn_fn(item: UTSJSONObject){
        val topicIdValue = getValue(item, "topic_id", "")
        this.topic_id = if (topicIdValue != null) { "" + topicIdValue } else { "" }
        this.aiLog(90, 0)
    }

    open var messageList: UTSArray<ChatMessage> by `$data`
    open var messagePage: Number by `$data`

    open var messageSize: Number by `$data`

    open var hasMore: Boolean by `$data`

    open var loadingMore: Boolean by `$data`
    open var user: UserInfo__1 by `$data`

    open var persona: PersonaInfo__1 by `$data`

    open var persona_id: String by `$data`

    open var session_id: String by `$data`

    open var topic_id: String by `$data`
    open var speakType: String by `$data`
    open var speakContent: String by `$data`

    open var fileUrl: String by `$data`

    open var fileUrlDuration: Number by `$data`

    open var isSending: Boolean by `$data`

    open var showScrollToBottom: Boolean by `$data`

    open var scroll_top_input: Number by `$data`
    open var speakTypeBtn = ::gen_speakTypeBtn_fn

    open fun gen_speakTypeBtn_fn(){
        this.speakContent = ""
        this.speakType = if (this.speakType == "text") { "voice" } else { "text" }
    }
    open var clickLeft = ::gen_clickLeft_fn

    open fun gen_clickLeft_fn(){
        if (getCurrentPages().length > 1) {
            navigateBack(NavigateBackOptions(fail = fun(__error__: NavigateBackFail){}))
        }
        else {
            navigateTo(NavigateToOptions("/pagesAi/chat/chat", fail = fun(__error__: NavigateToFail){}))
        }
    }
    open var clickRight = ::gen_clickRight_fn

    open fun gen_clickRight_fn(){}

    open var shouldShowTime = ::gen_shouldShowTime_fn

    open fun gen_shouldShowTime_fn(item: ChatMessage, index: Number): Boolean {
        return shouldShowMessageTime(this.messageList, item, index)
    }
    open var formatMessageTime = ::gen_formatMessageTime_fn

    open fun gen_formatMessageTime_fn(timestamp: Number): String {
        return uni.UNI0833BCD.formatMessageTime(timestamp)
    }
    open var GetMessageList = ::gen_GetMessageList_fn

    open fun gen_GetMessageList_fn(isLoadMore: Boolean): UTSPromise<Unit> {
        return UTSPromise(fun(resolve, reject) {
            if (this.session_id == "") {
                this.hasMore = false
                this.loadingMore = false
                resolve(Unit)
                return
            }
            if (isLoadMore) {
                this.loadingMore = true
            }
            aiChatMessageList(_uO("persona_id" to this.persona_id, "page" to this.messagePage, "size" to this.messageSize, "type" to 20, "session_id" to this.session_id)).then(fun(response: ApiResponse){
                this.loadingMore = false
                if (numberEquals(response.code, 200) && response.data != null) {
                    val data = response.data as UTSJSONObject
                    val userData = getValue(data, "user", UTSJSONObject()) as UTSJSONObject
                    this.user.user_photo = toStr(getValue(userData, "user_photo", ""))
                    val personaInfo = getValue(data, "persona", UTSJSONObject()) as UTSJSONObject
                    val aiAvatar = toStr(getValue(personaInfo, "user_photo", ""))
                    val userAvatar = toStr(getValue(userData, "user_photo", ""))
                    val list = getValue(data, "list", UTSArray<UTSJSONObject>()) as UTSArray<UTSJSONObject>
                    val mappedList = utsArrayOf<ChatMessage>()
                    // The list arrives newest first; walk it backwards so the oldest message comes first
                    var i: Number = list.length - 1
                    while (i >= 0) {
                        val item = list[i]
                        val roleValue = toNumber(getValue(item, "role", 0))
                        val idValue = toStr(getValue(item, "id", ""))
                        val userIdValue = toNumber(getValue(item, "user_id", 0))
                        val personaIdValue = toStr(getValue(item, "persona_id", ""))
                        val contentValue = toStr(getValue(item, "content", ""))
                        val typeValue = toNumber(getValue(item, "type", 0))
                        val fileUrlValue = toStr(getValue(item, "file_url", ""))
                        val durationValue = toNumber(getValue(item, "duration", 0))
                        val createdValue = toNumber(getValue(item, "created_at", 0))
                        val updatedValue = toNumber(getValue(item, "updated_at", 0))
                        val avatarValue = if (numberEquals(roleValue, 2)) { userAvatar } else { aiAvatar }
                        mappedList.push(
                                    ChatMessage(
                                                id = idValue,
                                                    user_id = userIdValue,
                                                    persona_id = personaIdValue,
                                                    role = roleValue,
                                                    content = contentValue,
                                                    type = typeValue,
                                                    file_url = fileUrlValue,
                                                    duration = durationValue,
                                                    created_at = createdValue,
                                                    updated_at = updatedValue,
                                                    sendState = "",
                                                    isPlaying = false,
                                                    toText = "",
                                                    isDel = false,
                                                    user_photo = avatarValue
                                    )
                        )
                        i--
                    }
                    if (isLoadMore) {
                        this.messageList = mappedList.concat(this.messageList)
                    } else {
                        this.messageList = mappedList
                        this.doScrollToBottom(0)
                    }
                    this.hasMore = mappedList.length >= this.messageSize
                } else {
                    showToast(ShowToastOptions(if (response.message != null) {
                        response.message!!
                    } else {
                        ""
                    }, "none", null, null, 2000))
                }
                resolve(Unit)
            }).`catch`(fun(err: Any?){
                this.loadingMore = false
                resolve(Unit)
            })
        })
    }
    open var loadMoreMessages = ::gen_loadMoreMessages_fn

    open fun gen_loadMoreMessages_fn(){
        if (!this.hasMore || this.loadingMore) {
            return
        }
        if (numberEquals(this.messageList.length, 0)) {
            return
        }
        // Remember where the first visible message sits so the scroll position can be kept after older messages are prepended
        val firstMessageId = this.messageList[0].id
        val currentScrollTop = this.current_scroll_top
        var targetOffsetTop: Number = 0
        val query = createSelectorQuery()
        query.select("view[data-msg-id=\"" + firstMessageId + "\"]").boundingClientRect(fun(rect: Any?) {
            if (rect != null) {
                val offsetTop = (rect as NodeInfo).top
                if (offsetTop != null) {
                    targetOffsetTop = offsetTop
                }
            }
        })
        query.exec()
        this.messagePage = this.messagePage + 1
        val targetPage = this.messagePage
        val prevLength = this.messageList.length
        this.GetMessageList(true).then(fun(){
            if (!this.loadingMore && numberEquals(this.messageList.length, prevLength)) {
                this.messagePage = Math.max(1, targetPage - 1)
            }
            nextTick(fun(){
                setTimeout(fun(){
                    createSelectorQuery().select("view[data-msg-id=\"" + firstMessageId + "\"]").boundingClientRect(fun(rect: Any?) {
                        if (rect != null) {
                            val offsetTop = (rect as NodeInfo).top
                            if (offsetTop != null) {
                                val first0 = offsetTop - targetOffsetTop
                                this.scroll_top_input = Math.max(0, currentScrollTop + first0)
                            }
                        }
                    }).exec()
                }, 200)
            })
        })
    }
    open var toTextBtn = ::gen_toTextBtn_fn

    open fun gen_toTextBtn_fn(item: ChatMessage){
        var msgIndex: Number = 0
        while (msgIndex < this.messageList.length) {
            if (this.messageList[msgIndex].id == item.id) {
                this.messageList[msgIndex].toText = "show"
                return
            }
            msgIndex++
        }
    }
    open var errBtn = ::gen_errBtn_fn

    open fun gen_errBtn_fn(item: ChatMessage){
        this.sendMessage("anew", item)
    }
    open var sendMessage = ::gen_sendMessage_fn

    open fun gen_sendMessage_fn(type: String, resData: ChatMessage?): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.isSending) {
                return@w
            }
            val sendData = _uO("type" to (if (this.speakType == "text") { 1 } else { 3 }), "topic_id" to this.topic_id, "session_id" to this.session_id, "persona_id" to this.persona_id)
            if (this.speakType == "text") {
                sendData["query"] = this.speakContent
                if (this.speakContent.trim().toString() == "" && type != "anew") {
                    return@w
                }
            } else {
                sendData["fileUrl"] = this.fileUrl
                sendData["duration"] = this.fileUrlDuration
                if (this.fileUrl == "" && type != "anew") {
                    showToast(ShowToastOptions(title = "录音文件上传失败", icon = "none"))
                    return@w
                }
            }
            if (type == "anew" && resData != null) {
                sendData["type"] = resData.type
                sendData["persona_id"] = resData.persona_id
                sendData["query"] = resData.content
                sendData["fileUrl"] = resData.file_url
                sendData["duration"] = resData.duration
                var msgIndex: Number = 0
                while (msgIndex < this.messageList.length) {
                    if (this.messageList[msgIndex].id == resData.id) {
                        this.messageList[msgIndex].isDel = true
                        break
                    }
                    msgIndex++
                }
            }
            val nowTime = Math.floor(Date.now() / 1000)
            val tempId = "init-" + nowTime.toString(10) + (Math.floor(Math.random() * 900) + 100).toString(10)
            val userMessage = ChatMessage(
                id = tempId,
                    user_id = 0,
                    persona_id = this.persona_id,
                    role = 2,
                    content = (if (type == "anew" && resData != null) { resData.content } else if (this.speakType == "text") { this.speakContent } else { "" }),
                    type = if (type == "anew" && resData != null) { resData.type } else if (this.speakType == "text") { 1 } else { 3 },
                    file_url = if (type == "anew" && resData != null) { resData.file_url } else { this.fileUrl },
                    duration = if (type == "anew" && resData != null) { resData.duration } else { this.fileUrlDuration },
                    created_at = nowTime,
                    updated_at = nowTime,
                    sendState = "loading",
                    isPlaying = false,
                    toText = "",
                    isDel = false,
                    user_photo = ""
            )
            this.messageList.push(userMessage)
            this.speakContent = ""
            this.fileUrl = ""
            this.fileUrlDuration = 0
            setTimeout(fun(){
                this.doScrollToBottom(300)
            }, 100)
            this.isSending = true
            var response: ApiResponse
            try {
                response = aiChatSendMessage(sendData).await()
            }
            catch (e: Throwable) {
                response = ApiResponse(code = 0, data = UTSJSONObject(), message = "发送失败")
            }
            this.isSending = false
            if (numberEquals(response.code, 200) && response.data != null) {
                val data = response.data as UTSJSONObject
                val sendData = getValue(data, "send_data", UTSJSONObject()) as UTSJSONObject
                val aiResponse = toStr(getValue(data, "msg", ""))
                val msgId = toStr(getValue(sendData, "id", ""))
                val msgFileUrl = toStr(getValue(sendData, "file_url", ""))
                val msgContent = toStr(getValue(sendData, "content", ""))
                val personaInfo = getValue(data, "persona", UTSJSONObject()) as UTSJSONObject
                val personaAvatar = toStr(getValue(personaInfo, "user_photo", ""))
                var i: Number = 0
                while (i < this.messageList.length) {
                    if (this.messageList[i].id == userMessage.id) {
                        this.messageList[i].sendState = ""
                        this.messageList[i].id = msgId
                        this.messageList[i].file_url = msgFileUrl
                        this.messageList[i].content = msgContent
                        break
                    }
                    i++
                }
                val aiReplyTime = Math.floor(Date.now() / 1000)
                val aiTempId = "init-" + aiReplyTime.toString(10) + (Math.floor(Math.random() * 900) + 100).toString(10)
                val aiMessage = ChatMessage(
                    id = aiTempId,
                        user_id = 0,
                        persona_id = this.persona_id,
                        role = 1,
                        content = aiResponse,
                        type = 1,
                        file_url = "",
                        duration = 0,
                        created_at = aiReplyTime,
                        updated_at = aiReplyTime,
                        sendState = "",
                        isPlaying = false,
                        toText = "",
                        isDel = false,
                        user_photo = personaAvatar
                )
                this.messageList.push(aiMessage)
                setTimeout(fun(){
                    this.doScrollToBottom(300)
                }, 100)
            } else {
                var i: Number = 0
                while (i < this.messageList.length) {
                    if (this.messageList[i].id == userMessage.id) {
                        this.messageList[i].sendState = "err"
                        break
                    }
                    i++
                }
                showToast(ShowToastOptions(if (response.message != null) {
                    response.message!!
                } else {
                    "发送失败"
                }, "none", null, null, 2000))
            }

        })
    }
    open var doScrollToBottom = ::gen_doScrollToBottom_fn

    open fun gen_doScrollToBottom_fn(duration: Number){
        scrollToBottom(".chatSoak-messages", duration, fun(scrollTop: Number){
            this.scroll_top_input = scrollTop - 1
            setTimeout(fun(){
                this.scroll_top_input = scrollTop
            }, 50)
        })
    }
    open var playAudio = ::gen_playAudio_fn

    open fun gen_playAudio_fn(item: ChatMessage){
        val player = this.audioPlayer
        if (player == null) {
            return
        }
        player.playAudio(item)
    }
    open var onAudioPlayingChange = ::gen_onAudioPlayingChange_fn

    open fun gen_onAudioPlayingChange_fn(playingId: String){
        val audioPlayingState = this.audioPlayer?.audioPlayingState ?: false
        var msgIndex: Number = 0
        while (msgIndex < this.messageList.length) {
            this.messageList[msgIndex].isPlaying = this.messageList[msgIndex].id == playingId && audioPlayingState
            msgIndex++
        }
    }
    open var destroyAudioPlayer = ::gen_destroyAudioPlayer_fn

    open fun gen_destroyAudioPlayer_fn(){
        this.audioPlayer?.destroy()
    }

    open var isRecording: Boolean by `$data`

    open var isCancelMode: Boolean by `$data`

    open var recordUploading: Boolean by `$data`

    open var endLoingSrc: String by `$data`

    open var errIconSrc: String by `$data`

    open var audioPlayer: ChatAudioPlayer? by `$data`

    open var recorder: ChatRecorder? by `$data`
    open var syncRecorderState = ::gen_syncRecorderState_fn

    open fun gen_syncRecorderState_fn(){
        val recorderValue = this.recorder
        if (recorderValue == null) {
            return
        }
        this.isRecording = recorderValue.isRecording
        this.isCancelMode = recorderValue.isCancelMode
        this.recordUploading = recorderValue.recordUploading
    }
    open var onTouchStart = ::gen_onTouchStart_fn

    open fun gen_onTouchStart_fn(e: UniTouchEvent){
        if (this.speakType != "voice") {
            return
        }
        if (this.isSending || this.recordUploading) {
            return
        }
        val recorderValue = this.recorder
        if (recorderValue == null) {
            return
        }
        recorderValue.handleTouchStart(e).then(fun(){ this.syncRecorderState() })
    }
    open var onTouchMove = ::gen_onTouchMove_fn

    open fun gen_onTouchMove_fn(e: UniTouchEvent){
        val recorderValue = this.recorder
        if (recorderValue == null) {
            return
        }
        recorderValue.handleTouchMove(e)
        this.syncRecorderState()
    }
    open var onTouchEnd = ::gen_onTouchEnd_fn

    open fun gen_onTouchEnd_fn(){
        val recorderValue = this.recorder
        if (recorderValue == null) {
            return
        }
        recorderValue.handleTouchEnd()
        this.syncRecorderState()
    }
    open var cancelRecord = ::gen_cancelRecord_fn

    open fun gen_cancelRecord_fn(){
        val recorderValue = this.recorder
        if (recorderValue == null) {
            return
        }
        recorderValue.cancelRecord()
        this.syncRecorderState()
    }
    open var stopRecordOnUnload = ::gen_stopRecordOnUnload_fn

    open fun gen_stopRecordOnUnload_fn(){
        this.recorder?.stopRecordOnUnload()
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        val _component_custom_nav_bar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass)
        val _component_SoakList = resolveComponent("SoakList")
        return _cE("view", _uM("class" to "chatSoak"), _uA(
            _cE("image", _uM("class" to "topbg", "src" to default__52, "mode" to "widthFix")),
            _cV(_component_custom_nav_bar, _uM("show-back" to "", "left-text" to "返回", "title" to "", "background" to "rgba(255, 255, 255,1)", "auto-back" to false, "rightWidth" to "200rpx", "leftWidth" to "200rpx", "onClickLeft" to this.clickLeft, "onClickRight" to this.clickRight), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "nav_header"), _uA(
                        _cE("text", _uM("class" to "nav-title-text"), _tD(this.persona.nike_name), 1),
                        _cE("text", _uM("class" to "nav-tips-text"), "内容由AI生成")
                    ))
                )
            }), "_" to 1), 8, _uA("onClickLeft", "onClickRight")),
            _cE("view", _uM("class" to "content"), _uA(
                if (isTrue(this.session_id == "" && this.topic_id == "")) {
                    _cV(_component_SoakList, _uM("key" to 0, "ref" to "soakListRef", "persona_id" to this.persona_id, "onChatThatBtn" to this.chatThatBtn), null, 8, _uA("persona_id", "onChatThatBtn"))
                } else {
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to "content-content"), _uA(
                    _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "scroll-y" to true, "scroll-top" to this.scroll_top_input, "scroll-with-animation" to true, "onScroll" to this.onScroll), _uA(
                        _cE("view", _uM("class" to "chatSoak-messages"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(this.messageList, fun(message: ChatMessage, index: Number, __index: Number, _cached: Any?): Any {
                                return _cE("view", _uM("style" to _nS(_uA(_uM("padding" to "0 30rpx"), if (message.isDel) { "display: none;" } else { "" })), "key" to message.id, "data-msg-id" to message.id), _uA(
                                    if (isTrue(this.shouldShowTime(message, index))) {
                                        _cE("view", _uM("key" to 0, "class" to "message-time"), _uA(
                                            _cE("text", _uM("class" to "message-time-text"), _tD(this.formatMessageTime(message.created_at)), 1)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (!numberEquals(message.role, 2)) {
                                        _cE("view", _uM("key" to 1, "class" to "caht caht-left"), _uA(
                                            if (message.user_photo != "") {
                                                _cE("image", _uM("key" to 0, "class" to "caht-avatar", "src" to message.user_photo), null, 8, _uA("src"))
                                            } else {
                                                _cE("image", _uM("key" to 1, "class" to "caht-avatar", "src" to default__55))
                                            },
                                            if (numberEquals(message.type, 1)) {
                                                _cE("view", _uM("key" to 2, "class" to "caht-content"), _uA(
                                                    _cE("text", _uM("class" to "caht-content-text"), _tD(message.content), 1)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    } else {
                                        _cE("view", _uM("key" to 2, "class" to "caht caht-right"), _uA(
                                            if (numberEquals(message.type, 1)) {
                                                _cE("view", _uM("key" to 0, "class" to "caht-content"), _uA(
                                                    if (message.sendState == "loading") {
                                                        _cE("image", _uM("key" to 0, "class" to "caht-right-iocn", "src" to this.endLoingSrc), null, 8, _uA("src"))
                                                    } else if (message.sendState == "err") {
                                                        _cE("image", _uM("key" to 1, "class" to "caht-right-iocn", "src" to this.errIconSrc, "onClick" to fun(){
                                                            this.errBtn(message)
                                                        }), null, 8, _uA("src", "onClick"))
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    _cE("text", _uM("class" to "caht-content-text"), _tD(message.content), 1)
                                                ))
                                            } else if (numberEquals(message.type, 3)) {
                                                _cE("view", _uM("key" to 1, "class" to "caht-content-audio-box"), _uA(
                                                    _cE("view", _uM("class" to "caht-content caht-content-audio", "onClick" to fun(){
                                                        this.playAudio(message)
                                                    }), _uA(
                                                        if (message.sendState == "loading") {
                                                            _cE("image", _uM("key" to 0, "class" to "caht-right-iocn", "src" to this.endLoingSrc), null, 8, _uA("src"))
                                                        } else if (message.sendState == "err") {
                                                            _cE("image", _uM("key" to 1, "class" to "caht-right-iocn", "src" to this.errIconSrc, "onClick" to fun(){
                                                                this.errBtn(message)
                                                            }), null, 8, _uA("src", "onClick"))
                                                        } else if (message.toText != "show") {
                                                            _cE("view", _uM("key" to 2, "class" to "toText", "onClick" to withModifiers(fun(){
                                                                this.toTextBtn(message)
                                                            }, _uA("stop"))), _uA(
                                                                _cE("text", _uM("class" to "toText-text"), "转文字")
                                                            ), 8, _uA("onClick"))
                                                        } else {
                                                            _cC("v-if", true)
                                                        },
                                                        _cE("text", _uM("class" to "caht-duration-text"), _tD(message.duration) + "\"", 1),
                                                        if (isTrue(message.isPlaying)) {
                                                            _cE("image", _uM("key" to 3, "class" to "audio-iocn", "src" to default__56))
                                                        } else {
                                                            _cE("image", _uM("key" to 4, "class" to "audio-iocn", "src" to default__57))
                                                        }
                                                    ), 8, _uA("onClick")),
                                                    if (message.toText == "show") {
                                                        _cE("view", _uM("key" to 0, "class" to "caht-content caht-content-toText"), _uA(
                                                            _cE("text", _uM("class" to "caht-content-text"), _tD(message.content), 1)
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (this.user.user_photo != "") {
                                                _cE("image", _uM("key" to 2, "class" to "caht-avatar", "src" to this.user.user_photo), null, 8, _uA("src"))
                                            } else {
                                                _cE("image", _uM("key" to 3, "class" to "caht-avatar", "src" to "/static/imgs/tx-mr@2x.png"))
                                            }
                                        ))
                                    }
                                ), 12, _uA("data-msg-id"))
                            }), 128),
                            _cE("view", _uM("style" to _nS(_uM("height" to "100px"))), null, 4)
                        ))
                    ), 44, _uA("scroll-top", "onScroll"))
                ))
            )),
            _cE("view", _uM("class" to _nC(_uA("bottom-box", if (this.session_id == "" && this.topic_id == "") { "bottom-box-disabled" } else { "" }))), _uA(
                if (isTrue(this.session_id != "" || this.topic_id != "")) {
                    _cE(Fragment, _uM("key" to 0), _uA(
                        _cE("image", _uM("class" to "jianpan", "src" to default__62, "onClick" to this.speakTypeBtn), null, 8, _uA("onClick")),
                        if (this.speakType == "voice") {
                            _cE("view", _uM("key" to 0, "class" to _nC(_uA("speak", if (!this.isSending && !this.recordUploading) { "" } else { "speak-sub-none" })), "onTouchstart" to this.onTouchStart, "onTouchend" to this.onTouchEnd, "onTouchmove" to this.onTouchMove), _uA(
                                _cE("text", _uM("class" to "speak-text"), _tD(if (this.recordUploading) { "上传中" } else { "按住 说话" }), 1)
                            ), 42, _uA("onTouchstart", "onTouchend", "onTouchmove"))
                        } else {
                            _cC("v-if", true)
                        },
                        if (this.speakType == "text") {
                            _cE("view", _uM("key" to 1, "class" to "speak"), _uA(
                                _cE("textarea", _uM("class" to "speak-textarea", "maxlength" to -1, "modelValue" to this.speakContent, "onInput" to fun(event: UniInputEvent){
                                    this.speakContent = event.detail.value
                                }, "auto-height" to true), null, 40, _uA("modelValue", "onInput"))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (this.speakType == "text") {
                            _cE("view", _uM("key" to 2, "class" to _nC(_uA("speak-sub", if (!this.isSending && this.speakContent != "") { "" } else { "speak-sub-none" })), "onClick" to fun(){
                                this.sendMessage("", null)
                            }), _uA(
                                _cE("text", _uM("class" to "speak-sub-text"), "发送")
                            ), 10, _uA("onClick"))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 64)
                } else {
                    _cE("view", _uM("key" to 1, "class" to "speak-disabled-hint"), _uA(
                        _cE("text", _uM("class" to "speak-disabled-hint-text"), "请先选择一个话题")
                    ))
                }
            ), 2),
            if (isTrue(this.showScrollToBottom)) {
                _cE("view", _uM("key" to 0, "class" to "scroll-to-bottom-btn", "onClick" to fun(){
                    this.doScrollToBottom(300)
                }), _uA(
                    _cE("image", _uM("class" to "scroll-to-bottom-icon", "src" to default__63, "mode" to "aspectFit")),
                    _cE("text", _uM("class" to "scroll-to-bottom-text"), "回到最新消息")
                ), 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            },
            if (isTrue(this.isRecording)) {
                _cE("view", _uM("key" to 1, "class" to "voice-record-modal", "onTouchmove" to withModifiers(this.onTouchMove, _uA("prevent")), "onTouchend" to this.onTouchEnd, "onTouchcancel" to this.cancelRecord), _uA(
                    _cE("view", _uM("class" to "modal-overlay")),
                    _cE("view", _uM("class" to "modal-main"), _uA(
                        _cE("view", _uM("class" to "record-content"), _uA(
                            _cE("view", _uM("class" to "speech-bubble"), _uA(
                                _cE("view", _uM("class" to _nC(_uA("bubble-inner", if (this.isCancelMode) { "bubble-inner-that" } else { "" }))), _uA(
                                    _cE("image", _uM("class" to "wave-icon", "src" to default__64, "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "speaking-text"), _tD(if (this.isCancelMode) { "取消" } else { "讲话中" }), 1),
                                    _cE("image", _uM("class" to "wave-icon", "src" to default__64, "mode" to "aspectFit"))
                                ), 2),
                                _cE("image", _uM("class" to "triangle-icon", "src" to default__65))
                            )),
                            _cE("text", _uM("class" to "cancel-hint"), "上划 取消")
                        )),
                        _cE("view", _uM("class" to "modal-bottom"), _uA(
                            _cE("image", _uM("class" to "modal-bg", "src" to default__66, "mode" to "widthFix")),
                            _cE("text", _uM("class" to "send-hint"), "松开 发送")
                        ))
                    ))
                ), 40, _uA("onTouchmove", "onTouchend", "onTouchcancel"))
            } else {
                _cC("v-if", true)
            },
            _cE("view", _uM("class" to "bottom-safe-space"))
        ))
    }
    companion object {
        var name: String = "ChatSoak"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "chatSoak" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#F7F7F7", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "position" to "relative")),
                    "topbg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "zIndex" to 0, "width" to "750rpx")),
                    "nav_header" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")),
                    "nav-title-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "36rpx", "color" to "#333333", "lineHeight" to "40rpx")),
                    "nav-tips-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "24rpx", "color" to "#AAAAAA", "lineHeight" to "28rpx")),
                    "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "position" to "relative", "zIndex" to 1)),
                    "content-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")),
                    "message-time" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "20rpx", "marginRight" to 0, "marginBottom" to "20rpx", "marginLeft" to 0)),
                    "message-time-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#AAAAAA")),
                    "caht" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "marginTop" to "40rpx")),
                    "caht-avatar" to _pS(_uM("width" to "68rpx", "height" to "68rpx", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50)),
                    "caht-content" to _uM("" to _uM("paddingTop" to "25rpx", "paddingRight" to "25rpx", "paddingBottom" to "25rpx", "paddingLeft" to "25rpx", "minHeight" to "84rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "0rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center"), ".caht-left " to _uM("marginLeft" to "12rpx", "marginRight" to "80rpx"), ".caht-right " to _uM("marginLeft" to "80rpx", "marginRight" to "12rpx", "backgroundImage" to "none", "backgroundColor" to "#FCE5E7", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "0rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "position" to "relative")),
                    "caht-content-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#333333")),
                    "caht-right" to _pS(_uM("justifyContent" to "flex-end")),
                    "caht-right-iocn" to _pS(_uM("position" to "absolute", "left" to "-20rpx", "top" to "50%", "transform" to "translate(-100%, -50%)", "width" to "30rpx", "height" to "30rpx")),
                    "caht-content-audio-box" to _pS(_uM("alignItems" to "flex-end", "display" to "flex", "flexDirection" to "column")),
                    "caht-content-audio" to _pS(_uM("width" to "290rpx", "justifyContent" to "flex-end", "alignItems" to "center", "display" to "flex", "flexDirection" to "row", "position" to "relative")),
                    "audio-iocn" to _pS(_uM("width" to "42rpx", "height" to "42rpx")),
                    "caht-duration-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#333333", "marginRight" to "10rpx")),
                    "toText" to _pS(_uM("width" to "120rpx", "height" to "56rpx", "backgroundImage" to "none", "backgroundColor" to "#EDEDED", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "position" to "absolute", "left" to "-18rpx", "top" to "50%", "transform" to "translate(-100%, -50%)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "toText-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999")),
                    "caht-content-toText" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "marginTop" to "10rpx")),
                    "scroll-to-bottom-btn" to _pS(_uM("position" to "fixed", "left" to "50%", "transform" to "translateX(-50%)", "bottom" to 140, "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 100, "width" to "284rpx", "height" to "80rpx", "boxShadow" to "0rpx 5rpx 20rpx 0rpx rgba(0, 0, 0, 0.1)")),
                    "scroll-to-bottom-icon" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "13rpx")),
                    "scroll-to-bottom-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333")),
                    "bottom-box" to _pS(_uM("width" to "750rpx", "minHeight" to "112rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "paddingTop" to "16rpx", "paddingRight" to "28rpx", "paddingBottom" to "16rpx", "paddingLeft" to "28rpx", "position" to "fixed", "bottom" to 0, "zIndex" to 2, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "bottom-box-disabled" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f5f5f5")),
                    "speak-disabled-hint" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "80rpx", "backgroundImage" to "none", "backgroundColor" to "#EDEDED", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginTop" to 0, "marginRight" to "30rpx", "marginBottom" to 0, "marginLeft" to "30rpx", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center")),
                    "speak-disabled-hint-text" to _pS(_uM("color" to "#BBBBBB", "fontSize" to "28rpx")),
                    "jianpan" to _pS(_uM("width" to "56rpx", "height" to "56rpx", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto", "marginBottom" to "12rpx")),
                    "speak" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to 0, "marginRight" to "30rpx", "marginBottom" to 0, "marginLeft" to "30rpx", "minHeight" to "80rpx", "maxHeight" to "180rpx", "backgroundImage" to "none", "backgroundColor" to "#F7F7F7", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#DEDEDE", "borderRightColor" to "#DEDEDE", "borderBottomColor" to "#DEDEDE", "borderLeftColor" to "#DEDEDE", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center")),
                    "speak-text" to _pS(_uM("color" to "#333333", "fontSize" to "36rpx")),
                    "speak-textarea" to _pS(_uM("maxHeight" to "180rpx", "width" to "100%", "paddingTop" to 0, "paddingRight" to "31rpx", "paddingBottom" to 0, "paddingLeft" to "31rpx", "fontSize" to "32rpx", "color" to "#333333")),
                    "speak-sub" to _pS(_uM("display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center", "width" to "120rpx", "height" to "80rpx", "backgroundImage" to "none", "backgroundColor" to "#E60012", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx")),
                    "speak-sub-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to "32rpx")),
                    "speak-sub-none" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#EDEDED")),
                    "bottom-safe-space" to _pS(_uM("height" to "144rpx")),
                    "voice-record-modal" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 9999, "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")),
                    "modal-overlay" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.5)")),
                    "modal-main" to _pS(_uM("position" to "relative", "zIndex" to 1, "display" to "flex", "flexDirection" to "column", "width" to "100%", "height" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "record-content" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "flex-end", "width" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "200rpx", "paddingBottom" to "45rpx")),
                    "speech-bubble" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "marginBottom" to "50rpx")),
                    "bubble-inner" to _pS(_uM("width" to "500rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "32rpx", "paddingRight" to "60rpx", "paddingBottom" to "44rpx", "paddingLeft" to "60rpx", "minWidth" to "420rpx", "backgroundImage" to "none", "backgroundColor" to "#E60012", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50)),
                    "wave-icon" to _pS(_uM("width" to "92rpx", "height" to "60rpx", "flexShrink" to 0)),
                    "speaking-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to "48rpx", "fontFamily" to "AppFontMedium", "whiteSpace" to "nowrap", "lineHeight" to "60rpx")),
                    "triangle-icon" to _pS(_uM("width" to "36rpx", "height" to "20rpx", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto")),
                    "cancel-hint" to _pS(_uM("color" to "#FFFFFF", "fontSize" to "48rpx", "marginTop" to "10rpx", "letterSpacing" to "2rpx")),
                    "modal-bottom" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "flex-end", "width" to "100%", "overflow" to "hidden", "position" to "relative")),
                    "modal-bg" to _pS(_uM("width" to "100%", "height" to "auto")),
                    "send-hint" to _pS(_uM("color" to "#333333", "fontSize" to "48rpx", "fontFamily" to "AppFont", "letterSpacing" to "2rpx", "whiteSpace" to "nowrap", "position" to "absolute", "bottom" to "95rpx", "left" to "50%", "transform" to "translateX(-50%)")),
                    "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")"))
                )
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = _uM("customNavBar" to GenComponentsCustomNavBarCustomNavBarClass, "SoakList" to GenPagesAiChatComposablesSoakListClass)
    }
    override fun data(): Map<String, Any?> {
        return _uM("messageList" to utsArrayOf<ChatMessage>(), "messagePage" to 1, "messageSize" to 10, "hasMore" to true, "loadingMore" to false, "user" to UserInfo__1(""), "persona" to PersonaInfo__1("", "", "", 0), "persona_id" to "", "session_id" to "", "topic_id" to "", "speakType" to "voice", "speakContent" to "", "fileUrl" to "", "fileUrlDuration" to 0, "isSending" to false, "showScrollToBottom" to false, "scroll_top_input" to 0, "current_scroll_top" to 0, "isRecording" to false, "isCancelMode" to false, "recordUploading" to false, "endLoingSrc" to "../static/imgs/endLoing.gif", "errIconSrc" to "../static/imgs/err.png", "audioPlayer" to null, "recorder" to null)
    }
}
