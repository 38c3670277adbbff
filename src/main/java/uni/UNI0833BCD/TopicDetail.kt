/*
 * A reactive record holding one title; __v_create wraps this same instance in a
 * TopicDetailReactiveObject with the requested flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TopicDetail(@JsonNotNull open var title: String): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TopicDetailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
