package uni.UNI0833BCD

/**
 * Each read yields a new bound reference to gen_setPlatform_fn.
 */
internal val GenPagesLoginLogin.setPlatform: () -> Unit
    get() = this::gen_setPlatform_fn
