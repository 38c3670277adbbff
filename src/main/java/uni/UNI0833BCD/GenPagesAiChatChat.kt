package uni.UNI0833BCD

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.onCreated
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesAiChatChat : Page {
    /**
     * Statistics hooks are registered before the page's own handlers, so each lifecycle event
     * reaches stat_instance first.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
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
            this.audioPlayer = ChatAudioPlayer(fun(playing: Boolean){
                this.onAudioPlayingChange(playing)
            }
            )
            // After an upload succeeds, the file URL and duration are stored before sendMessage
            // runs, because sendMessage is called with empty text and relies on these fields for
            // the voice message.
            this.recorder = ChatRecorder(fun(res: ChatRecordUploadResult){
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
                    aiTemplateLog(GetMessageListAiTemplateLogCallback()).`catch`(fun(reason: Any?) {})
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
    open var messageList: UTSArray<UTSJSONObject> by `$data`
    open var messagePage: Number by `$data`
    open var messageSize: Number by `$data`
    open var hasMore: Boolean by `$data`
    open var loadingMore: Boolean by `$data`
    open var user: UserInfo? by `$data`
    open var speakType: String by `$data`
    open var speakContent: String by `$data`
    open var fileUrl: String by `$data`
    open var fileUrlDuration: Number by `$data`
    open var isSending: Boolean by `$data`
    open var tabMune: UTSArray<UTSJSONObject> by `$data`
    open var showScrollToBottom: Boolean by `$data`
    open var scroll_top_input: Number by `$data`
    open var current_scroll_top: Number by `$data`
    open var isRecording: Boolean by `$data`
    open var isCancelMode: Boolean by `$data`
    open var recordUploading: Boolean by `$data`
    open var endLoingSrc: String by `$data`
    open var errIconSrc: String by `$data`
    /**
     * Stays null until onCreated has run.
     */
    open var audioPlayer: ChatAudioPlayer? by `$data`
    open var recorder: ChatRecorder? by `$data`
    open var currentTopicText: String by `$data`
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
    companion object {
        var name = "Chat"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // Built lazily on first access, combining the page's own styles with the app-wide
            // styles.
            _nCS(_uA(GenPagesAiChatChat.styles0), _uA(GenApp.styles))
        }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM("customNavBar" to GenComponentsCustomNavBarCustomNavBarClass, "ChattingPersona" to GenPagesAiChatComposablesChattingPersonaClass, "FunPlayList" to GenPagesAiChatComposablesFunPlayListClass)
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
    }
}
