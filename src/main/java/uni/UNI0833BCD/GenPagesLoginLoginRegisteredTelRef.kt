package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

/**
 * Each read yields a new bound reference to gen_registeredTel_fn.
 */
internal val GenPagesLoginLogin.registeredTel: (UTSJSONObject) -> Unit
    get() = this::gen_registeredTel_fn
