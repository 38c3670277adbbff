package com.ex.videosdk.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The type arguments a base screen was declared with (its binding and its view model): the
 * binding is inflated through its generated inflate(inflater, parent, attach).
 */
internal object BindingReflect {
    fun typeArgument(owner: Any, index: Int): Class<*> {
        var type = owner.javaClass.genericSuperclass
        while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
        return type.actualTypeArguments[index] as Class<*>
    }

    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB =
        typeArgument(owner, 0).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as VB
}
