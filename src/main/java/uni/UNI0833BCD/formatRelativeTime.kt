package uni.UNI0833BCD

import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.div

/**
 * A news item's time as the lists show it: 刚刚, N分钟前, N小时前, N天前 (within a week) from
 * created_at (seconds), else the day of publish_time ("YYYY-MM-DD HH:mm:ss").
 */
fun formatRelativeTime(created_at: Number, publish_time: String): String {
    if (created_at <= 0) {
        return publish_time
    }
    val diff: Number = Math.floor((Date.now() - created_at * 1000) / 1000)
    if (diff < 60) {
        return "刚刚"
    }
    if (diff < 3600) {
        return "" + Math.floor(diff / 60) + "分钟前"
    }
    if (diff < 86400) {
        return "" + Math.floor(diff / 3600) + "小时前"
    }
    if (diff < 7 * 86400) {
        return "" + Math.floor(diff / 86400) + "天前"
    }
    return publish_time.substring(0, 10)
}
