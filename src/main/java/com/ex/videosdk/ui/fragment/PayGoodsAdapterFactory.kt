/*
 * Singleton that builds a new AdapterPayGoods on each invoke, starting from an empty mutable list.
 */
package com.ex.videosdk.ui.fragment

import com.ex.videosdk.ui.adapter.dialog.AdapterPayGoods

object PayGoodsAdapterFactory : Function0<AdapterPayGoods> {
    override fun invoke(): AdapterPayGoods {
        return AdapterPayGoods(mutableListOf())
    }
}
