package uni.UNI0833BCD

/**
 * Each read yields a new bound reference to gen_telLoginBtn_fn.
 */
internal val GenPagesLoginLogin.telLoginBtn: () -> Unit
    get() = this::gen_telLoginBtn_fn
