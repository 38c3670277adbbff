/*
 * A reactive record that pairs an id, an img_url string and a nike_name with a nested TopicInfo;
 * __v_create wraps this instance in a TopicItemReactiveObject.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TopicItem(@JsonNotNull open var id: Number, @JsonNotNull open var img_url: String, @JsonNotNull open var nike_name: String, @JsonNotNull open var topic: TopicInfo): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TopicItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
