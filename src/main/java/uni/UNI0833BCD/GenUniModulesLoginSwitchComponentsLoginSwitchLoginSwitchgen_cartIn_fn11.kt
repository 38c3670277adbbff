/*
 * JSON object that carries three user strings set once at construction.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

open class GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitchgen_cartIn_fn11 : UTSJSONObject {
	var username: String
	var userphoto: String
	var userphone: String
	constructor(username: String, userphoto: String, ref: Ref.ObjectRef<String>) : super() {
		this.username = username
		this.userphoto = userphoto
		// The shared reference is read only here, so later writes to ref.element do not change
		// userphone.
		this.userphone = ref.element
	}
}
