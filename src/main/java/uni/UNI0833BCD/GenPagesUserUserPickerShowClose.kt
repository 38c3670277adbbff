/*
 * Wraps the page's pickerShowClose handler as a callback that delegates every invocation.
 */
package uni.UNI0833BCD

class GenPagesUserUserPickerShowClose(private val page: GenPagesUserUser) : () -> Unit {
    override fun invoke() {
        page.gen_pickerShowClose_fn()
    }
}
