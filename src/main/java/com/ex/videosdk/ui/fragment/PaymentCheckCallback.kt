/*
 * Applies an order check result on the UI thread. A paid order updates unlock state according to
 * goods_type, then waits until the fragment is resumed before calling doPaymentSuccess. An unpaid
 * order only shows a toast, and only when flag 0x200 of mOperationState is set.
 */
package com.ex.videosdk.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import viewmodel.ViewModelHolder
import util.ContextHolder
import com.ex.videosdk.R
import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.util.ToastUtil
import kotlinx.coroutines.launch

class PaymentCheckCallback(private val fragment: VideoAdvMaskFragment) :
    Function1<CheckBean, Unit> {
    override fun invoke(checkBean: CheckBean) {
        fragment.requireActivity().runOnUiThread {
            if (checkBean.pay_state == 1) {
                when (checkBean.goods_type) {
                    1 -> {
                        // Type 1 sets user type 1 in both the shared holder and the view model and
                        // clears the remaining unlock count.
                        ViewModelHolder.get().userType.postValue(1)
                        fragment.mViewModel.userType = 1
                        fragment.mViewModel.unLockNum = 0
                    }

                    2 -> {
                        if (!checkBean.episode_no_list.isNullOrEmpty()) {
                            // For example, unLockNum 5 with episodes [3, 4] becomes 3. The
                            // decrement happens even when mVideoDetail is null, which skips the
                            // map marking.
                            fragment.mViewModel.unLockNum =
                                fragment.mViewModel.unLockNum - checkBean.episode_no_list.size
                            checkBean.episode_no_list.forEach {
                                fragment.mVideoDetail?.let { videoDetail ->
                                    val videoSet =
                                        ViewModelHolder.get().unlockedVideoMap.getOrPut(videoDetail.video_id) { mutableMapOf() }
                                    // Episode numbers are stored as string keys, each marked 1,
                                    // under the video's id.
                                    videoSet[it.toString()] = 1
                                }
                            }
                        }
                    }

                    3 -> {
                        // Type 3 replaces the video's map with the single key "-1".
                        fragment.mViewModel.unLockNum = 0
                        fragment.mVideoDetail?.let { videoDetail ->
                            ViewModelHolder.get().unlockedVideoMap[videoDetail.video_id] =
                                mutableMapOf("-1" to 1)
                        }
                    }
                }
                // Any other goods_type changes no state but still reaches doPaymentSuccess.
                fragment.lifecycleScope.launch {
                    // withStateAtLeast suspends until the fragment is RESUMED.
                    fragment.withStateAtLeast(Lifecycle.State.RESUMED) { fragment.doPaymentSuccess() }
                }
            } else {
                if (fragment.mOperationState and 0x200 != 0) ToastUtil.show(
                    ContextHolder.getString(R.string.order_unpaid)
                )
            }
        }
    }
}
