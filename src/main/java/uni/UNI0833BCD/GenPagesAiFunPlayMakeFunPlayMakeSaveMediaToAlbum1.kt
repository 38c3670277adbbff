/*
 * Binds gen_saveMediaToAlbum_fn as a (String) -> UTSPromise<Boolean>; invoke passes the path
 * through and returns the page's promise, whose Boolean the caller reads once it settles.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesAiFunPlayMakeFunPlayMakeSaveMediaToAlbum1(target: Any) : FunctionReferenceImpl(1, target, GenPagesAiFunPlayMakeFunPlayMake::class.java, "gen_saveMediaToAlbum_fn", "gen_saveMediaToAlbum_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), (String) -> UTSPromise<Boolean> {
    override fun invoke(path: String): UTSPromise<Boolean> {
        return (receiver as GenPagesAiFunPlayMakeFunPlayMake).gen_saveMediaToAlbum_fn(path)
    }
}
