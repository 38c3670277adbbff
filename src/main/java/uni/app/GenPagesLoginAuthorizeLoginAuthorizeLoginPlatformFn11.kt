/*
 * A JSON-object type with three mutable string fields, all required at construction.
 */
package uni.app

import uni.UNI0833BCD.*

import io.dcloud.uts.UTSJSONObject

class GenPagesLoginAuthorizeLoginAuthorizeLoginPlatformFn11 (
    var username: String,
    var userphoto: String,
    var userphone: String
): UTSJSONObject()
