/*
 * Request object carrying persona_id and session_id as UTSJSONObject fields; session_id starts
 * empty until assigned.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

/**
 * 创建会话请求参数
 */
class ChatSessionParams internal constructor(persona_id: String) : UTSJSONObject() {
    var persona_id: String = persona_id

    var session_id: String = ""  // 会话ID，默认为空字符串
}
