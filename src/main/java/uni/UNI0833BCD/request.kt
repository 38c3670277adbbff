/*
 * Wraps uni.request so that calls to three servers share one reply shape and one session rule.
 * this_request adds the token to the URL, turns the body into an ApiResponse and removes the
 * session's storage keys on a 401. this_app_post, this_post, this_get and this_post_short each
 * pick a base URL, a token and the keys that make up their session. The named helpers below post
 * their data unchanged to fixed paths on the platform server, and two of them reduce the replies
 * to ids or audio info.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * One request to a server of the app, answered as {code, data, message}. The token goes in the
 * access-token query parameter, and extra (such as "&platform_id=1,2") follows it. A refused token
 * (code 401) ends the session it belongs to (the keys in session are removed), except for a
 * login's own calls (isLogin); any other code but 200 shows the server's message. A request that
 * does not reach the server shows a toast and rejects.
 */
fun this_request(method: String, url: String, data: UTSJSONObject, token: String, session: UTSArray<String>, isLogin: Boolean = false, header: UTSJSONObject? = null, extra: String = ""): UTSPromise<ApiResponse> {
    // A data object holding a noToken key sends an empty access-token; the key itself is still
    // sent in the data.
    val sendToken = if (data.hasOwnProperty("noToken")) "" else token
    return UTSPromise(fun(resolve, reject) {
        // The token always opens the query with "?", so url must carry no query of its own, and
        // extra must begin with "&" to add more parameters.
        uni_request(RequestOptions<Any>(url = url + "?access-token=" + encodeURIComponent(sendToken) + extra, data = data, header = header, method = method, timeout = config.timeout, success = fun(res: RequestSuccess<Any>) {
            // A body that is not a JSON object, such as text or an error page, is read as an empty
            // object, so the fields below take their defaults.
            val body = if (res.data is UTSJSONObject) res.data as UTSJSONObject else UTSJSONObject()
            // code falls back to the HTTP status. For example, a 502 with an HTML body gives code
            // 502, an empty data object and a null message.
            val response = ApiResponse(code = getValue(body, "code", res.statusCode), data = getValue<Any>(body, "data", UTSJSONObject()), message = getValue(body, "message", null as String?), statusCode = res.statusCode)
            // For a this_post call with uid "7", this removes "uid" and "accesstoken_7". The reply
            // is still resolved afterwards, so the caller sees the 401.
            if (numberEquals(response.code, 401) && !isLogin) {
                session.forEach(fun(key: String) {
                    uni_removeStorageSync(key)
                })
            }
            // A non-200 reply with no message shows no toast. A 401 with a message both clears the
            // session and shows the message.
            if (!numberEquals(response.code, 200) && response.message != null && response.message != "") {
                uni_showToast(ShowToastOptions(title = response.message!!, icon = "none"))
            }
            // Every reply that arrives resolves, whatever its code, so callers must check
            // response.code themselves. Only transport failures reject.
            resolve(response)
        }, fail = fun(err: RequestFail) {
            uni_showToast(ShowToastOptions(title = "网络异常，请稍后再试", icon = "none"))
            // The promise rejects with the RequestFail, so a caller's then is skipped and only
            // catch sees it.
            reject(err)
        }))
    })
}

// The app's own server (accounts, versions): its token is AppToken.
fun this_app_post(url: String, data: UTSJSONObject, isLogin: Boolean = false): UTSPromise<ApiResponse> {
    // A 401 here clears only AppToken. isLogin keeps it during the login's own calls.
    return this_request("POST", config.appApi + url, data, toString(uni_getStorageSync("AppToken")), _uA("AppToken"), isLogin)
}

// The platform (store) server that config.api points at: its token is accesstoken_<uid>.
fun this_post(url: String, data: UTSJSONObject, header: UTSJSONObject? = null, extra: String = ""): UTSPromise<ApiResponse> {
    // uid is read on every call, so after a store switch the next request uses the new store's
    // token and session keys.
    val uid = toString(uni_getStorageSync("uid"))
    return this_request("POST", config.api + url, data, toString(uni_getStorageSync("accesstoken_" + uid)), _uA("uid", "accesstoken_" + uid), false, header, extra)
}

/**
 * GET sends data through uni.request as it is, with no header or extra parameters. A 401 clears
 * the same keys as this_post.
 */
fun this_get(url: String, data: UTSJSONObject): UTSPromise<ApiResponse> {
    val uid = toString(uni_getStorageSync("uid"))
    return this_request("GET", config.api + url, data, toString(uni_getStorageSync("accesstoken_" + uid)), _uA("uid", "accesstoken_" + uid))
}

// The short-drama and news server: its token is shortToken, for which /v1/site/login exchanges the AppToken.
fun this_post_short(url: String, data: UTSJSONObject): UTSPromise<ApiResponse> {
    val shortToken = toString(uni_getStorageSync("shortToken"))
    // With no shortToken stored, the AppToken is sent instead. A 401 then removes only shortToken
    // and leaves AppToken in place.
    return this_request("POST", config.shortUrl + url, data, if (shortToken != "") shortToken else toString(uni_getStorageSync("AppToken")), _uA("shortToken"))
}

