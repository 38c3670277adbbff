/*
 * Launches an activity of the given class from an activity, fragment or plain context, building an
 * explicit intent and copying each name/value pair into its extras through putParams before
 * startActivity.
 */
package app.video.data

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.reflect.KClass

/**
 * Activity启动助手
 *
 */
object ActivityLauncher {

    fun start(starter: FragmentActivity, target: KClass<*>, vararg params: Pair<String,Any>) {
        val intent = Intent(starter, target.java)
        starter.startActivity(intent.putParams(*params))
    }

    fun start(starter: Fragment, target: KClass<*>, vararg params: Pair<String,Any>) {
        // The fragment's context is null while the fragment is detached from its host.
        val intent = Intent(starter.context, target.java)
        starter.startActivity(intent.putParams(*params))
    }

    fun start(starter: Context, target: KClass<*>, vararg params: Pair<String,Any>) {
        val intent = Intent(starter, target.java)
        starter.startActivity(intent.putParams(*params))
    }
}
