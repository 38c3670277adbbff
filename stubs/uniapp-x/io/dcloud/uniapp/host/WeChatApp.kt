/*
 * Stand-in for the WeChat app on the device (a host program, not rebuilt): it opens the app from
 * a WeChat message, as WeChat does, by starting the app's .wxapi.WXEntryActivity with a
 * ShowMessageFromWX request carrying the message's ext info, through the open SDK's own channel
 * (MMessageActV2, which signs the intent as the SDK checks it).
 */
package io.dcloud.uniapp.host

import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

object WeChatApp {
    /** WeChat opens the app from a message whose ext info is messageExt. */
    fun open(messageExt: String): Boolean {
        val app = UniHost.application
        val req = ShowMessageFromWX.Req()
        req.message = WXMediaMessage(WXAppExtendObject().also { it.extInfo = messageExt })
        req.message.messageExt = messageExt
        val bundle = Bundle()
        req.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        val args = MMessageActV2.Args()
        args.targetPkgName = app.packageName
        args.bundle = bundle
        args.content = "weixin://sendreq?appid="
        return MMessageActV2.send(app, args)
    }
}
