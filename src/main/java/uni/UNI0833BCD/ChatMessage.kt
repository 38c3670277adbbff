/*
 * Chat message model whose fifteen JSON-mapped fields default to empty strings, zero or false.
 * __v_create turns an instance into a reactive proxy that wraps it.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Fields are open so the reactive subclass can override each one with accessors that forward to a
 * wrapped instance.
 */
open class ChatMessage : UTSReactiveObject {
    /**
     * 消息ID
     */
    @JsonNotNull
    open var id: String = ""

    /**
     * 用户ID
     */
    @JsonNotNull
    open var user_id: Number = 0

    /**
     * 会话ID
     */
    @JsonNotNull
    open var persona_id: String = ""

    /**
     * 角色
     */
    @JsonNotNull
    open var role: Number = 0

    /**
     * 消息内容
     */
    @JsonNotNull
    open var content: String = ""

    /**
     * 消息类型
     */
    @JsonNotNull
    open var type: Number = 0

    /**
     * 文件地址
     */
    @JsonNotNull
    open var file_url: String = ""

    /**
     * 时长
     */
    @JsonNotNull
    open var duration: Number = 0

    /**
     * 创建时间
     */
    @JsonNotNull
    open var created_at: Number = 0

    /**
     * 更新时间
     */
    @JsonNotNull
    open var updated_at: Number = 0

    /**
     * 发送状态
     */
    @JsonNotNull
    open var sendState: String = ""

    /**
     * 是否正在播放
     */
    @JsonNotNull
    open var isPlaying: Boolean = false

    /**
     * 消息转文字
     */
    @JsonNotNull
    open var toText: String = ""

    /**
     * 是否已删除
     */
    @JsonNotNull
    open var isDel: Boolean = false

    /**
     * 头像地址
     */
    @JsonNotNull
    open var user_photo: String = ""
    /**
     * Every field must be passed except isPlaying and isDel, which default to false. The property
     * initializers above run first and are then overwritten by these arguments.
     */
    constructor(id: String, user_id: Number, persona_id: String, role: Number, content: String, type: Number, file_url: String, duration: Number, created_at: Number, updated_at: Number, sendState: String, isPlaying: Boolean = false, toText: String, isDel: Boolean = false, user_photo: String) {
        this.id = id
        this.user_id = user_id
        this.persona_id = persona_id
        this.role = role
        this.content = content
        this.type = type
        this.file_url = file_url
        this.duration = duration
        this.created_at = created_at
        this.updated_at = updated_at
        this.sendState = sendState
        this.isPlaying = isPlaying
        this.toText = toText
        this.isDel = isDel
        this.user_photo = user_photo
    }
    /**
     * Returns a ChatMessageReactiveObject that wraps this same instance with the given flags, so
     * writes through the proxy change this object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatMessageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
