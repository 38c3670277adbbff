/*
 * Handles the follow button for a short drama. If show is set, it only opens the binge-watching
 * popup. Otherwise it asks the server to follow or unfollow, flips play_info.is_follow when the
 * call succeeds, shows a toast and closes the popup.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class FollowBtnAction(private val show: Boolean, private val recommend: GenComponentsShortRecommendShortRecommend) {
    suspend fun invoke() {
        if (show) {
            recommend.binge_watching_popup(true)
        } else {
            console.log("点击追剧:")
            // op: 1 to follow, 2 to unfollow
            val res = await(
                this_post_short("/v1/playletfromc/playlet/op-follow", _uO(
                    "id" to recommend.play_info.id,
                    "op" to if (recommend.play_info.is_follow != "1") 1 else 2
                ))
            )
            // Local state changes only on code 200. Any other response leaves is_follow as it was
            // and shows no toast.
            if (numberEquals(res.code, 200)) {
                // Flips "1" to "2", and any other value, such as "2" or empty, to "1". This
                // matches the op sent above, where anything but "1" requests a follow.
                recommend.play_info.is_follow = if (recommend.play_info.is_follow == "1") "2" else "1"
                showToast(ShowToastOptions(title = if (
                    recommend.play_info.is_follow == "1"
                ) "加入成功" else
                    "取消成功", icon = "none"))
                recommend.binge_watching_popup(false)
            }
        }
    }
}
