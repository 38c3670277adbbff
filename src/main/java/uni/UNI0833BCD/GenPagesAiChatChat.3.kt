package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uO
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// This file shows part 4 of 7 of one long class, GenPagesAiChatChat. This part holds
// the chat page's click, tab, topic, session, message list and time-format handlers.
// Members used here and declared in other parts:
//   var tabType: String
//   var tabLoading: Boolean
//   val tabTypeTopTime: ChatTopicInfo
//   var messageList: UTSArray<ChatMessage>
//   var messagePage: Number
//   val messageSize: Number
//   var hasMore: Boolean
//   var loadingMore: Boolean
//   val user: UserInfo
//   val getFullAddress: KFunction<String>
//   val doScrollToBottom: KFunction<Unit>
open class GenPagesAiChatChat : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    open var clickRight: KFunction<Unit> = ::gen_clickRight_fn
    open var chatThatBtn: KFunction1<UTSJSONObject, Unit> = ::gen_chatThatBtn_fn
    open var tabBtn: KFunction1<String, Unit> = ::gen_tabBtn_fn
    open var topic: KFunction0<UTSPromise<Unit>> = ::gen_topic_fn
    open var createChatSession: KFunction1<String, UTSPromise<Unit>> = ::gen_createChatSession_fn
    open var toTextBtn: KFunction1<ChatMessage, Unit> = ::gen_toTextBtn_fn
    open var shouldShowTime: KFunction2<ChatMessage, Number, Boolean> = ::gen_shouldShowTime_fn
    open var formatMessageTime: KFunction1<Number, String> = ::gen_formatMessageTime_fn
    open var GetMessageList: KFunction1<Boolean, UTSPromise<Unit>> = ::gen_GetMessageList_fn
    open var loadMoreMessages: KFunction<Unit> = ::gen_loadMoreMessages_fn
    fun gen_chatThatBtn_fn(item: UTSJSONObject) {
        // The tapped item is handed to the chatSoak page through storage under this key.
        // Navigation failures are ignored.
        uni_setStorageSync("chatSoakData", item)
        uni_navigateTo(NavigateToOptions(url = "/pagesAi/chat/chatSoak", fail = fun(_: NavigateToFail){}))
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
}
