/*
 * Copies a VideoDetailItem's id and title into a JSON object that holds only those two fields.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenPagesLifeDetailVideoDetailDataEntry internal constructor(item: VideoDetailItem) : UTSJSONObject() {
	var id: String

	var title: String

    init {
        this.id = item.id
        this.title = item.title
    }
}