// AI module (pagesAi), on the platform server
fun aiTemplateLog(data: UTSJSONObject): UTSPromise<ApiResponse> {
    // This and the wrappers below add nothing: the reply, the 401 handling and the toast all come
    // from this_post.
    return this_post("/v1/ai/template-log", data)
}
fun aiChatSession(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/ai/chat-session", data)
}
fun aiChatTopic(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/ai/chat-topic", data)
}
fun aiChatMessageList(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/ai/chat-message-list", data)
}
fun aiChatSendMessage(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/ai/chat-send-message", data)
}
fun aiChatHistory(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/ai/chat-history", data)
}
fun aiTemplateDetail(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/ai/template-detail", data)
}
fun aiTemplateList(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/ai/template-list", data)
}
fun aiTemplateGenerate(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/ai/template-generate", data)
}
fun aiTemplatePraise(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/ai/template-praise", data)
}
fun aiTemplateQuery(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/ai/template-query", data)
}
fun aiPublicUploadToken(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/ai/public-upload-token", data)
}
fun publishArticle(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/ai/publish-article", data)
}
fun getPersonaDetail(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/ai/persona-detail", data)
}
fun getTopics(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/ai/topics", data)
}

// Life module (pagesLife), on the platform server
val DETAIL_TYPE_ARTICLE = "article"
/**
 * Only this value selects the news endpoints. getDetailListInfo and getDetailAudioInfo treat any
 * other type as an article.
 */
val DETAIL_TYPE_NEWS = "news"
fun getTtsQuery(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/tts-query", data)
}
fun getAlmanac(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/almanac", data)
}
fun getDailyFortune(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/daily-fortune", data)
}
fun getDailyFortuneCheck(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/daily-fortune-check", data)
}
fun getWeather(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/weather", data)
}
fun getRegeo(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/regeo", data)
}
fun getArticleCategories(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/article-categories", data)
}
fun getArticleList(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/article-list", data)
}
fun getNewsCategories(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/news-categories", data)
}
fun getNewsList(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/news-list", data)
}
fun getArticleDetail(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/article-detail", data)
}
fun getNewsDetail(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/news-detail", data)
}
fun getArticleAction(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/article-action", data)
}
fun getNewsAction(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/news-action", data)
}
fun articleDelete(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/article-delete", data)
}
fun getReportReasons(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/report-reasons", data)
}
fun getCollectHistory(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/collect-history", data)
}
fun getViewHistory(data: UTSJSONObject): UTSPromise<ApiResponse> {
    return this_post("/v1/life/view-history", data)
}
/**
 * The ids are in server order as strings, and total is the count the server reports for the whole
 * category, not for this page.
 */
open class DetailListInfo(open var ids: UTSArray<String>, open var total: Number) : UTSObject()
open class DetailAudioInfo(open var id: String, open var title: String, open var tts: String) : UTSObject()
// The next page of a detail browse list (articles or news of one category): its ids and total.
fun getDetailListInfo(type: String, cateId: String, page: Number, size: Number): UTSPromise<DetailListInfo?> {
    val params = _uO("cate_id" to cateId, "page" to page, "size" to size)
    /**
     * A reply that is not 200 resolves to null, but a network failure still rejects, so callers
     * must handle both.
     */
    return (if (type == DETAIL_TYPE_NEWS) getNewsList(params) else getArticleList(params)).then(fun(res: ApiResponse): DetailListInfo? {
        if (!numberEquals(res.code, 200)) {
            return null
        }
        // A missing list gives no ids. An item without an id gives "", and a numeric id 12 becomes
        // "12", matching DetailBrowseList.ids.
        val list = getValue(res.data, "list", UTSArray<Any?>())
        return DetailListInfo(ids = list.map(fun(item: Any?): String {
            return toString(getValue<Any>(item, "id", ""))
        }), total = getValue<Number>(res.data, "total", 0))
    })
}
// The title and the read-aloud audio of one article or news item.
fun getDetailAudioInfo(type: String, id: String): UTSPromise<DetailAudioInfo?> {
    val params = _uO("id" to id)
    // The id passed in is kept as given in the result rather than read back from the reply.
    return (if (type == DETAIL_TYPE_NEWS) getNewsDetail(params) else getArticleDetail(params)).then(fun(res: ApiResponse): DetailAudioInfo? {
        if (!numberEquals(res.code, 200)) {
            return null
        }
        // title and tts default to "" when missing, so a caller can test tts == "" to find an item
        // with no audio.
        return DetailAudioInfo(id = id, title = getValue(res.data, "title", ""), tts = getValue(res.data, "tts.longxiaochun_v3", ""))
    })
}
// The life module's videos, the opened one (id) first, paged.
fun getVideoList(data: UTSJSONObject): UTSPromise<ApiResponse> {
    // The request data is posted unchanged; the opened id and the paging fields come from the
    // caller.
    return this_post("/v1/life/video-list", data)
}
