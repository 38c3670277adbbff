/*
 * Reactive report reason with an id, title and content; __v_create hands this instance to
 * ReportReasonReactiveObject, which keeps it as __v_raw.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ReportReason(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ReportReasonReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
