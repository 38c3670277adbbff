/*
 * Holds five non-null, JSON-mapped fields and, through __v_create, produces a
 * DailyNewsList__1ReactiveObject that wraps this exact instance with the requested readonly,
 * shallow and skip flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class DailyNewsList__1(@JsonNotNull
open var created_at: Number, @JsonNotNull
open var id: Number, @JsonNotNull
open var publish_time: String, @JsonNotNull
open var thumb: String, @JsonNotNull
open var title: String) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
        return DailyNewsList__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
