/*
 * Toggles whether the user follows the current drama. With show set, it only opens the
 * binge-watching popup. Otherwise it posts the opposite follow state and, on code 200, flips
 * play_info.is_follow locally, shows a toast and closes the popup.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal fun follow_btn(show: Boolean, play: GenShortPlayPlayPlay): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        if (show) {
            play.binge_watching_popup(true)
            return@w
        }
        // op is 2 when is_follow is 1, and 1 for any other value (0 included), so the request
        // always asks for the opposite state.
        val res = await<ApiResponse>(this_post_short("/v1/playletfromc/playlet/op-follow", _uO("id" to play.play_info.id, "op" to (if (numberEquals(play.play_info.is_follow, 1)) {
            2
        } else {
            1
        }))))
        if (numberEquals(res.code, 200)) {
            // The local flip mirrors the op that was sent, so the toast below reads the new state:
            // 1 gives the joined message.
            play.play_info.is_follow = (if (numberEquals(play.play_info.is_follow, 1)) {
                2
            } else {
                1
            })
            uni_showToast(ShowToastOptions(title = (if (numberEquals(play.play_info.is_follow, 1)) {
                "加入成功"
            } else {
                "取消成功"
            }), icon = "none"))
            play.binge_watching_popup(false)
        }
    })
}
