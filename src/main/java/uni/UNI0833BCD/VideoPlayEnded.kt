/*
 * Decides how the slider moves from the episode at index, given an "up" or "down" type. It picks
 * the neighbouring item, stores it in item_obj, and reports a move code through next_auto_play on
 * yVideoSlideRef. A locked item either opens the welfare popup or suspends on video_unlock_http
 * before the move is reported.
 */
package uni.UNI0833BCD

import io.dcloud.uts.*

suspend fun GenShortPlayPlayPlay.videoPlayEnded(type: String, index: Number): Unit {
    var number = 0;
    // With 5 items, index 4 going down gives 5 >= 5, so it returns without telling the slider
    // anything.
    if (type == "down" && (index + 1) >= videoData.length) //最后一集
    {
        return;
    }
    // Any type other than "down" steps back, but only "up" or "down" gets a numeric go_type; any
    // other type passes "".
    val next_index_num: Number = if (type == "down") {
        index + 1;
    } else {
        index - 1;
    };
    // 2 = slide up, 1 = slide down
    val go_type: Any = if (type == "up") {
        2;
    } else if (type == "down") {
        1;
    } else {
        ""
    };
    if (numberEquals(1, index + 1) && type == "up") // first episode, nothing above it
    {
        yVideoSlideRef?.`$callMethod`("next_auto_play", 3, "");
        return;
    }
    if (videoData.length <= (index - 1) && type == "down") // beyond the last episode
    {
        yVideoSlideRef?.`$callMethod`("next_auto_play", 0, "");
        return;
    }
    val item: play_info_videoEn = videoData[next_index_num];
    item_obj = item;
    if (numberEquals(play_info.unlock_method, 1)) // this unlock method moves on without unlocking
    {
        yVideoSlideRef?.`$callMethod`("next_auto_play", go_type, "");
        return;
    }
    if (numberEquals(item.is_unlock, 2)) // episode not unlocked yet
    {
        if (!numberEquals(play_info.is_auto_unlock, 1)) // auto unlock is off
        {
            yVideoSlideRef?.`$callMethod`("next_auto_play", number, "");
            welfare_vouchers_popup();
            return;
        }
        // Suspends until the unlock request settles; on false the slider gets 0 instead of the
        // direction code.
        val unlock_result: Boolean = video_unlock_http(next_index_num).await();
        if (!unlock_result) {
            yVideoSlideRef?.`$callMethod`("next_auto_play", number, "");
            return;
        }
    }
    yVideoSlideRef?.`$callMethod`("next_auto_play", go_type, "");
}
