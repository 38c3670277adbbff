/*
 * Keeps one selected index over the goods list. submitList resets it to the first buyable item, a
 * tap moves it, and every bind compares its position with it to show the mark. selected() returns
 * the goods behind that index, for the caller to act on.
 */
package com.ex.videosdk.ui.adapter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseQuickAdapter
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.databinding.EvsItemDialogSelectPaymentGoodsBinding

/**
 * The goods of the payment sheet, one row each: price, what it unlocks, its coins, a mark on the
 * selected one (a tap selects; the first one that may be bought at first) and "不可购买" on one
 * that may not.
 */
class AdapterPayGoods(list: MutableList<GoodsListBean> = mutableListOf()) :
    BaseQuickAdapter<GoodsListBean, AdapterPayGoods.VH>(list) {
    /**
     * -1 means nothing is selected, and selected() then returns null.
     */
    private var selected = -1

    class VH(val binding: EvsItemDialogSelectPaymentGoodsBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        setOnItemClickListener { _, _, position ->
            selected = position
            // The whole list is rebound so the previous row's mark clears and the new row's mark
            // appears.
            notifyDataSetChanged()
        }
    }

    fun selected(): GoodsListBean? = items.getOrNull(selected)

    override fun submitList(list: List<GoodsListBean>?) {
        // Set before super.submitList so the binds that follow already see it; for example,
        // disabled flags [1, 0, 0] select index 1, while a null list, an empty list or one where
        // every item is disabled gives -1.
        selected = list.orEmpty().indexOfFirst { it.disabled != 1 }
        super.submitList(list)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(EvsItemDialogSelectPaymentGoodsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int, item: GoodsListBean) {
        val context = holder.itemView.context
        holder.binding.run {
            tvPrice.text = item.goods_price
            // goods_type 1 shows the VIP days, 2 shows the number of episodes unlocked, and any
            // other value shows the evs_goods_all string.
            tvPreDescribe.text = when (item.goods_type) {
                1 -> context.getString(R.string.evs_goods_vip, item.vip_valid_days)
                2 -> context.getString(R.string.evs_goods_episodes, item.unlock_episode_num)
                else -> context.getString(R.string.evs_goods_all)
            }
            tvDescribe.text = item.goods_title
            tvCoins.text = "${item.goods_coin}${item.goods_coin_name}"
            btnLabel.visibility = if (item.disabled == 1) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps a row's layout the same whether or not it is
            // selected.
            tvPaymentGoodsSelected.visibility = if (position == selected) View.VISIBLE else View.INVISIBLE
        }
    }
}
