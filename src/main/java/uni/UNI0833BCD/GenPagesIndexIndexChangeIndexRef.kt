/*
 * Lets gen_changeIndex_fn be held as a Function1 over UniSwiperChangeEvent values; invoke casts
 * the bound receiver to GenPagesIndexIndex and passes the event through, throwing
 * ClassCastException for any other receiver type.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesIndexIndexChangeIndexRef(receiverObj: Any?) : FunctionReferenceImpl(1, receiverObj, GenPagesIndexIndex::class.java, "gen_changeIndex_fn", "gen_changeIndex_fn(Lio/dcloud/uniapp/runtime/UniSwiperChangeEvent;)V", 0), Function1<UniSwiperChangeEvent, Unit> {
    override fun invoke(p1: UniSwiperChangeEvent) {
        (this.receiver as GenPagesIndexIndex).gen_changeIndex_fn(p1);
    }
}
