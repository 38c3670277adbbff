/*
 * Plays the audio attachments of chat messages one at a time through a single InnerAudioContext
 * and reports which message is playing through an optional callback. playAudio drives the flow: it
 * pauses the message that is already playing, stops a different one before switching, and calls
 * create to build the context on first use. currentPlayingId and audioPlayingState are updated
 * both by the direct calls and by the context's event handlers. Those handlers report the message
 * id, or an empty string once nothing is loaded. After destroy, the next playAudio builds a new
 * context.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class ChatAudioPlayer {
    open var innerAudioContext: InnerAudioContext? = null;
    /**
     * An empty string means that no message is loaded.
     */
    open var currentPlayingId: String = "";
    open var audioPlayingState: Boolean = false;
    open var onPlayingChange: ((playingId: String) -> Unit)? = null;
    constructor(onPlayingChange: ((playingId: String) -> Unit)?) {
        this.onPlayingChange = onPlayingChange;
    }
    private fun notifyPlayingChange(playingId: String) {
        if (onPlayingChange != null) {
            onPlayingChange!!(playingId);
        }
    }
    open fun create() {
        // Any earlier context is destroyed first so that its handlers stop updating shared state;
        // destroy also clears the id and reports "".
        if (innerAudioContext != null) {
            this.destroy();
        }
        val audio = createInnerAudioContext();
        // Set so that playback does not follow the device mute switch.
        audio.obeyMuteSwitch = false;
        audio.volume = 1;
        audio.onPlay({ _ ->
            audioPlayingState = true;
            notifyPlayingChange(currentPlayingId);
        });
        audio.onPause({ _ ->
            audioPlayingState = false;
            notifyPlayingChange(currentPlayingId);
        });
        // Stop, end and error clear the current id, while play and pause keep it.
        audio.onStop({ _ ->
            audioPlayingState = false;
            currentPlayingId = "";
            notifyPlayingChange("");
        });
        audio.onEnded({ _ ->
            audioPlayingState = false;
            currentPlayingId = "";
            notifyPlayingChange("");
        });
        audio.onError(fun(err: ICreateInnerAudioContextFail){
            audioPlayingState = false;
            currentPlayingId = "";
            notifyPlayingChange("");
            showToast(ShowToastOptions(title = "音频播放失败", icon = "none", duration = 2000));
        });
        innerAudioContext = audio;
    }
    open fun pauseAudio() {
        // Does nothing when no audio is playing, so no change is reported.
        if (innerAudioContext == null || !audioPlayingState) {
            return;
        }
        innerAudioContext!!.pause();
        // The state is set here at once, and the onPause handler sets the same state again when
        // the event arrives.
        audioPlayingState = false;
        notifyPlayingChange(currentPlayingId);
    }
    open fun stopAudio() {
        if (innerAudioContext == null) {
            return;
        }
        innerAudioContext!!.stop();
        audioPlayingState = false;
        currentPlayingId = "";
        notifyPlayingChange("");
    }
    open fun playAudio(item: ChatMessage) {
        // With an empty URL the method shows a toast and leaves all state unchanged.
        if (item.file_url == "") {
            showToast(ShowToastOptions(title = "音频地址不存在", icon = "none", duration = 2000));
            return;
        }
        // Tapping message "a" while "a" plays pauses it; a second tap finds the flag false, falls
        // through and plays "a" again.
        if (currentPlayingId == item.id && audioPlayingState) {
            this.pauseAudio();
            return;
        }
        // When switching from "a" to "b", "a" is stopped first, which clears the id and reports ""
        // before "b" starts.
        if (currentPlayingId != "" && currentPlayingId != item.id) {
            this.stopAudio();
        }
        if (innerAudioContext == null) {
            this.create();
        }
        innerAudioContext!!.src = item.file_url;
        // The id is set before play() so that the onPlay handler reports the new message.
        currentPlayingId = item.id;
        innerAudioContext!!.play();
    }
    open fun destroy() {
        if (innerAudioContext == null) {
            return;
        }
        // The context is stopped before it is destroyed, and afterwards the state is reset and ""
        // is reported.
        innerAudioContext!!.stop();
        innerAudioContext!!.destroy();
        innerAudioContext = null;
        currentPlayingId = "";
        audioPlayingState = false;
        notifyPlayingChange("");
    }
}
