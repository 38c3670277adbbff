/*
 * Supplies the cloud client's settings as overrides of InternalUniCloudConfig, with development
 * mode and secure networking both switched off.
 */
package uni.UNI0833BCD

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudConfig

@Suppress("INTERFACE_WITH_SUPERCLASS", "OVERRIDING_FINAL_MEMBER", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "CONFLICTING_OVERLOADS")
open class UniCloudConfig: InternalUniCloudConfig {
    override var isDev: Boolean = false
    /**
     * spaceList is a JSON array string whose endpoint is built when the object is constructed,
     * from appSetting("server_url") with /unicloud appended.
     */
    override var spaceList: String = "[{\"provider\":\"aliyun\",\"spaceName\":\"shiliyingyong\",\"spaceId\":\"YOUR_SPACE_ID\",\"clientSecret\":\"YOUR_CLIENT_SECRET\",\"endpoint\":\"" + appSetting("server_url") + "/unicloud\"}]"
    override var debuggerInfo: String? = null
    override var secureNetworkEnable: Boolean = false
    override var secureNetworkConfig: String? = "[]"
    constructor() : super()
}
