package util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Shows the text as a short toast, from any thread. */
fun String.showToast() {
    val context = ContextHolder.getInstance().context ?: return
    Handler(Looper.getMainLooper()).post { Toast.makeText(context, this, Toast.LENGTH_SHORT).show() }
}
