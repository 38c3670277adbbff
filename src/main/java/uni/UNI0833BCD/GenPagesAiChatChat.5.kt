package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.Map
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.setTimeout

open class GenPagesAiChatChat : Page {
	constructor(instance: Any): super(instance)
	open var goSquare = ::gen_goSquare_fn
	open fun gen_goSquare_fn() {
		// A failed navigation is ignored.
		navigateTo(NavigateToOptions(url = "/pagesAi/topicSquare/topicSquare", fail = { _ -> }))
	}
	open var doScrollToBottom = ::gen_doScrollToBottom_fn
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
	open var playAudio = ::gen_playAudio_fn
	open fun gen_playAudio_fn(item: ChatMessage) {
		if (audioPlayer == null) {
			return
		}
		audioPlayer!!.playAudio(item)
	}
	open var onAudioPlayingChange = ::gen_onAudioPlayingChange_fn
	open fun gen_onAudioPlayingChange_fn(playingId: String) {
		var isActuallyPlaying = false
		if (audioPlayer != null) {
			isActuallyPlaying = audioPlayer!!.getAudioPlayingState()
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
	open var destroyAudioPlayer = ::gen_destroyAudioPlayer_fn
	open fun gen_destroyAudioPlayer_fn() {
		if (audioPlayer != null) {
			audioPlayer!!.destroy()
		}
	}
	open var syncRecorderState = ::gen_syncRecorderState_fn
	open fun gen_syncRecorderState_fn() {
		if (recorder == null) {
			return
		}
		// The page keeps its own copies of the recorder flags, so every recorder call is followed
		// by this refresh.
		recording = recorder!!.isRecording()
		cancelMode = recorder!!.isCancelMode()
		recordUploading = recorder!!.getRecordUploading()
	}
	open var onTouchStart = ::gen_onTouchStart_fn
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
		recorder!!.handleTouchStart(e).then<Unit, Unit>({ ->
			this_.syncRecorderState()
		})
	}
	open var onTouchMove = ::gen_onTouchMove_fn
	open fun gen_onTouchMove_fn(e: UniTouchEvent) {
		if (recorder == null) {
			return
		}
		recorder!!.handleTouchMove(e)
		syncRecorderState()
	}
	open var onTouchEnd = ::gen_onTouchEnd_fn
	open fun gen_onTouchEnd_fn() {
		if (recorder == null) {
			return
		}
		recorder!!.handleTouchEnd()
		syncRecorderState()
	}
	open var cancelRecord = ::gen_cancelRecord_fn
	open fun gen_cancelRecord_fn() {
		if (recorder == null) {
			return
		}
		recorder!!.cancelRecord()
		syncRecorderState()
	}
	open fun gen_clickRight_fn() {
	}
	open var stopRecordOnUnload = ::gen_stopRecordOnUnload_fn
	open fun gen_stopRecordOnUnload_fn() {
		if (recorder != null) {
			recorder!!.stopRecordOnUnload()
		}
	}
	companion object {
		var name = "Chat"
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			normalizeCssStyles(AiChatStylesAiChatChat.chatchatStyles)
		}
	}
}
