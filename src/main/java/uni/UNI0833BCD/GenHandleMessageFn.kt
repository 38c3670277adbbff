/*
 * Turns a message posted from the web view's H5 content into a native action on the hosting page.
 * It reads the first element of the event's data array as a JSON object and dispatches on its
 * action string. Each branch either calls a page method or a uni-app API. Branches that need
 * device access await page.permission first and run only when it resolves true. Build an instance
 * with the event and the page, then call the suspending invoke.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.runtime.UniWebViewMessageEvent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class GenHandleMessageFn (private val event: UniWebViewMessageEvent?, private val page: GenPagesWebViewPageWebViewPage) {
    open suspend fun invoke(){
        // A null event, detail or data ends the call silently with no action and no reply.
        val detail = this.event?.detail ?: return
        val dataValue = detail.get("data") ?: return
        val dataArray = dataValue as UTSArray<Any>
        // An empty array holds no parameters, so there is nothing to dispatch.
        if(numberEquals(dataArray.length, 0)){
            return
        }
        // Only the first element is read; any later elements are ignored.
        val params = dataArray[0] as UTSJSONObject
        val action = params["action"] as String? ?: return
        val img: String = getValue(params, "img", "")
        var msg = getValue(params, "msg", "") as String
        var fn = getValue(params, "fun", "") as String
        var type = getValue(params, "type", "") as String
        val count = getValue(params, "count", 1) as Number
        val sourceType: UTSArray<String> = getValue(params, "sourceType", UTSArray<String>())
        // An action matching no branch falls through and does nothing.
        when (action) {
            "payGoods" -> {
                // These three keys are cast without a null fallback, so a payGoods message must
                // carry all of them.
                val miniProgramOrgId = params.get("miniProgramOrgId") as String
                val prePayTn = params.get("prePayTn") as String
                val pay_way = params.get("pay_way") as Number
                this.page.handlePayGoods(pay_way, miniProgramOrgId, prePayTn)
            }
            "getAppInfo" -> {
                this.page.getAppInfo(type, fn)
            }
            "location" -> {
                // The permission result is awaited but not used afterward.
                await(this.page.permission(type, msg))
            }
            "getCurrentPages" -> {
                val pages: Number = getValue(params, "pages", 1)
                this.page.setH5CurrentPages(pages)
            }
            "permissionAPIInspect" -> {
                this.page.permissionAPIInspect(type, fn)
            }
            "permissionAPI" -> {
                this.page.permission(type, msg, fn)
            }
            "showToast" -> {
                val message = params["message"] as String?
                if (message != null) {
                    showToast(
                        ShowToastOptions(message, "none")
                    )
                }
            }
            "relaunch" -> {
                val url = params["url"] as String?
                if (url != null) {
                    reLaunch(
                        ReLaunchOptions(url)
                    )
                }
            }
            "navigateTo" -> {
                val url = params["url"] as String?
                if (url != null) {
                    navigateTo(
                        NavigateToOptions(url)
                    )
                }
            }
            "navigateBack" -> {
                navigateBack(null)
            }
            "uniReport" -> {
                this.page.handleH5UniReport(params)
            }
            "setTitle" -> {
                val title = params["title"] as String?
                if (title != null) {
                    setNavigationBarTitle(
                        SetNavigationBarTitleOptions(title)
                    )
                }
            }
            "GetAppConfig" -> {
                this.page.GetAppConfig(fn)
            }
            "saveimg" -> {
                // Empty type and msg are replaced before the permission check, so saving an image
                // always asks for the album permission unless a type is sent.
                if (type == "") {
                    type = "album"
                }
                if (msg == "") {
                    msg = "保存图片"
                }
                val isGranted = await(this.page.permission(type, msg))
                if (isGranted) {
                    // Only a string starting with "data:" at index 0 takes the base64 path. For
                    // example, "data:image/png;base64,..." goes to saveBase64Img, while any other
                    // value goes to saveModelImg.
                    if (numberEquals(img.indexOf("data:"), 0)) {
                        this.page.saveBase64Img(img)
                    } else {
                        this.page.saveModelImg(img)
                    }
                }
            }
            "startRecord" -> {
                val duration = getValue(params, "duration", 0) as Number
                val ok = await(this.page.permission(type, msg))
                if (ok) {
                    this.page.startRecord(duration, fn)
                } else {
                    // On denial, the H5 side's error callback is called by name fn + "Err". If
                    // webviewElement is null, no reply is sent.
                    this.page.webviewElement?.evalJS("window.vueInstance[${jsStringLiteral(fn + "Err")}]({type: 'start', status: 'ok'})")
                }
            }
            "stopRecord" -> {
                this.page.stopRecord(fn)
            }
            "chooseImage" -> {
                val ok = await(this.page.permission(type, msg))
                if (ok) {
                    this.page.chooseImage(action, count, sourceType, fn)
                }
            }
            "saveVideoToPhotosAlbum" -> {
                val ok = await(this.page.permission(type, msg))
                if (ok) {
                    this.page.saveVideoToPhotosAlbum(img)
                }
            }
            "goodsShare" -> {
                val title: String = getValue(params, "title", "")
                val pid: String = getValue(params, "pid", "")
                // The share path comes from the "page" key, not "path".
                val path: String = getValue(params, "page", "")
                val id: String = getValue(params, "id", "")
                var desc: String = getValue(params, "desc", "")
                this.page.shareWebPage(pid, title, path, id, img, desc)
            }
        }
    }

    private fun jsStringLiteral(value: String): String {
        val sb = StringBuilder("'")
        for (c in value) {
            if (c.isLetterOrDigit() || c == '_' || c == '$') {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.code))
            }
        }
        sb.append("'")
        return sb.toString()
    }
}
