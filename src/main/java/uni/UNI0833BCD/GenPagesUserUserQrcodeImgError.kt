/*
 * Lets the page's qrcodeImgError handler serve as a no-argument error callback.
 */
package uni.UNI0833BCD

class GenPagesUserUserQrcodeImgError(private val page: GenPagesUserUser) : () -> Unit {
    override fun invoke() {
        page.gen_qrcodeImgError_fn()
    }
}
