/*
 * Loads a drama's play page and turns it into the player's state: the episode list, the drama
 * info, the auto-unlock flag and the episode menu. get_play_page takes either a type string or an
 * options object. It posts the drama id and vid, and on code 200 it rebuilds play.videoData and
 * play.play_info. With type "init", it then asks the player, after a delay, to go to the episode
 * matching watch_num. play_info_of builds the same kind of info object from JSON already in hand,
 * with the episodes nested inside it.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

/**
 * Any code other than 200 leaves every field of play untouched.
 */
internal fun get_play_page(typeOrOptions: Any?, play: GenShortPlayPlayPlay): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        // A string is the type itself. Any other value is cast to UTSJSONObject and its type field
        // is read, with "init" when the field is missing.
        val type = if (UTSAndroid.`typeof`(typeOrOptions) === "string") {
            typeOrOptions as String
        } else {
            val options = typeOrOptions as UTSJSONObject
            getValue<String>(options, "type", "init")
        }
        val res = await<ApiResponse>(this_post_short("/v1/playletfromc/playlet/play-page", _uO("id" to play.id, "vid" to play.vid)))
        if (numberEquals(res.code, 200)) {
            val data = res.data as UTSJSONObject
            // A missing video list gives an empty array, so videoData becomes empty and max_sort
            // falls back to 0.
            val video: UTSArray<UTSJSONObject> = if (data["video"] != null) {
                data["video"] as UTSArray<UTSJSONObject>
            } else {
                UTSArray<UTSJSONObject>()
            }
            play.automatic_deduction = numberEquals(data["is_auto_unlock"], 1)
            play.videoData = video.map<play_info_videoEn>(fun(item): play_info_videoEn {
                // Each episode's vid is "video_id_" plus InvitationTode applied to 8 and the
                // episode id.
                return play_info_videoEn(id = getValue<Number>(item, "id", 0), title = getValue<String>(item, "title", ""), sort = getValue<Number>(item, "sort", 0), url = getValue<String>(item, "url", ""), thumb = getValue<String>(item, "thumb", ""), time_len = getValue<Number>(item, "time_len", 0), is_unlock = getValue<Number>(item, "is_unlock", 0), vid = ("video_id_" + InvitationTode(8, getValue<Number>(item, "id", 0))), tcplayer_sign = getValue<String>(item, "tcplayer_sign", ""), tcplayer_file_id = getValue<String>(item, "tcplayer_file_id", ""), tcplayer_app_id = getValue<String>(item, "tcplayer_app_id", ""), expire_time = getValue<String>(item, "expire_time", ""))
            })
            val data_play_info = play_infoEn(id = getValue<Number>(data, "id", 0), title = getValue<String>(data, "title", ""), thumb = getValue<String>(data, "thumb", ""), total_num = getValue<Number>(data, "total_num", 0), record_number = getValue<String>(data, "record_number", ""), unlock_method = getValue<Number>(data, "unlock_method", 0), is_follow = getValue<Number>(data, "is_follow", 0), is_auto_unlock = getValue<Number>(data, "is_auto_unlock", 0), time_len = getValue<Number>(data, "time_len", 0), watch_num = getValue<Number>(data, "watch_num", 0), view_time = getValue<Number>(data, "view_time", 0), unlock_need_num = getValue<Number>(data, "unlock_need_num", 0))
            // curr_index is -1 when no episode's sort equals watch_num, and that value is still
            // passed to trySetRefAndCallMethod.
            val watch_num = getValue<Number>(data, "watch_num", 0).toInt()
            val curr_index = play.videoData.findIndex(fun(item): Boolean {
                return numberEquals(item.sort, watch_num)
            })
            // the sort values are taken out of the reactive array before looking for the highest one
            val max_sort = if (play.videoData.length > 0) {
                // Example: sorts 3, 1, 5 give max_sort 5, whatever the episode order.
                Math.max(* toRaw<UTSArray<Number>>(play.videoData.map(fun(item): Number {
                    return item.sort
                })).toTypedArray())
            } else {
                0
            }
            // episode_menu is rebuilt from the highest sort before play_info is replaced by the
            // new object.
            play.episode_menu = play.createIntervals(max_sort)
            play.play_info = data_play_info
            // Only "init" schedules the jump, 200 ms later. "updata" and any other type just
            // refresh the data.
            if (type == "init") {
                setTimeout(fun(){
                    play.trySetRefAndCallMethod(curr_index, 0)
                }, 200)
            } else if (type == "updata") {}
        }
    })
}

/** A drama's play data as the server sends it (play-info, play-trailer), with its episodes as videoData. */
internal fun play_info_of(data: UTSJSONObject): play_infoEn {
    // Unlike get_play_page, these episodes carry no tcplayer fields or expire_time. A missing
    // videoData gives an empty list.
    val video = getValue(data, "videoData", UTSArray<UTSJSONObject>()).map<play_info_videoEn>(fun(item): play_info_videoEn {
        return play_info_videoEn(id = getValue<Number>(item, "id", 0), title = getValue<String>(item, "title", ""), sort = getValue<Number>(item, "sort", 0), url = getValue<String>(item, "url", ""), thumb = getValue<String>(item, "thumb", ""), time_len = getValue<Number>(item, "time_len", 0), is_unlock = getValue<Number>(item, "is_unlock", 0), vid = ("video_id_" + InvitationTode(8, getValue<Number>(item, "id", 0))))
    })
    // vid is read as any type and converted with toString(), so it may arrive as a number or a
    // string.
    return play_infoEn(id = getValue<Number>(data, "id", 0), title = getValue<String>(data, "title", ""), thumb = getValue<String>(data, "thumb", ""), total_num = getValue<Number>(data, "total_num", 0), record_number = getValue<String>(data, "record_number", ""), unlock_method = getValue<Number>(data, "unlock_method", 0), is_follow = getValue<Number>(data, "is_follow", 0), is_auto_unlock = getValue<Number>(data, "is_auto_unlock", 0), time_len = getValue<Number>(data, "time_len", 0), watch_num = getValue<Number>(data, "watch_num", 0), view_time = getValue<Number>(data, "view_time", 0), unlock_need_num = getValue<Number>(data, "unlock_need_num", 0), is_unlock = getValue<Number>(data, "is_unlock", 0), vid = getValue<Any>(data, "vid", "").toString(), videoData = video)
}
