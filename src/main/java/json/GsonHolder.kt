package json

import com.google.gson.Gson

/** The one Gson the SDK reads and writes its JSON with. */
object GsonHolder {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson
}
