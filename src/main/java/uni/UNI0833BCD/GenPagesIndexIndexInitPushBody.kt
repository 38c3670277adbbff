/*
 * Runs initPush once, one second later, when storage holds the initPush flag, and removes the flag
 * before the timer fires.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uts.setTimeout

internal fun genInitPushBody() {
    val initPush = getStorageSync("initPush");
    if (initPush != "" && initPush == "initPush") {
        setTimeout(fun(){
            initPush();
        }, 1000);
        removeStorageSync("initPush");
    }
}
