/*
 * Wraps a VideoListItem's id in a JSON object with action_type fixed at 4.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenPagesLifeDetailVideoDetailAddViewRecordParams internal constructor(item: VideoListItem) : UTSJSONObject() {
	var id: String

	var action_type: Number

    init {
        this.id = item.id
        this.action_type = 4
    }
}
