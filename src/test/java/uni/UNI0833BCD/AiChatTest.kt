/*
 * Tests the AI chat pages on Robolectric through the host's text screen. It covers chat, voice
 * recording and playback, new sessions with history, and the topic square. Each test starts from a
 * fresh server with the version's is_ai field set, then signs in and opens the chat by navigateTo.
 * The screen field holds the last screen returned by run, and node and tap search that screen.
 * Server effects are read from Backend.log.
 */
package uni.UNI0833BCD

import backend.Backend
import io.dcloud.uniapp.host.HostDriver
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI0833BCD.TestServer.loggedIn
import uni.UNI0833BCD.TestServer.settle

/** The AI chat (pagesAi): chat, voice, new chat and history, topic square, from the tab bar's AI entry. */
@RunWith(RobolectricTestRunner::class)
class AiChatTest {
    private val host = HostDriver()
    private var screen = ""

    @Before
    fun freshInstall() {
        TestServer.fresh()
        // Sets the version record's is_ai to 20 before each test, on top of the fresh data.
        Backend.edit { it.getJSONObject("version").put("is_ai", 20) }
        firstBackTime = 0
        weChat = null
    }

    private fun node(text: String, last: Boolean = false): String {
        // Matches the number of a node whose line contains the escaped text; with last it takes
        // the last match, otherwise the first.
        val all = Regex("\\[(\\d+)] [^\\n]*" + Regex.escape(text)).findAll(screen).toList()
        if (all.isEmpty()) throw AssertionError("no $text in\n$screen")
        return (if (last) all.last() else all.first()).groupValues[1]
    }

    /**
     * Every command goes through here, so the next node lookup searches the screen this command
     * returned.
     */
    private fun run(command: String): String {
        screen = host.run(command)
        return screen
    }

    private fun tap(text: String, last: Boolean = false) = run("tap " + node(text, last))

    /** A registered user whose store is chosen, as the login page leaves them, on the home tab. */
    private fun loggedIn() {
        host.loggedIn()
        host.start()
        screen = host.run("show")
    }

    private fun openChat(): String {
        // Opens the chat directly by route instead of through the tab bar.
        navigateTo(NavigateToOptions(url = "/pagesAi/chat/chat"))
        return run("show")
    }

    private fun say(text: String) {
        run("input " + node("textarea.speak-textarea") + " " + text)
        tap("view.speak-sub")
    }

    @Test
    fun chatSendsTextKeepsTheReplyAndLoadsOlderMessages() {
        loggedIn()
        openChat()
        assertTrue(screen, screen.contains("text.topic-text \"今天晚饭吃什么？\"") && screen.contains("按住 说话"))
        tap("image.jianpan")
        // Sending with the textarea empty makes no chat-send-message call.
        tap("view.speak-sub")
        assertFalse(Backend.log.any { it.contains("chat-send-message") })
        say("你好")
        assertTrue(screen, Regex("caht-right[\\s\\S]*\"你好\"[\\s\\S]*caht-left[\\s\\S]*\"小知：你说「你好」，我记下了。能再多说一点吗？\"").containsMatchIn(screen))
        // one time label over the first message: the reply came within five minutes
        assertEquals(1, Regex("message-time-text").findAll(screen).count())
        // Five more messages and their replies push the first exchange out of what reopening the
        // chat loads.
        for (i in 1..5) say("第${i}句")
        run("back")
        openChat()
        assertTrue(screen, screen.contains("\"第5句\"") && screen.contains("小知：你说「第5句」"))
        // After reopening, only recent messages are loaded, so the first "你好" is absent.
        assertFalse(screen, screen.contains("\"你好\""))
        // Scrolling the chat to the top loads the older messages, and "你好" then appears above
        // "第5句".
        run("scroll " + node("scroll-view.chat-scroll") + " top")
        assertTrue(screen, Regex("\"你好\"[\\s\\S]*\"第5句\"").containsMatchIn(screen))
    }

