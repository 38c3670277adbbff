/*
 * Request payload built from a JSON object, where type defaults to 10 and platform_id and uid are
 * copied from its keys.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

open class GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitchgen_cartIn_fn1data1 : UTSJSONObject {
	open var type: Number = 10
	open var platform_id: Any? = null
	open var uid: Any? = null
	constructor(obj: Any) : super() {
		// An obj that is not a UTSJSONObject makes this cast throw ClassCastException.
		val json = obj as UTSJSONObject
		this.platform_id = json["platform_id"]
		this.uid = json["id"]
	}
}
