package uni.UNI0833BCD

/**
 * Each read yields a new bound reference to gen_toProtocol_fn.
 */
internal val GenPagesLoginLogin.toProtocol: (String) -> Unit
    get() = this::gen_toProtocol_fn
