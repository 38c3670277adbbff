package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString

/*
 * Globals the AI chat pages (pagesAi) call: value conversions, the chat's scroll helpers and time
 * labels, and its images (placeholders under static/ai).
 */

/** A value as text: "" for none, a whole number without ".0" (an id 12 gives "12"). */
fun toStr(v: Any?): String {
    return if (v == null) "" else toString(v)
}

/** Tells whether the list under selector is more than a screen above its end at scrollTop (the "latest messages" button). */
fun checkScrollPosition(selector: String, scrollTop: Number, cb: (show: Boolean) -> Unit) {
    val windowHeight = getWindowInfo().windowHeight.toDouble()
    createSelectorQuery().select(selector).boundingClientRect(fun(rect: Any?) {
        val height = (rect as NodeInfo?)?.height?.toDouble() ?: 0.0
        cb(height - scrollTop.toDouble() - windowHeight > windowHeight)
    }).exec()
}

/** Hands cb the scroll offset that shows the end of the list under selector (its height). */
fun scrollToBottom(selector: String, duration: Number, cb: (top: Number) -> Unit) {
    createSelectorQuery().select(selector).boundingClientRect(fun(rect: Any?) {
        cb((rect as NodeInfo?)?.height ?: 0)
    }).exec()
}

/** A time label shows over the first message and over one sent five minutes or more after the one before. */
fun shouldShowMessageTime(list: UTSArray<ChatMessage>, item: ChatMessage, index: Number): Boolean {
    if (index.toInt() == 0) {
        return true
    }
    return item.created_at.toDouble() - list[index.toInt() - 1].created_at.toDouble() >= 300
}

/** A message's time (unix seconds): "HH:mm" today, "昨天 HH:mm", "M月D日 HH:mm" this year, else with the year. */
fun formatMessageTime(ts: Number): String {
    val today = Date()
    today.setHours(0, 0, 0, 0)
    val day = Date(ts.toLong() * 1000)
    day.setHours(0, 0, 0, 0)
    val days = kotlin.math.round((today.getTime().toDouble() - day.getTime().toDouble()) / 86400000).toInt()
    val time = formatTimestamp(ts, "HH:mm")
    val date = (day.getMonth().toInt() + 1).toString() + "月" + day.getDate().toString() + "日 "
    return when {
        days == 0 -> time
        days == 1 -> "昨天 " + time
        day.getFullYear() == today.getFullYear() -> date + time
        else -> day.getFullYear().toString() + "年" + date + time
    }
}

// Images of the AI pages (placeholders under static/ai).
val default__51 = "/static/ai/people.png"
val default__52 = "/static/ai/soak-bg.png"
val default__55 = "/static/ai/persona.png"
val default__56 = "/static/ai/audio-playing.png"
val default__57 = "/static/ai/audio.png"
val default__62 = "/static/ai/keyboard.png"
val default__63 = "/static/ai/to-bottom.png"
val default__64 = "/static/ai/wave.png"
val default__65 = "/static/ai/triangle.png"
val default__66 = "/static/ai/record-bg.png"
val default__81 = "/static/ai/square-bg.png"
val zsIconSrc = "/static/ai/sparkle.png"
val topicIconSrc = "/static/ai/topic.png"
val emptyTopicIconSrc = "/static/ai/empty-topic.png"
val batchIconSrc = "/static/ai/batch.png"
