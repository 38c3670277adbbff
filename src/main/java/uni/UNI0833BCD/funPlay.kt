package uni.UNI0833BCD

import io.dcloud.uts.UTSArray

// The fun-play pages' images: plain placeholders, one solid colour each, under static/ai/.
val playIconImage = "/static/ai/play.png"
val saveIconImage = "/static/ai/save.png"
val refreshIconImage = "/static/ai/refresh.png"
val emptyImage = "/static/ai/empty.png"
val default__49 = "/static/ai/video-play.png"
val default__71 = "/static/ai/praise-on.png"
val default__72 = "/static/ai/praise-off.png"
val default__73 = "/static/ai/make.png"
val default__79 = "/static/ai/del.png"
val default__80 = "/static/ai/upload.png"

/** A template's detail as the details page shows it. */
open class TemplateDetail(
    open var id: Number,
    open var type: Number,
    open var thumb: UTSArray<String>,
    open var result: UTSArray<String>,
    open var use: Number,
    open var praise: Number,
    open var is_praise: Boolean
) : io.dcloud.uniapp.vue.UTSReactiveObject()
