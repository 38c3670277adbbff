/*
 * Adapts the modal's picker-change handler into a one-argument callback that hands each
 * picker-view change event to it unchanged.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent

internal class OnPickerChangeFunction(private val receiver: GenPagesLifeCalendarComponentsDatePickerModal) : (UniPickerViewChangeEvent) -> Unit {
    override fun invoke(event: UniPickerViewChangeEvent) {
        return this.receiver.gen_onPickerChange_fn(event)
    }
}
