package uni.UNI0833BCD

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// One clip of a life video (an element of VideoListItem.video): its title, its two qualities and its length in seconds.
open class VideoDetailItem(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var url_hd: String,
    @JsonNotNull
    open var length: Number,
) : UTSObject()
