package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uts.setTimeout

// Re-runs push initialization when it was flagged in storage.

suspend fun initPushFunFn() {
    val initPush = getStorageSync("initPush");
    if (initPush != "" && initPush == "initPush") {
        // Push setup runs a second later; the flag is removed now, so later calls skip it.
        setTimeout({
            initPush();
        }, 1000)
        removeStorageSync("initPush");
    }
}
