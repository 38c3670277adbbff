/*
 * Keeps live activities in creation or resume order, with the most recent at the end, so callers
 * can look up the top activity.
 */
package app.activity

import android.app.Activity

import java.util.LinkedList

object ActivityStack {

    @JvmField
    val activities = LinkedList<Activity>()


    fun getTopActivityExcept(excludeActivity: Activity): Activity? {
        // Walks backward from the end, skipping the excluded activity and any that are finishing,
        // and returns null when none remains.
        val it = activities.listIterator(activities.size)
        while (it.hasPrevious()) {
            val activity = it.previous()
            if (activity == excludeActivity) continue
            if (activity.isFinishing) continue
            return activity
        }
        return null
    }

    fun getTopActivity(): Activity? {
        if (activities.isEmpty()) return null
        return activities.last
    }

    fun addActivity(activity: Activity) {
        // Duplicates are never added; an activity already in the list is only moved to the end.
        if (activities.contains(activity)) {
            if (activities.last != activity) {
                activities.remove(activity)
                activities.add(activity)
            }
            return
        }
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun getActivities(): List<Activity> {
        return activities.toList()
    }
}