    @Test
    fun timeLabelsShowOverTheFirstMessageAndAfterFiveMinutes() {
        host.start()
        // Builds a message whose time t fills two fields; the other fields are blank or zero.
        fun at(t: Number) = ChatMessage("", 0, "", 2, "", 1, "", 0, t, t, "", false, "", false, "")
        val list = UTSArray(listOf(at(1000), at(1299), at(1599), at(1600)))
        // Times 1000, 1299, 1599 and 1600 give true, false, true, false. 1299 is 299 s after 1000
        // and gets no label. 1599 is 300 s after 1299 and gets one. 1600 comes 1 s after 1599 and
        // gets none.
        assertEquals(listOf(true, false, true, false), (0..3).map { shouldShowMessageTime(list, list[it], it) })
        val now = Date.now().toLong() / 1000
        val today = java.text.SimpleDateFormat("HH:mm").format(java.util.Date(now * 1000))
        // formatMessageTime takes seconds; a time from today shows only as HH:mm.
        assertEquals(today, formatMessageTime(now))
        assertTrue(formatMessageTime(now - 86400).startsWith("昨天 "))
        // An older date shows as year, month, day and time; the parse gives milliseconds, so they
        // are divided by 1000.
        assertEquals("2020年3月5日 08:09", formatMessageTime(java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2020-03-05 08:09")!!.time / 1000))
    }

    @Test
    fun holdToRecordSendsAVoiceMessageThatPlaysAndSlidingUpCancels() {
        loggedIn()
        openChat()
        run("press " + node("view.speak"))
        // The press raises two modals, both accepted before the recording screen appears.
        run("modal ok")
        run("modal ok")
        assertTrue(screen, screen.contains("\"讲话中\""))
        run("wait 3000")
        run("release")
        // Three seconds of recording show a duration of 3, and the reply mentions 3 seconds.
        assertTrue(screen, screen.contains("text.caht-duration-text \"3\"\"") && screen.contains("小知：收到你3秒的语音"))
        // The recording is stored as a .wav upload on the server.
        assertTrue(Backend.log.any { it.startsWith("stored upload ") && it.contains(".wav (9") })
        run("tap " + node("view.caht-content.caht-content-audio"))
        assertTrue(screen, screen.contains("\"3\" 播放中\""))
        run("wait 3000")
        assertFalse(screen, screen.contains("播放中"))
        run("press " + node("view.speak"))
        // Dragging up by 80 switches to the cancel prompt; releasing there sends nothing.
        run("drag -80")
        assertTrue(screen, screen.contains("\"松开 取消\""))
        run("release")
        assertFalse(screen, screen.contains("讲话中") || screen.contains("松开 取消"))
        // Only the first recording was uploaded; the cancelled one left no upload.
        assertEquals(1, Backend.log.count { it.startsWith("stored upload ") })
    }

    @Test
    fun newChatStartsASessionAndHistoryReopensOneInTheImmersiveChat() {
        loggedIn()
        openChat()
        tap("image.jianpan")
        say("你好")
        tap("新对话")
        assertFalse(screen, screen.contains("\"你好\""))
        say("再见")
        tap("历史记录")
        // History lists today's sessions newest first, so "再见" comes before "你好".
        assertTrue(screen, Regex("item-time \"今天\"[\\s\\S]*item-text \"小知：你说「再见」[\\s\\S]*item-text \"小知：你说「你好」").containsMatchIn(screen))
        // The last item is the older "你好" session, which opens in chatSoak without the later
        // session's messages.
        tap("view.item", last = true)
        assertTrue(screen, screen.contains("page pagesAi/chat/chatSoak") && screen.contains("nav-title-text \"小知\""))
        assertTrue(screen, Regex("\"你好\"[\\s\\S]*\"小知：你说「你好」").containsMatchIn(screen) && !screen.contains("再见"))
    }

    @Test
    fun topicSquareListsTopicsAndOneOpensAChatOnIt() {
        loggedIn()
        openChat()
        tap("话题广场")
        assertTrue(screen, screen.contains("page pagesAi/topicSquare/topicSquare") && screen.contains("item-tips \"最近有点累\"") && screen.contains("bottom-span \"260人正在聊\""))
        // The last topic item opens a chat whose replies carry its own name.
        run("tap " + node("view.list-item", last = true))
        assertTrue(screen, screen.contains("page pagesAi/chat/chatSoak") && screen.contains("nav-title-text \"暖暖\""))
        tap("image.jianpan")
        say("你好")
        assertTrue(screen, screen.contains("\"暖暖：你说「你好」，我记下了。能再多说一点吗？\""))
    }
}
