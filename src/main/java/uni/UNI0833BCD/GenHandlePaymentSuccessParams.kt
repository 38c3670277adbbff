/*
 * Holds a payment-success payload as a JSON object, where null arguments become empty strings and
 * from is always "app".
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenHandlePaymentSuccessParams (uid: Any?, token: Any?, appName: Any?, fromPage: Any?, grade: Any?): UTSJSONObject() {
    var uid = uid ?: ""
    var token = token ?: ""
    var appName = appName ?: ""
    var from: String = "app"
    var fromPage = fromPage ?: ""
    var grade = grade ?: ""
}
