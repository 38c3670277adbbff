package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

/**
 * Each read yields a new bound reference to gen_sendCodeBtn_fn.
 */
internal val GenPagesLoginLogin.sendCodeBtn: () -> UTSPromise<Unit>
    get() = this::gen_sendCodeBtn_fn
