/*
 * Bundles a numeric ratio and the type, mode and color strings with five no-argument callbacks as
 * a reactive object; only the four data fields carry @JsonNotNull, and __v_create wraps the
 * instance in UseLoadingReturnReactiveObject.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UseLoadingReturn(@JsonNotNull open var ratio: Number, @JsonNotNull open var type: String, @JsonNotNull open var mode: String, @JsonNotNull open var color: String, open var play: () -> Unit, open var failed: () -> Unit, open var clear: () -> Unit, open var destroy: () -> Unit, open var pause: () -> Unit): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UseLoadingReturnReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
