package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.fmShort.loadReward

internal fun gen_welfare_btn_unlock_body(play: GenShortPlayPlayPlay): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        play.loading = true
        // The box's episode is the one to unlock (the unlock answers below look it up by watch_num).
        play.play_info.watch_num = play.item_obj.sort
        // A welfare voucher first: the server spends one on the episode when the user has one.
        play.automatic_deduction = await(play.auto_unlock_http(true))
        await(play.get_play_page("sort"))
        play.automatic_deduction = false
        val index = play.videoData.findIndex(fun(en): Boolean {
            return numberEquals(en.sort, play.item_obj.sort)
        })
        if (index >= 0 && numberEquals(play.videoData[index].is_unlock, 1)) {
            // The voucher went to this episode: the next locked one asks again.
            play.play_info.is_auto_unlock = 0
            play.loading = false
            play.welfare_vouchers_box_show = false
            play.episode_play(play.videoData[index])
            return@w
        }
        // Else a reward video: watched to the end it unlocks the episode (200), closed early it does not (5555).
        if (!loadReward(config.getIidloadReward, fun(rewarded: Boolean, reason: String) {
            play.fmShort_ios(_uO("code" to if (rewarded) 200 else 5555, "message" to reason))
        })) {
            play.loading = false
        }
    })
}
