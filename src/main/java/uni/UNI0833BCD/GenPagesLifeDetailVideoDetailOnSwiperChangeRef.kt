/*
 * Binds the page's gen_onSwiperChange_fn as a (UniSwiperChangeEvent) -> Unit function, so a swiper
 * change event passed to invoke reaches that page method unchanged.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package uni.UNI0833BCD

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor names UniSwiperChangeEvent by its full package path, with a void return.
 */
internal class GenPagesLifeDetailVideoDetailOnSwiperChangeRef(page: Any?)
: FunctionReferenceImpl(1, page, GenPagesLifeDetailVideoDetail::class.java, "gen_onSwiperChange_fn", "gen_onSwiperChange_fn(Lio/dcloud/uniapp/runtime/UniSwiperChangeEvent;)V", 0), (UniSwiperChangeEvent) -> Unit {
    override fun invoke(event: UniSwiperChangeEvent) {
        (receiver as GenPagesLifeDetailVideoDetail).gen_onSwiperChange_fn(event)
    }
}
