/*
 * Holds a recorded file's URL and its duration as a reactive object; __v_create wraps this
 * instance in RecordReadyDataReactiveObject with the requested flags.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RecordReadyData (
    @JsonNotNull
    open var fileUrl: String,
    @JsonNotNull
    open var duration: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RecordReadyDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
