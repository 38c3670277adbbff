/*
 * Requires agreement first, then calls registered with the form's phone and either the form code
 * or the supplied code.
 */
package uni.UNI0833BCD

import io.dcloud.uts.await

// 统一处理登录

suspend fun handleLoginFn(type: String, login: GenPagesLoginLogin, code: String) {
    // Only "code" logins check canLogin and the loading flag.
    if (type == "code" && (!login.canLogin() || login.loading)) {
        return;
    }

    if (!login.isAgree) {
        login.agreementBtn(LoginParams("login"));
        return;
    }

    login.loading = true;

    val phone = login.formData["user_phone"] as String;
    val authCode = if (type == "code") login.formData["code"] as String else code;
    await(login.registered(phone, type, authCode));

    login.loading = false;
}
