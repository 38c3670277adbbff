/*
 * Groups five QR-code descriptors, each built fresh with its own fixed page and type (5, 2, 3, 4,
 * 6).
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class DataItem9 internal constructor() : UTSJSONObject() {
    /**
     * Building this field reads "uid" from storage, so every new DataItem9 performs that read.
     */
    var qrcode_public: QrcodePublicItem = QrcodePublicItem()
    var pick_qrcode: PickQrcodeItem = PickQrcodeItem()
    var time_qrcode: TimeQrcodeItem = TimeQrcodeItem()
    var welfare_qrcode: WelfareQrcodeItem = WelfareQrcodeItem()
    var point_qrcode: PointQrcodeItem = PointQrcodeItem()
}
