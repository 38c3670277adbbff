/*
 * Wraps the page's invoice button handler as a no-argument callback that forwards every
 * invocation.
 */
package uni.UNI0833BCD

class GenPagesUserUserInvoiceBtn(private val page: GenPagesUserUser) : () -> Unit {
    override fun invoke() {
        page.gen_invoiceBtn_fn()
    }
}
