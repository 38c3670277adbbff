/*
 * Holds one record with a numeric id and status, the strings task_id, template_id, image and
 * files, and an AiTemplateInfo, each marked JsonNotNull.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FunPlayHistoryItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var task_id: String,
    @JsonNotNull
    open var template_id: String,
    @JsonNotNull
    open var image: String,
    @JsonNotNull
    open var files: String,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var aiSpecificTemplate: AiTemplateInfo
): UTSReactiveObject() {
    /**
     * Wraps this instance itself as the raw object and passes the three flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FunPlayHistoryItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
