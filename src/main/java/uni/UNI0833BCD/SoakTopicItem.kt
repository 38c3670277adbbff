/*
 * Reactive item linking an id and a string topic_id to a nested TopicDetail; __v_create wraps this
 * instance in SoakTopicItemReactiveObject with the given flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SoakTopicItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var topic_id: String,
    @JsonNotNull
    open var topic: TopicDetail
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SoakTopicItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
