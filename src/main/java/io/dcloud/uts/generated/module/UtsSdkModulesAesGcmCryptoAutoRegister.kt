/*
 * Runs UniUTSMethodRegister.registerUTSMethod for the aesGcmCrypto module when the entry is
 * invoked; it registers no components.
 */
package io.dcloud.uts.generated.module

import io.dcloud.uts.autoregister.UTSAutoRegisterEntry
import uts.sdk.modules.aesGcmCrypto.UniUTSMethodRegister

/**
 * 模块自动注册入口
 * 由编译器自动生成，请勿手动修改
 */
object UtsSdkModulesAesGcmCryptoAutoRegister : UTSAutoRegisterEntry {
    override fun registerMethods() {
        UniUTSMethodRegister.registerUTSMethod()
        
    }
    
    override fun registerComponents() {
    }
}
