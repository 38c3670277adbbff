/*
 * Stands in for the app's servers, which can't be had: the app server (accounts, logins, version
 * config), the platform (store) server that config.api points at, with its life and AI modules,
 * the short-drama and news server, and the hosts they hand out (uploads, files, images, speech).
 * One small HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) serves exactly the paths
 * the app calls under /app, /platform/<platform_id> and /short, answering {code, data, message}
 * as the app's code reads it, and the short-video SDK's server under /bcsdk/api/sdk/app, answering
 * {code, data, msg} as the SDK reads it. Its store starts from seed.json beside this file, and every answer
 * is computed from the request and the store. Uploads go to an HTTPS listener, as the app builds
 * "https://" + up_host; its certificate is made at start and trusted by this JVM (the test
 * device). Sign-in by WeChat, Apple and one-tap, payment, ads and a chat model are services that
 * are not rebuilt: those logins are refused, AI replies are plain text made from the message, and
 * speech is a silent WAV as long as its text.
 */
package backend

import com.nlf.calendar.Solar
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyStore
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

class ApiError(val code: Int, message: String) : Exception(message)

/** An answer with a message of its own. */
class Ok(val data: Any?, val message: String)

object Backend {
    private var server: HttpServer? = null
    private var tls: HttpsServer? = null
    private var tlsPort = 0
    /** What the server printed: requests, and the SMS codes it "sends". */
    val log: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    private var db = JSONObject()
    private val files = HashMap<String, ByteArray>()
    private val seed: String by lazy { Backend::class.java.getResource("/backend/seed.json")!!.readText() }

    val running: Boolean get() = server != null

    /** Changes the store (as the servers' operators do: a new app version, a setting). */
    @Synchronized
    fun edit(change: (JSONObject) -> Unit) = change(db)

    /** Starts on 127.0.0.1:port (0: a free one) and returns the port. */
    @Synchronized
    fun start(port: Int): Int {
        server?.let { return it.address.port }
        reset()
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        startTls()
        say("listening on http://127.0.0.1:${s.address.port}, uploads on https://127.0.0.1:$tlsPort")
        return s.address.port
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        tls?.stop(0)
        server = null
        tls = null
    }

    /** The store back to the seed, as at a fresh start. */
    @Synchronized
    fun reset() {
        db = JSONObject(seed)
        for (k in listOf("app_tokens", "platform_tokens", "short_tokens", "upload_tokens", "sms", "verified", "cids", "tts", "bcsdk_tokens")) db.put(k, JSONObject())
        for (k in listOf("watches", "follows", "unlocks", "draws", "fortunes", "actions", "sessions", "messages", "praises", "template_logs", "news_likes", "bcsdk_users", "scan_records")) db.put(k, JSONArray())
        // news items are seeded by their age ("ago" seconds before the start)
        arr("short_news").objs().forEach { it.put("created_at", now() - it.optLong("ago")) }
        files.clear()
    }

    private fun say(line: String) {
        log.add(line)
        System.err.println("[backend] $line")
    }

    /** The HTTPS listener for uploads; its self-signed certificate (made by keytool) is trusted by this JVM. */
    private fun startTls() {
        if (tls != null) return
        val dir = File(System.getProperty("java.io.tmpdir"), "uni-backend-tls")
        val store = File(dir, "server.p12")
        if (!store.exists()) {
            dir.mkdirs()
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", store.path,
                "-storepass", "changeit", "-keypass", "changeit").redirectErrorStream(true).start().waitFor()
        }
        val ks = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "changeit".toCharArray()) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, "changeit".toCharArray()) }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(ks) }
        val ctx = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, tmf.trustManagers, null) }
        HttpsURLConnection.setDefaultSSLSocketFactory(ctx.socketFactory)
        val s = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.httpsConfigurator = HttpsConfigurator(ctx)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        tls = s
        tlsPort = s.address.port
    }

    // ---- HTTP ----

    private class Call(val server: String, val path: String, val p: JSONObject, val token: String, val base: String, val platformId: String)

    private fun handle(ex: HttpExchange) {
        try {
            val uri = ex.requestURI
            val path = uri.rawPath.replace(Regex("/+"), "/")
            val base = "http://127.0.0.1:" + server!!.address.port
            if (ex.requestMethod == "GET" && (path.startsWith("/files/") || path.startsWith("/cdn/") || path.startsWith("/tts/") || path.startsWith("/h5/") || path.startsWith("/doc/"))) {
                val bytes = synchronized(this) { asset(path) }
                if (bytes == null) send(ex, 404, "text/plain", "not found".toByteArray())
                else send(ex, 200, mime(path), bytes)
                return
            }
            val p = JSONObject()
            query(uri.rawQuery).forEach { (k, v) -> p.put(k, v) }
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val body = ex.requestBody.readBytes()
            if (path == "/upload") {
                val answer = synchronized(this) { upload(type, body, p) }
                send(ex, answer.first, "application/json", answer.second.toString().toByteArray())
                return
            }
            if (body.isNotEmpty()) {
                val text = String(body, Charsets.UTF_8)
                if (type.contains("x-www-form-urlencoded")) query(text).forEach { (k, v) -> p.put(k, v) }
                else JSONObject(text).let { o -> o.keys().forEach { p.put(it, o.get(it)) } }
            }
            val sdk = path.startsWith("/bcsdk/")
            val m = Regex(if (sdk) "^/(bcsdk)()(/api/sdk/app/.*)$" else "^/(app|platform|short)(?:/(\\d+))?(/v1/.*)$").find(path)
            val msg = if (sdk) "msg" else "message"
            val out = JSONObject()
            if (m == null) {
                out.put("code", 404).put(msg, "没有这个接口")
            } else {
                val (srv, pid, action) = m.destructured
                val route = routes["$srv $action"]
                val call = Call(srv, action, p, if (sdk) ex.requestHeaders.getFirst("token") ?: p.optString("token") else p.optString("access-token"), base, pid)
                try {
                    if (route == null) throw ApiError(404, "没有这个接口")
                    val r = synchronized(this) {
                        // The store API ends a session whose token it doesn't know, even on its public paths
                        if (srv == "platform" && call.token != "" && !db.getJSONObject("platform_tokens").has(call.token)) expired()
                        route(call)
                    }
                    val data = if (r is Ok) r.data else r
                    out.put("code", 200).put("data", data ?: JSONObject()).put(msg, if (r is Ok) r.message else "操作成功")
                } catch (e: ApiError) {
                    out.put("code", e.code).put(msg, e.message)
                }
            }
            say("${ex.requestMethod} $path -> ${out.getInt("code")}")
            send(ex, 200, "application/json; charset=utf-8", out.toString().toByteArray())
        } catch (e: Exception) {
            say("error: $e")
            send(ex, 500, "text/plain", e.toString().toByteArray())
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun query(q: String?): List<Pair<String, String>> = (q ?: "").split("&").filter { it.isNotEmpty() }.map {
        val i = it.indexOf('=')
        val k = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
        k to (if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8"))
    }

    private fun mime(path: String) = when (path.substringAfterLast('.').lowercase()) {
        "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "wav" -> "audio/wav"; "mp3" -> "audio/mpeg"; "mp4" -> "video/mp4"
        "html" -> "text/html; charset=utf-8"; "apk" -> "application/vnd.android.package-archive"; else -> "application/octet-stream"
    }

    /** Files: uploads by key; images and videos of the seed as plain placeholders; speech; web pages (their address). */
    private fun asset(path: String): ByteArray? {
        val name = URLDecoder.decode(path.substringAfter('/').substringAfter('/'), "UTF-8")
        return when {
            path.startsWith("/files/") -> files[name]
            path.startsWith("/cdn/bcsdk/ep/") && path.endsWith(".mp4") -> movie(sdk().getInt("episode_seconds"))
            path.startsWith("/cdn/") && path.endsWith(".mp4") -> movie(db.optJSONObject("videos")?.optInt(name, 15) ?: 15)
            path.startsWith("/cdn/") -> if (path.endsWith(".png") || path.endsWith(".jpg")) PLACEHOLDER_PNG else ("placeholder " + name).toByteArray()
            path.startsWith("/tts/") -> db.getJSONObject("tts").optString(name.removeSuffix(".wav"), "").takeIf { it != "" }?.let { silence(it.length) }
            else -> "<html><body>$path</body></html>".toByteArray()
        }
    }

    /** A placeholder MP4 of that many seconds and no frames: its file type and movie header (time scale 1000). */
    private fun movie(seconds: Number): ByteArray {
        val b = java.nio.ByteBuffer.allocate(20 + 116)
        b.putInt(20).put("ftypisom".toByteArray()).putInt(512).put("isom".toByteArray())
        b.putInt(116).put("moov".toByteArray()).putInt(108).put("mvhd".toByteArray()).putInt(0).putInt(0).putInt(0)
            .putInt(1000).putInt((seconds.toDouble() * 1000).toInt()).putInt(0x10000).putShort(0x100).put(ByteArray(10))
        intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000).forEach { b.putInt(it) }
        b.put(ByteArray(24)).putInt(1)
        return b.array()
    }

    /** A silent 8 kHz mono WAV of about a fifth of a second a character. */
    private fun silence(chars: Int): ByteArray {
        val n = 1600 * chars.coerceIn(1, 200)
        val b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + n).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(8000).putShort(1).putShort(8).put("data".toByteArray()).putInt(n)
        repeat(n) { b.put(128.toByte()) }
        return b.array()
    }

    /** The upload host: multipart form with token, optional key and the file; answers {key, hash}. */
    private fun upload(type: String, body: ByteArray, q: JSONObject): Pair<Int, JSONObject> {
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (boundary == "") return 400 to JSONObject().put("error", "multipart form expected")
        val form = HashMap<String, String>()
        var file: ByteArray? = null
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary").drop(1).dropLast(1)) {
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            if (head.contains("filename=")) file = content.toByteArray(Charsets.ISO_8859_1)
            else form[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
        val token = form["token"] ?: q.optString("token")
        if (!db.getJSONObject("upload_tokens").has(token)) return 401 to JSONObject().put("error", "bad token")
        if (file == null) return 400 to JSONObject().put("error", "no file")
        val hash = java.security.MessageDigest.getInstance("SHA-1").digest(file).joinToString("") { "%02x".format(it) }
        val key = form["key"]?.takeIf { it != "" } ?: "upload/$hash"
        files[key.trimStart('/')] = file
        say("stored upload $key (${file.size} bytes)")
        return 200 to JSONObject().put("key", key.trimStart('/')).put("hash", hash)
    }

    // ---- store helpers ----

    private fun arr(name: String): JSONArray = db.getJSONArray(name)
    private fun JSONArray.objs(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
    private fun find(name: String, key: String, value: Any?): JSONObject? = arr(name).objs().firstOrNull { it.opt(key)?.toString() == value?.toString() }
    private fun removeWhere(a: JSONArray, test: (JSONObject) -> Boolean) {
        for (i in a.length() - 1 downTo 0) if (test(a.getJSONObject(i))) a.remove(i)
    }
    private fun nextId(a: JSONArray, key: String = "id"): Int = (a.objs().maxOfOrNull { it.optInt(key) } ?: 0) + 1
    private fun list(items: List<Any?>): JSONArray = JSONArray().also { a -> items.forEach { a.put(it) } }
    private fun obj(vararg pairs: Pair<String, Any?>): JSONObject = JSONObject().also { o -> pairs.forEach { (k, v) -> o.put(k, v ?: JSONObject.NULL) } }
    private fun token(): String = java.util.UUID.randomUUID().toString().replace("-", "")
    private fun now(): Long = System.currentTimeMillis() / 1000
    private fun today(): String = LocalDate.now().toString()
    private fun time(sec: Long): String = LocalDateTime.ofInstant(Instant.ofEpochSecond(sec), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    private fun url(c: Call, path: String): String = if (path.startsWith("/")) c.base + path else path

    private fun Call.str(k: String): String = p.opt(k)?.takeIf { it != JSONObject.NULL }?.toString() ?: ""
    private fun Call.int(k: String, d: Int = 0): Int = str(k).toDoubleOrNull()?.toInt() ?: d
    private fun Call.need(k: String, what: String): String = str(k).ifEmpty { throw ApiError(400, "请填写$what") }

    /** page and size (or limit) of the request over a list: {list, total}. */
    private fun Call.page(items: List<Any?>, size: Int = 10): JSONObject {
        val n = int("size", int("limit", size)).coerceAtLeast(1)
        val from = ((int("page", 1).coerceAtLeast(1) - 1) * n).coerceAtMost(items.size)
        return obj("list" to list(items.subList(from, minOf(items.size, from + n))), "total" to items.size)
    }

    private fun expired(): Nothing = throw ApiError(401, "登录已过期，请重新登录")
    private fun Call.account(): JSONObject = db.getJSONObject("app_tokens").optString(token).let { id -> find("accounts", "id", id) } ?: expired()
    private fun Call.member(): JSONObject = db.getJSONObject("platform_tokens").optString(token).let { uid -> find("members", "uid", uid) } ?: expired()
    private fun Call.shortAccount(): JSONObject = db.getJSONObject("short_tokens").optString(token).let { id -> find("accounts", "id", id) } ?: expired()
    private fun accountOf(member: JSONObject): JSONObject = find("accounts", "id", member.getInt("account_id"))!!

    private fun checkPhone(phone: String) {
        if (!Regex("^1\\d{10}$").matches(phone)) throw ApiError(400, "请输入正确手机号")
    }

    /** The code that send-sms issued to this phone; used once. */
    private fun checkCode(phone: String, code: String) {
        val sms = db.getJSONObject("sms")
        if (code == "" || sms.optString(phone) != code) throw ApiError(400, "验证码错误")
        sms.remove(phone)
        db.getJSONObject("verified").put(phone, now())
    }

    private fun platformOf(id: Any?): JSONObject = find("platforms", "platform_id", id) ?: throw ApiError(404, "门店不存在")

    /** A platform as the app stores it (checkAccountPlatform): its addresses and the account's membership. */
    private fun platformItem(c: Call, pl: JSONObject, m: JSONObject?, phone: String): JSONObject {
        val pid = pl.getInt("platform_id")
        val user = m?.let { obj("uid" to it.getInt("uid"), "grade" to it.getInt("grade"), "grade_name" to gradeName(it.getInt("grade"))) }
        return obj("id" to (m?.getInt("uid") ?: 0).toString(), "uid" to (m?.getInt("uid") ?: 0), "platform_id" to pid.toString(), "platform_name" to pl.getString("platform_name"),
            "platform_logo" to url(c, pl.optString("platform_logo")), "api_url" to "${c.base}/platform/$pid", "h5_url" to "${c.base}/h5/$pid/",
            "wss_url" to c.base.replace("http", "ws") + "/ws/$pid", "cdn_url" to "${c.base}/cdn/", "user_phone" to phone,
            "grade" to (m?.getInt("grade") ?: 0), "grade_name" to gradeName(m?.getInt("grade") ?: 0), "user" to user,
            // the switch page's numbers: orders to receive (on the way, or to pick up), unused coupons, integral
            "order_num" to arr("orders").objs().count { it.getInt("uid") == m?.getInt("uid") && it.getInt("status") in listOf(30, 35) },
            "coupon_total" to arr("coupons").objs().count { it.getInt("uid") == m?.getInt("uid") && it.getInt("used") == 0 }, "integral" to (m?.getInt("integral") ?: 0))
    }

    private fun gradeName(g: Int) = when (g) { 1000 -> "团长"; 1 -> "普通"; else -> "" }

    private fun platformsOf(c: Call, a: JSONObject): JSONArray = list(arr("members").objs().filter { it.getInt("account_id") == a.getInt("id") }
        .map { platformItem(c, platformOf(it.get("platform_id")), it, a.getString("user_phone")) })

    private fun userData(c: Call, a: JSONObject, token: String?): JSONObject = obj("access_token" to token, "uid" to a.getInt("id"), "user_phone" to a.getString("user_phone"),
        "user_name" to a.getString("user_name"), "user_photo" to url(c, a.getString("user_photo")), "unionid" to a.optString("unionid"), "apple_id" to a.optString("apple_id"),
        "platform_id" to 0, "grade" to 0, "is_new" to a.optInt("is_new"), "is_new_coupon" to 0, "is_platform" to (arr("members").objs().any { it.getInt("account_id") == a.getInt("id") }))

    /** The platform session of a member: a new token. */
    private fun memberLogin(c: Call, m: JSONObject): JSONObject {
        val t = token()
        db.getJSONObject("platform_tokens").put(t, m.getInt("uid"))
        val a = accountOf(m)
        return platformItem(c, platformOf(m.get("platform_id")), m, a.getString("user_phone")).put("access_token", t)
            .put("user_name", a.getString("user_name")).put("user_photo", url(c, a.getString("user_photo")))
    }

    private fun join(a: JSONObject, pl: JSONObject): JSONObject {
        arr("members").objs().firstOrNull { it.getInt("account_id") == a.getInt("id") && it.getInt("platform_id") == pl.getInt("platform_id") }?.let { return it }
        val m = obj("uid" to nextId(arr("members"), "uid"), "account_id" to a.getInt("id"), "platform_id" to pl.getInt("platform_id"), "grade" to 1, "integral" to 0)
        arr("members").put(m)
        return m
    }

    private fun ttsKey(kind: String, text: String): String {
        val key = kind + "-" + Integer.toHexString(text.hashCode())
        db.getJSONObject("tts").put(key, text)
        return key
    }

    private val routes = HashMap<String, (Call) -> Any?>()
    private fun on(key: String, f: (Call) -> Any?) { routes[key] = f }

    init {
        appRoutes()
        platformRoutes()
        lifeRoutes()
        aiRoutes()
        shortRoutes()
        videoSdkRoutes()
        lifeVideoRoutes()
        userTabRoutes()
        cartRoutes()
        shortPlayRoutes()
        payRoutes()
    }

    // ---- the app server: accounts and version config ----

    private fun appRoutes() {
        on("app /v1/version/config") { c ->
            val v = JSONObject(db.getJSONObject("version").toString())
            val latest = v.getString("version")
            val mine = c.str("version")
            val newer = mine != "" && compareVersions(mine, latest) < 0
            v.put("new_version", if (newer) obj("version" to latest, "is_renewal" to v.getInt("is_renewal"), "remark" to v.getString("update_content"),
                "url" to url(c, v.getString("download_url"))) else JSONObject.NULL)
            for (k in listOf("ai_h5", "tourists_h5", "share_h5")) v.put(k, url(c, v.getString(k)))
            listOf("is_renewal", "update_content", "download_url").forEach { v.remove(it) }
            v
        }
        on("app /v1/account/send-sms") { c ->
            val phone = c.str("user_phone")
            checkPhone(phone)
            val code = (100000 + java.util.Random().nextInt(900000)).toString()
            db.getJSONObject("sms").put(phone, code)
            // No SMS leaves this server. The code appears only in log and on stderr, so that is
            // the only place it can be read.
            say("SMS to $phone: verification code $code")
            obj("user_phone" to phone)
        }
        // Logins of type 10, 30 or 40 that come without an SMS code are refused with 400 because
        // those sign-in services are not rebuilt. Any other login, whatever its type, must be a
        // phone number plus the code that send-sms issued for it.
        val login = { c: Call ->
            val phone = c.str("user_phone")
            if (c.int("type") in listOf(10, 30, 40) && c.str("code") == "") throw ApiError(400, "该登录方式暂不可用，请使用手机号验证码登录")
            checkPhone(phone)
            checkCode(phone, c.str("code"))
            var a = find("accounts", "user_phone", phone)
            if (a == null) {
                a = obj("id" to nextId(arr("accounts")), "user_phone" to phone, "user_name" to "", "user_photo" to "", "unionid" to "", "apple_id" to "", "pwd" to "", "is_new" to 1)
                arr("accounts").put(a)
                say("registered account ${a.getInt("id")} for $phone")
            }
            val t = token()
            db.getJSONObject("app_tokens").put(t, a.getInt("id"))
            userData(c, a, t)
        }
        on("app /v1/account/registered", login)
        on("app /v1/account/login", login)
        on("app /v1/account/platform") { c ->
            val a = find("accounts", "user_phone", c.str("user_phone")) ?: return@on JSONArray()
            platformsOf(c, a)
        }
        on("app /v1/account/account-platform") { c -> platformsOf(c, c.account()) }
        on("app /v1/account/account") { c ->
            c.account()
            val a = find("accounts", "user_phone", c.str("user_phone"))
            obj("user_phone" to c.str("user_phone"), "is_register" to (a != null), "platform_count" to (a?.let { platformsOf(c, it).length() } ?: 0))
        }
        on("app /v1/account/login-platform") { c ->
            val a = c.account()
            val d = c.p.optJSONObject("data") ?: c.p
            val code = d.optString("bind_code").ifEmpty { d.optString("authorization-code") }.ifEmpty { d.optString("authorization_code") }
                .ifEmpty { if (d.optString("platform_id") == "" || d.optInt("type") == 40) d.optString("uid") else "" }
            val pl = when {
                code != "" -> find("platforms", "bind_code", code) ?: throw ApiError(404, "授权码无效")
                d.optString("platform_id") != "" -> platformOf(d.optString("platform_id"))
                else -> throw ApiError(400, "请选择门店")
            }
            val member = arr("members").objs().firstOrNull { it.getInt("account_id") == a.getInt("id") && it.getInt("platform_id") == pl.getInt("platform_id") }
            val m = member ?: if (code != "" || d.optString("invitation_id") != "") join(a, pl) else throw ApiError(404, "您还不是该门店的会员")
            memberLogin(c, m)
        }
        on("app /v1/account/default-auth") { c ->
            val a = c.account()
            val platforms = platformsOf(c, a)
            userData(c, a, null).put("platform_count", platforms.length().toString()).put("version", Integer.toHexString(platforms.toString().hashCode()))
        }
        on("app /v1/account/default-config") { c ->
            val a = c.account()
            // the system's defaults for an account that has set no name or photo yet
            obj("is_pwd" to (a.optString("pwd") != ""), "user_name" to a.getString("user_name").ifEmpty { "用户" + a.getString("user_phone").takeLast(4) },
                "user_photo" to a.getString("user_photo").ifEmpty { url(c, "/cdn/avatar/default.png") })
        }
        on("app /v1/account/edit-user-name") { c ->
            val name = c.need("user_name", "昵称").trim()
            if (name.length > 16) throw ApiError(400, "昵称最多16个字")
            val a = c.account().put("user_name", name)
            obj("user_name" to name, "user_photo" to url(c, a.getString("user_photo")))
        }
        on("app /v1/account/edit-user-photo") { c ->
            val a = c.account().put("user_photo", c.need("user_photo", "头像"))
            obj("user_name" to a.getString("user_name"), "user_photo" to url(c, a.getString("user_photo")))
        }
        on("app /v1/account/edit-user-phone") { c ->
            val a = c.account()
            val phone = c.str("user_phone")
            checkPhone(phone)
            checkCode(phone, c.str("code"))
            if (find("accounts", "user_phone", phone)?.let { it.getInt("id") != a.getInt("id") } == true) throw ApiError(400, "该手机号已被其他账号使用")
            a.put("user_phone", phone)
            obj("user_phone" to phone)
        }
        on("app /v1/account/minority-password") { c ->
            val a = c.account()
            val pwd = c.str("pwd")
            if (!Regex("^\\d{4}$").matches(pwd)) throw ApiError(400, "请输入4位数字密码")
            if (pwd != c.str("pwd_confirm")) throw ApiError(400, "两次密码不一致")
            a.put("pwd", pwd)
            null
        }
        on("app /v1/account/verify-password") { c ->
            val a = c.account()
            if (c.str("user_phone") != "") {
                if (c.str("user_phone") != a.getString("user_phone")) throw ApiError(400, "手机号与账号不一致")
                checkCode(a.getString("user_phone"), c.str("code"))
            } else if (c.str("pwd").ifEmpty { c.str("code") } != a.optString("pwd") || a.optString("pwd") == "") {
                throw ApiError(400, "密码错误")
            }
            a.put("pwd", "")
            null
        }
        on("app /v1/account/cancel") { c ->
            val a = c.account()
            val id = a.getInt("id")
            val uids = arr("members").objs().filter { it.getInt("account_id") == id }.map { it.getInt("uid") }
            removeWhere(arr("members")) { it.getInt("account_id") == id }
            removeWhere(arr("accounts")) { it.getInt("id") == id }
            for (t in listOf("app_tokens", "short_tokens", "platform_tokens")) {
                val tokens = db.getJSONObject(t)
                tokens.keys().asSequence().toList().filter { k -> tokens.getInt(k).let { if (t == "platform_tokens") it in uids else it == id } }.forEach { tokens.remove(it) }
            }
            say("cancelled account $id")
            null
        }
        on("app /v1/account/unbind-phone") { c ->
            val a = c.account()
            val pid = c.str("platform_id")
            val before = arr("members").length()
            removeWhere(arr("members")) { it.getInt("account_id") == a.getInt("id") && it.get("platform_id").toString() == pid }
            if (before == arr("members").length()) throw ApiError(404, "未绑定该门店")
            obj("platform_id" to pid)
        }
        // Binding WeChat always fails with 400 because the WeChat service is not rebuilt here.
        on("app /v1/account/wechat") { _ -> throw ApiError(400, "微信绑定暂不可用") }
        on("app /v1/version/public-upload-token") { c -> c.account(); uploadToken(c) }
    }

    private fun uploadToken(c: Call): JSONObject {
        val t = token()
        db.getJSONObject("upload_tokens").put(t, now())
        return obj("token" to t, "up_host" to "127.0.0.1:$tlsPort/upload", "domain" to "${c.base}/files/")
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 }).let { if (it != 0) return it }
        return 0
    }

    // ---- the platform (store) server ----

    /** The platform of the request: the member's, else the one in the path, else the first (visitors). */
    private fun Call.platform(): JSONObject = db.getJSONObject("platform_tokens").optString(token).let { find("members", "uid", it) }?.let { platformOf(it.get("platform_id")) }
        ?: platformId.takeIf { it != "" }?.let { platformOf(it) } ?: arr("platforms").getJSONObject(0)

    private fun goods(c: Call, g: JSONObject): JSONObject = JSONObject(g.toString()).put("image", url(c, g.getString("image"))).put("thumb", url(c, g.getString("image")))
        .put("remain", g.getInt("stock")).put("sell", "已售" + g.getInt("sales"))

    private fun platformRoutes() {
        on("platform /v1/account/login") { c ->
            val phone = c.str("user_phone")
            val at = db.getJSONObject("verified").optLong(phone, 0)
            if (at < now() - 600) throw ApiError(401, "请先完成手机号验证")
            val a = find("accounts", "user_phone", phone) ?: throw ApiError(404, "账号不存在")
            val pid = c.str("platform_id").ifEmpty { c.platformId }
            val m = arr("members").objs().firstOrNull { it.getInt("account_id") == a.getInt("id") && it.get("platform_id").toString() == pid } ?: throw ApiError(404, "您还不是该门店的会员")
            memberLogin(c, m)
        }
        on("platform /v1/member/get-shop-info") { c -> c.member(); JSONObject(c.platform().getJSONObject("shop").toString()) }
        on("platform /v1/shop/info") { c -> JSONObject(c.platform().getJSONObject("shop").toString()) }
        on("platform /v1/public/js-sdk") { c ->
            val pl = c.platform()
            obj("platform_logo" to url(c, pl.getString("platform_logo")), "platform_name" to pl.getString("platform_name"))
        }
        on("platform /v1/member/member-center") { c ->
            val m = c.member()
            val a = accountOf(m)
            memberCard(c, m, obj("uid" to m.getInt("uid"), "user_name" to a.getString("user_name"), "user_photo" to url(c, a.getString("user_photo")), "user_phone" to a.getString("user_phone"),
                "grade" to m.getInt("grade"), "grade_name" to gradeName(m.getInt("grade")), "integral" to m.getInt("integral")))
        }
        on("platform /v1/user-integral/check-in-popup") { c ->
            val m = c.member()
            val checked = arr("fortunes").objs().any { it.getInt("uid") == m.getInt("uid") && it.getString("date") == today() }
            val reward = db.getJSONObject("version").getInt("check_in_integral")
            obj("is_check_in" to checked, "is_enable_popup" to true, "is_pop_up" to !checked,
                "message" to obj("number" to reward, "tips" to if (checked) "今日已签到" else "今日签到可得${reward}积分"))
        }
        on("platform /v1/mine-order/order-cate") { c ->
            val m = c.member()
            list(arr("order_cates").objs().map { cate ->
                JSONObject(cate.toString()).put("num", arr("orders").objs().count { it.getInt("uid") == m.getInt("uid") && it.getInt("status") == cate.getInt("id") })
            })
        }
        on("platform /v1/pop-welfare/pop") { c ->
            val m = c.member()
            val w = db.getJSONObject("welfare")
            val items = w.getJSONArray("items").objs().map { i ->
                obj("id" to i.getString("id"), "name" to i.getString("name"), "status" to "1",
                    "is_draw" to if (arr("draws").objs().any { it.getInt("uid") == m.getInt("uid") && it.getString("welfare_id") == i.getString("id") }) 1 else 0)
            }
            obj("is_pop" to items.any { it.getInt("is_draw") == 0 }, "thumb" to url(c, w.getString("thumb")), "video" to url(c, w.getString("video")), "type" to w.getString("type"), "welfare" to list(items))
        }
        on("platform /v1/welfare/draw") { c ->
            val m = c.member()
            val id = c.need("welfare_id", "福利")
            val item = db.getJSONObject("welfare").getJSONArray("items").objs().firstOrNull { it.getString("id") == id } ?: throw ApiError(404, "福利不存在")
            if (arr("draws").objs().any { it.getInt("uid") == m.getInt("uid") && it.getString("welfare_id") == id }) throw ApiError(400, "已领取过了")
            arr("draws").put(obj("uid" to m.getInt("uid"), "welfare_id" to id))
            m.put("integral", m.getInt("integral") + item.optInt("integral"))
            null
        }
        on("platform /v1/ad/list") { c ->
            val pids = c.str("platform_id").split(",").filter { it != "" }
            val type = c.need("banner_type", "广告位")
            val ads = arr("ads").objs().filter { it.getString("banner_type") == type && (pids.isEmpty() || it.getInt("platform_id").toString() in pids || it.getInt("platform_id") == 0) }
                .map { obj("image" to url(c, it.getString("image")), "name" to it.getString("name"), "content_image" to url(c, it.getString("content_image")), "bannerType" to "banner") }
            obj("banner" to list(if (type == "banner") ads else emptyList()), "activity_banners" to list(if (type == "activity_banners") ads else emptyList()))
        }
        on("platform /v1/marketing/list") { c ->
            obj("data" to list(arr("marketing").objs().filter { it.getInt("status") == 1 && it.getString("end_at") >= time(now()) }.map { obj("id" to it.getInt("id").toString(), "title" to it.getString("title")) }))
        }
        on("platform /v1/marketing/detail") { c ->
            val mk = find("marketing", "id", c.need("id", "活动")) ?: throw ApiError(404, "活动不存在")
            val goods = mk.getJSONArray("goods").let { ids -> (0 until ids.length()).mapNotNull { find("goods", "id", ids.getInt(it)) } }
            // The store API's campaign fields are texts (the app reads them as strings)
            val out = JSONObject(mk.toString()).put("id", mk.getInt("id").toString()).put("status", mk.get("status").toString()).put("pay_num", mk.get("pay_num").toString()).put("thumb", url(c, mk.getString("thumb"))).put("bottom_thumb", url(c, mk.getString("bottom_thumb")))
            out.put("goods_data", c.page(goods.mapIndexed { i, g -> obj("id" to g.getInt("id"), "title" to g.getString("title"), "status" to 1, "sort" to i + 1,
                "thumb" to url(c, g.getString("image")), "price" to mk.getJSONObject("prices").optDouble(g.getInt("id").toString(), g.getDouble("price"))) }).getJSONArray("list"))
            out.remove("goods")
            out.remove("prices")
            out
        }
        val goodsList = { c: Call ->
            var items = arr("goods").objs()
            if (c.str("type") != "") items = items.filter { it.getInt("type").toString() == c.str("type") }
            if (c.int("cate_id") != 0) items = items.filter { it.getInt("cate_id") == c.int("cate_id") }
            if (c.str("supplier_id") != "") items = items.filter { it.getInt("supplier_id").toString() == c.str("supplier_id") }
            when (c.int("sort_key")) {
                1 -> items = items.sortedBy { it.getInt("sales") }
                2 -> items = items.sortedByDescending { it.getInt("sales") }
                3 -> items = items.sortedBy { it.getDouble("price") }
                4 -> items = items.sortedByDescending { it.getDouble("price") }
            }
            // the home tab pages its list; the categories page asks for a category's whole list (no page)
            if (c.str("page") == "") list(items.map { goods(c, it) }) else c.page(items.map { goods(c, it) }, 20).getJSONArray("list")
        }
        on("platform /v1/goods/goods-list", goodsList)
        on("platform /v1/goods/goods-cate") { c ->
            val search = db.getJSONObject("goods_search")
            obj("data" to list(arr("goods_cates").objs().map { JSONObject(it.toString()).put("image", url(c, it.getString("image"))) }), "cart_num" to cartNum(c.uidOrNull()),
                "search" to JSONObject(search.toString()), "defaultImg" to url(c, "/cdn/goods/default.png"))
        }
        on("platform /v1/goods/goods-typesetting") { c ->
            obj("live_info" to list(arr("live").objs().map { JSONObject(it.toString()).put("banner", url(c, it.getString("banner"))) }))
        }
        on("platform /v1/public/banner") { c ->
            list(arr("banners").objs().map { obj("image" to url(c, it.getString("image")), "name" to it.getString("name"), "content_image" to url(c, it.getString("content_image"))) })
        }
        on("platform /v1/push/register-cid") { c ->
            val m = c.member()
            db.getJSONObject("cids").put(c.need("cid", "cid"), m.getInt("uid"))
            say("push cid ${c.str("cid")} registered for member ${m.getInt("uid")}")
            null
        }
        on("platform /v1/push/unregister-cid") { c ->
            if (db.getJSONObject("cids").remove(c.str("cid")) != null) say("push cid ${c.str("cid")} unregistered")
            null
        }
    }

    // ---- the life module of the platform server ----

    private fun life(name: String): JSONArray = db.getJSONObject("life").getJSONArray(name)

    /** An article or a news item as lists and details show it; ids are strings, as the pages read them (the news list reads its ids as numbers). */
    private fun item(c: Call, kind: String, it: JSONObject, uid: Int?): JSONObject {
        val mine = { action: Int -> uid != null && arr("actions").objs().any { a -> a.getInt("uid") == uid && a.getString("kind") == kind && a.getString("id") == it.get("id").toString() && a.getInt("action_type") == action } }
        val o = JSONObject(it.toString()).put("id", it.get("id").toString()).put("kind", kind).put("thumb", url(c, it.optString("thumb"))).put("image", url(c, it.optString("thumb")))
            .put("author_avatar", url(c, it.optString("author_avatar"))).put("is_like", if (mine(1)) 1 else 0).put("is_collect", if (mine(2)) 1 else 0)
            .put("can_delete", uid != null && it.optInt("uid") == uid).put("created_at", time(it.getLong("created_at")))
        o.put("tts", obj("longxiaochun_v3" to "${c.base}/tts/${ttsKey(kind, it.getString("title") + "。" + it.optString("content").replace(Regex("<[^>]*>"), ""))}.wav"))
        return o
    }

    private fun Call.uidOrNull(): Int? = db.getJSONObject("platform_tokens").optString(token).let { find("members", "uid", it) }?.getInt("uid")

    private fun lifeRoutes() {
        on("platform /v1/life/tts-query") { c ->
            val key = c.need("tts_key", "语音")
            if (!db.getJSONObject("tts").has(key)) throw ApiError(404, "语音不存在")
            obj("audio_url" to "${c.base}/tts/$key.wav")
        }
        on("platform /v1/life/almanac") { c ->
            val d = runCatching { LocalDate.parse(c.str("date")) }.getOrElse { LocalDate.now() }
            val solar = Solar.fromYmd(d.year, d.monthValue, d.dayOfMonth)
            val lunar = solar.lunar
            val text = "农历" + lunar.monthInChinese + "月" + lunar.dayInChinese
            obj("solar" to obj("date" to d.toString(), "week" to "星期" + solar.weekInChinese),
                "lunar" to obj("text" to text, "ganzhi_year" to lunar.yearInGanZhi + "年", "ganzhi_month" to lunar.monthInGanZhi + "月", "ganzhi_day" to lunar.dayInGanZhi + "日", "zodiac" to lunar.yearShengXiao),
                "yi" to list(lunar.dayYi), "ji" to list(lunar.dayJi),
                "tts_key" to ttsKey("almanac", d.toString() + "，" + text + "，宜" + lunar.dayYi.joinToString("、") + "，忌" + lunar.dayJi.joinToString("、")))
        }
        on("platform /v1/life/daily-fortune") { c ->
            val m = c.member()
            if (arr("fortunes").objs().none { it.getInt("uid") == m.getInt("uid") && it.getString("date") == today() }) {
                arr("fortunes").put(obj("uid" to m.getInt("uid"), "date" to today(), "sign" to java.util.Random().nextInt(life("fortunes").length())))
                m.put("integral", m.getInt("integral") + db.getJSONObject("version").getInt("check_in_integral"))
            }
            null
        }
        on("platform /v1/life/daily-fortune-check") { c ->
            val m = c.member()
            val date = c.str("date").ifEmpty { today() }
            val drawn = arr("fortunes").objs().firstOrNull { it.getInt("uid") == m.getInt("uid") && it.getString("date") == date }
            // the store's members who drew that day
            val total = arr("fortunes").objs().count { f -> f.getString("date") == date && find("members", "uid", f.getInt("uid"))?.get("platform_id").toString() == m.get("platform_id").toString() }
            val out = obj("has_drawn" to (drawn != null), "total" to total, "date" to date)
            if (drawn != null) {
                val sign = life("fortunes").getJSONObject(drawn.getInt("sign"))
                out.put("ancient_sign", sign.getString("ancient_sign")).put("modern_translation", sign.getString("modern_translation")).put("sign_type", sign.getInt("sign_type"))
                    .put("tts_key", ttsKey("fortune", sign.getString("ancient_sign") + "。" + sign.getString("modern_translation")))
            }
            out
        }
        on("platform /v1/life/weather") { c ->
            val area = c.need("area", "城市")
            val city = life("cities").objs().firstOrNull { area.startsWith(it.getString("city")) } ?: throw ApiError(404, "暂无${area}的天气")
            // the date as 2026-12-16 or 20261216; temperatures as text, as the weather card reads them
            val d = runCatching { LocalDate.parse(c.str("date").replace(Regex("^(\\d{4})(\\d{2})(\\d{2})$"), "$1-$2-$3")) }.getOrElse { LocalDate.now() }
            // No weather service is asked. The forecast is the seed's week table for the city,
            // indexed by weekday (Monday is index 0), so two dates on the same weekday get the
            // same weather. An area whose name starts with no seeded city gets 404.
            val day = city.getJSONArray("week").getJSONObject(d.dayOfWeek.value - 1)
            val w = JSONObject(day.toString()).put("life", city.getJSONObject("life"))
            for (k in listOf("day_high_temperature", "night_low_temperature")) w.put(k, day.get(k).toString())
            obj("city" to city.getString("city"), "date" to d.toString(), "weather" to w,
                "tts_key" to ttsKey("weather", "${city.getString("city")}今天${day.getString("day_weather")}，${day.get("night_low_temperature")}到${day.get("day_high_temperature")}摄氏度"))
        }
        on("platform /v1/life/regeo") { c ->
            val (lng, lat) = c.need("location", "位置").split(",").map { it.trim().toDouble() }
            // No map service is asked. Any coordinates give the nearest seeded city by
            // straight-line distance in degrees, however far away they are.
            val city = life("cities").objs().minByOrNull { val l = it.getJSONArray("location"); Math.hypot(l.getDouble(0) - lng, l.getDouble(1) - lat) }!!
            obj("city" to city.getString("city") + "市")
        }
        for (kind in listOf("article", "news")) {
            val items = if (kind == "article") "articles" else "news"
            on("platform /v1/life/$kind-categories") { _ -> JSONArray(life("${kind}_cates").toString()) }
            on("platform /v1/life/$kind-list") { c ->
                val uid = c.uidOrNull()
                c.page(life(items).objs().filter { (c.int("cate_id") == 0 || it.getInt("category_id") == c.int("cate_id")) && c.str("uid").let { u -> u == "" || it.optInt("uid").toString() == (if (u == "self") uid.toString() else u) } }
                    .sortedByDescending { it.getLong("created_at") }.map { o -> item(c, kind, o, uid).also { if (kind == "news") it.put("id", o.getInt("id")) } })
            }
            on("platform /v1/life/$kind-detail") { c ->
                val all = life(items).objs().filter { it.getInt("category_id") == (life(items).objs().firstOrNull { x -> x.get("id").toString() == c.str("id") }?.getInt("category_id") ?: -1) }
                    .sortedByDescending { it.getLong("created_at") }
                val i = all.indexOfFirst { it.get("id").toString() == c.str("id") }
                if (i < 0) throw ApiError(404, "内容不存在或已删除")
                item(c, kind, all[i], c.uidOrNull()).put("prev_id", if (i > 0) all[i - 1].getInt("id") else JSONObject.NULL)
                    .put("next_id", if (i < all.size - 1) all[i + 1].getInt("id") else JSONObject.NULL)
            }
            on("platform /v1/life/$kind-action") { c ->
                val m = c.member()
                val target = life(items).objs().firstOrNull { it.get("id").toString() == c.str("id") } ?: throw ApiError(404, "内容不存在或已删除")
                val type = c.int("action_type")
                val mine = { a: JSONObject -> a.getInt("uid") == m.getInt("uid") && a.getString("kind") == kind && a.getString("id") == c.str("id") && a.getInt("action_type") == type }
                val record = obj("uid" to m.getInt("uid"), "kind" to kind, "id" to c.str("id"), "action_type" to type, "at" to now())
                val message = when (type) {
                    1, 2 -> {
                        val field = if (type == 1) "like_count" else "collect_count"
                        val on = arr("actions").objs().none(mine)
                        if (on) arr("actions").put(record) else removeWhere(arr("actions"), mine)
                        target.put(field, target.getInt(field) + if (on) 1 else -1)
                        (if (on) "" else "已取消") + (if (type == 1) "点赞" else "收藏") + (if (on) "成功" else "")
                    }
                    3 -> { arr("actions").put(record.put("reason", c.need("reason", "举报原因"))); "举报已提交，我们会尽快处理" }
                    4 -> { removeWhere(arr("actions"), mine); arr("actions").put(record); target.put("view", target.getInt("view") + 1); "" }
                    else -> throw ApiError(400, "不支持的操作")
                }
                Ok(obj("type" to type, "like_count" to target.getInt("like_count"), "collect_count" to target.getInt("collect_count")), message)
            }
        }
        on("platform /v1/life/article-delete") { c ->
            val m = c.member()
            val a = life("articles").objs().firstOrNull { it.get("id").toString() == c.str("id") } ?: throw ApiError(404, "内容不存在或已删除")
            if (a.optInt("uid") != m.getInt("uid")) throw ApiError(403, "只能删除自己发布的内容")
            removeWhere(life("articles")) { it === a }
            Ok(null, "删除成功")
        }
        on("platform /v1/life/report-reasons") { _ -> JSONArray(life("report_reasons").toString()) }
        for ((path, type) in listOf("collect-history" to 2, "view-history" to 4)) on("platform /v1/life/$path") { c ->
            val m = c.member()
            c.page(arr("actions").objs().filter { it.getInt("uid") == m.getInt("uid") && it.getInt("action_type") == type }.sortedByDescending { it.getLong("at") }.mapNotNull { a ->
                life(if (a.getString("kind") == "article") "articles" else "news").objs().firstOrNull { it.get("id").toString() == a.getString("id") }?.let { item(c, a.getString("kind"), it, m.getInt("uid")) }
            })
        }
    }

    // ---- the AI module of the platform server ----

    private fun ai(name: String): JSONArray = db.getJSONObject("ai").getJSONArray(name)
    private fun persona(id: Any?): JSONObject = ai("personas").objs().firstOrNull { it.get("id").toString() == id?.toString() } ?: throw ApiError(404, "角色不存在")
    private fun urls(c: Call, a: JSONArray): JSONArray = list((0 until a.length()).map { url(c, a.getString(it)) })

    /** A reply made from the message itself: there is no model behind this server. */
    private fun reply(p: JSONObject, text: String, voice: Boolean, seconds: Int = 0): String {
        val name = p.getString("nike_name")
        return when {
            // A voice message is never transcribed. The answer quotes only the duration the
            // request sends and asks for text, because no speech or chat model is behind it.
            voice -> "$name：收到你${seconds}秒的语音啦，方便的话打字告诉我，我能更好地帮你。"
            text.endsWith("？") || text.endsWith("?") -> "$name：你问「${text.trimEnd('？', '?')}」，这个问题我也常想。你自己是怎么看的？"
            else -> "$name：你说「$text」，我记下了。能再多说一点吗？"
        }
    }

    private fun session(m: JSONObject, id: String): JSONObject = arr("sessions").objs().firstOrNull { it.getString("session_id") == id && it.getInt("uid") == m.getInt("uid") } ?: throw ApiError(404, "会话不存在")

    private fun newSession(m: JSONObject, personaId: String, topicId: String): JSONObject {
        val s = obj("session_id" to "s" + (arr("sessions").length() + 1) + "-" + m.getInt("uid"), "id" to arr("sessions").length() + 1, "uid" to m.getInt("uid"),
            "persona_id" to personaId, "topic_id" to topicId, "at" to now())
        arr("sessions").put(s)
        return s
    }

    private fun message(s: JSONObject, role: Int, content: String, type: Int, file: String, duration: Int): JSONObject {
        val msg = obj("id" to (arr("messages").length() + 1).toString(), "session_id" to s.getString("session_id"), "user_id" to s.getInt("uid"), "persona_id" to s.getString("persona_id"),
            "role" to role, "content" to content, "type" to type, "file_url" to file, "duration" to duration, "created_at" to now(), "updated_at" to now())
        arr("messages").put(msg)
        s.put("at", now())
        return msg
    }

    private fun template(c: Call, t: JSONObject, uid: Int?): JSONObject = obj("id" to t.getInt("id"), "type" to t.getInt("type"), "title" to t.getString("title"),
        "thumb" to urls(c, t.getJSONArray("thumb")), "result" to urls(c, t.getJSONArray("result")), "use" to t.getInt("use"), "praise" to t.getInt("praise"),
        "is_praise" to (uid != null && arr("praises").objs().any { it.getInt("uid") == uid && it.getInt("id") == t.getInt("id") }))

    private fun task(c: Call, t: JSONObject): JSONObject = JSONObject(t.toString()).put("template_id", t.get("template_id").toString()).put("image", url(c, t.getString("image")))
        .put("files", url(c, t.getString("files"))).put("result", url(c, t.getString("files"))).put("aiSpecificTemplate", obj("type" to t.getInt("type")))

    /**
     * A running task is done at its third query: an image template's result is the uploaded image in the
     * template's style (its colours turned to warm greys), a video template's is its sample video.
     */
    private fun make(c: Call, t: JSONObject) {
        t.put("queries", t.optInt("queries") + 1)
        if (t.getInt("queries") < 3) return
        val source = files[t.getString("image").substringAfter("/files/", "").let { URLDecoder.decode(it, "UTF-8") }]
        val key = "ai/result/${t.getString("task_id")}.png"
        if (t.getInt("type") == 30 && source != null) {
            val img = javax.imageio.ImageIO.read(source.inputStream()) ?: PLACEHOLDER_PNG.inputStream().let { javax.imageio.ImageIO.read(it) }
            for (x in 0 until img.width) for (y in 0 until img.height) {
                val rgb = img.getRGB(x, y)
                val g = ((rgb shr 16 and 255) * 30 + (rgb shr 8 and 255) * 59 + (rgb and 255) * 11) / 100
                img.setRGB(x, y, (rgb and -0x1000000) or (minOf(255, g + 40) shl 16) or (minOf(255, g + 20) shl 8) or g)
            }
            files[key] = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }.toByteArray()
            t.put("files", "/files/$key")
        } else {
            val sample = ai("templates").objs().first { it.getInt("id") == t.getInt("template_id") }.getJSONArray("result").getString(0)
            t.put("files", if (t.getInt("type") == 30) t.getString("image") else sample)
        }
        t.put("status", 20)
    }

    private fun aiRoutes() {
        on("platform /v1/ai/template-log") { c ->
            val m = c.member()
            arr("template_logs").put(obj("uid" to m.getInt("uid"), "type" to c.int("type"), "id" to c.int("id"), "at" to now()))
            ai("templates").objs().firstOrNull { it.getInt("id") == c.int("id") }?.let { it.put("use", it.getInt("use") + 1) }
            ai("personas").objs().firstOrNull { it.getInt("id") == c.int("id") && c.int("type") == 20 }?.let { it.put("use", it.getInt("use") + 1) }
            null
        }
        on("platform /v1/ai/chat-topic") { c ->
            val m = c.member()
            val p = ai("personas").getJSONObject(0)
            val s = arr("sessions").objs().filter { it.getInt("uid") == m.getInt("uid") && it.getString("persona_id") == p.get("id").toString() }.maxByOrNull { it.getLong("at") }
            val topics = ai("topics").objs().filter { it.getInt("persona_id") == p.getInt("id") }.map { it.getString("title") }.toMutableList()
            if (c.str("address") != "") topics.add(0, "${c.str("address")}附近有什么好去处？")
            obj("id" to p.get("id").toString(), "session_id" to (s?.getString("session_id") ?: ""), "topic" to list(topics.take(c.int("size", 10))))
        }
        on("platform /v1/ai/chat-session") { c ->
            val m = c.member()
            val p = persona(c.need("persona_id", "角色"))
            val s = newSession(m, p.get("id").toString(), c.str("topic_id"))
            obj("session_id" to s.getString("session_id"), "topic_id" to s.getString("topic_id"))
        }
        on("platform /v1/ai/chat-message-list") { c ->
            val m = c.member()
            val a = accountOf(m)
            val p = persona(c.need("persona_id", "角色"))
            val msgs = if (c.str("session_id") == "") emptyList() else arr("messages").objs().filter { it.getString("session_id") == session(m, c.str("session_id")).getString("session_id") }.reversed()
            c.page(msgs, 20).put("user", obj("user_photo" to url(c, a.getString("user_photo")))).put("persona", obj("user_photo" to url(c, p.getString("img_url"))))
        }
        on("platform /v1/ai/chat-send-message") { c ->
            val m = c.member()
            val voice = c.int("type") == 3
            val text = c.str("query").trim()
            if (!voice && text == "") throw ApiError(400, "请输入内容")
            if (voice && c.str("fileUrl") == "") throw ApiError(400, "语音未上传")
            val s = if (c.str("session_id") != "") session(m, c.str("session_id")) else newSession(m, c.need("persona_id", "角色"), c.str("topic_id"))
            val p = persona(s.getString("persona_id"))
            val sent = message(s, 2, if (voice) "[语音]" else text, if (voice) 3 else 1, c.str("fileUrl"), c.int("duration"))
            val answer = reply(p, text, voice, c.int("duration"))
            message(s, 1, answer, 1, "", 0)
            obj("send_data" to sent, "msg" to answer, "session_id" to s.getString("session_id"), "persona" to obj("user_photo" to url(c, p.getString("img_url"))))
        }
        on("platform /v1/ai/chat-history") { c ->
            val m = c.member()
            c.page(arr("sessions").objs().filter { it.getInt("uid") == m.getInt("uid") }.sortedWith(compareByDescending<JSONObject> { it.getLong("at") }.thenByDescending { it.getInt("id") }).mapNotNull { s ->
                arr("messages").objs().lastOrNull { it.getString("session_id") == s.getString("session_id") }?.let { last ->
                    obj("id" to s.getInt("id"), "session_id" to s.getString("session_id"), "persona_id" to s.getString("persona_id"), "message" to last.getString("content"),
                        "date" to time(last.getLong("created_at")).substring(0, 10))
                }
            })
        }
        on("platform /v1/ai/persona-detail") { c ->
            val p = persona(c.need("id", "角色"))
            obj("persona_info" to obj("id" to p.getInt("id"), "nike_name" to p.getString("nike_name"), "img_url" to url(c, p.getString("img_url")), "intro" to p.getString("intro"), "use" to p.getInt("use")))
        }
        on("platform /v1/ai/topics") { c ->
            val topics = ai("topics").objs().filter { c.str("persona_id") == "" || it.getInt("persona_id").toString() == c.str("persona_id") }.map { t ->
                val p = persona(t.getInt("persona_id"))
                obj("id" to p.getInt("id"), "img_url" to url(c, p.getString("img_url")), "nike_name" to p.getString("nike_name"), "topic_id" to t.getInt("id").toString(),
                    "topic" to obj("id" to t.getInt("id"), "title" to t.getString("title"), "use" to t.getInt("use")))
            }
            val page = c.page(topics)
            obj("data" to page.getJSONArray("list"), "total" to page.getInt("total"))
        }
        on("platform /v1/ai/template-list") { c -> c.page(ai("templates").objs().map { template(c, it, c.uidOrNull()) }) }
        on("platform /v1/ai/template-detail") { c ->
            template(c, ai("templates").objs().firstOrNull { it.getInt("id") == c.int("id") } ?: throw ApiError(404, "模板不存在"), c.uidOrNull())
        }
        on("platform /v1/ai/template-praise") { c ->
            val m = c.member()
            val t = ai("templates").objs().firstOrNull { it.getInt("id") == c.int("id") } ?: throw ApiError(404, "模板不存在")
            val mine = { p: JSONObject -> p.getInt("uid") == m.getInt("uid") && p.getInt("id") == t.getInt("id") }
            val has = arr("praises").objs().any(mine)
            if (c.int("praise") == 1 && !has) { arr("praises").put(obj("uid" to m.getInt("uid"), "id" to t.getInt("id"))); t.put("praise", t.getInt("praise") + 1) }
            if (c.int("praise") == 2 && has) { removeWhere(arr("praises"), mine); t.put("praise", t.getInt("praise") - 1) }
            obj("praise" to t.getInt("praise"))
        }
        on("platform /v1/ai/template-generate") { c ->
            val m = c.member()
            // with an image: a new same-template task, made while the app queries it (template-query)
            if (c.str("image") != "") {
                val t = ai("templates").objs().firstOrNull { it.get("id").toString() == c.str("template_id") } ?: throw ApiError(404, "模板不存在")
                val id = nextId(ai("tasks"))
                ai("tasks").put(obj("id" to id, "task_id" to "T${1000 + id}", "template_id" to t.getInt("id"), "uid" to m.getInt("uid"), "image" to c.str("image"),
                    "files" to "", "status" to 10, "type" to t.getInt("type"), "queries" to 0))
                t.put("use", t.getInt("use") + 1)
                return@on obj("task_id" to "T${1000 + id}")
            }
            c.page(ai("tasks").objs().filter { it.getInt("uid") == m.getInt("uid") && (c.str("status") == "" || c.str("status") == "0" || it.getInt("status").toString() == c.str("status")) &&
                (c.str("template_id") == "" || it.get("template_id").toString() == c.str("template_id")) }.map { task(c, it) })
        }
        on("platform /v1/ai/template-query") { c ->
            val m = c.member()
            val t = ai("tasks").objs().firstOrNull { it.getString("task_id") == c.str("task_id") && it.getInt("uid") == m.getInt("uid") } ?: throw ApiError(404, "任务不存在")
            if (t.getInt("status") == 10) make(c, t)
            task(c, t)
        }
        on("platform /v1/ai/public-upload-token") { c -> c.member(); uploadToken(c) }
        on("platform /v1/ai/publish-article") { c ->
            val m = c.member()
            val t = ai("tasks").objs().firstOrNull { it.getString("task_id") == c.str("id") && it.getInt("uid") == m.getInt("uid") } ?: throw ApiError(404, "作品不存在")
            val title = c.need("title", "标题")
            val a = accountOf(m)
            val article = obj("id" to nextId(life("articles")), "category_id" to life("article_cates").getJSONObject(0).getInt("id"), "title" to title, "thumb" to t.getString("files"),
                "content" to "<img src=\"${t.getString("files")}\"/>", "author" to a.getString("user_name").ifEmpty { "用户" + m.getInt("uid") }, "author_avatar" to url(c, a.getString("user_photo")),
                "view" to 0, "collect_count" to 0, "like_count" to 0, "uid" to m.getInt("uid"), "created_at" to now())
            life("articles").put(article)
            Ok(obj("id" to article.getInt("id")), "发布成功")
        }
    }

    // ---- the short-drama and news server ----

    private fun drama(id: Any?): JSONObject = find("dramas", "id", id) ?: throw ApiError(404, "短剧不存在")
    private fun unlocked(a: JSONObject, d: JSONObject, ep: Int): Boolean =
        ep <= d.getInt("free_num") || arr("unlocks").objs().any { it.getInt("account_id") == a.getInt("id") && it.getInt("drama_id") == d.getInt("id") && it.getInt("episode") == ep }
    private fun following(a: JSONObject, d: JSONObject): Boolean = arr("follows").objs().any { it.getInt("account_id") == a.getInt("id") && it.getInt("drama_id") == d.getInt("id") }
    private fun lastWatch(a: JSONObject, d: JSONObject?): JSONObject? =
        arr("watches").objs().filter { it.getInt("account_id") == a.getInt("id") && (d == null || it.getInt("drama_id") == d.getInt("id")) }.maxByOrNull { it.getLong("at") }

    private fun episodes(c: Call, a: JSONObject, d: JSONObject): JSONArray = list((1..d.getInt("total_num")).map { e ->
        obj("id" to d.getInt("id") * 1000 + e, "sort" to e, "title" to "第${e}集", "url" to "${c.base}/cdn/short/${d.getInt("id")}/$e.mp4", "thumb" to url(c, d.getString("thumb")),
            "time_len" to d.getInt("time_len"), "is_unlock" to if (unlocked(a, d, e)) 1 else 2, "tcplayer_sign" to "", "tcplayer_file_id" to "", "tcplayer_app_id" to "", "expire_time" to "")
    })

    /** A drama in the lists: ids and counts as strings, as the list items read them. */
    private fun dramaItem(c: Call, a: JSONObject, d: JSONObject): JSONObject = obj("id" to d.getInt("id").toString(), "title" to d.getString("title"), "thumb" to url(c, d.getString("thumb")),
        "tags" to d.getString("tags"), "total_num" to d.getInt("total_num").toString(), "num" to d.getInt("hot").toString(),
        "watch_num" to (lastWatch(a, d)?.getInt("episode") ?: 0), "video" to list(episodes(c, a, d).let { v -> (0 until minOf(1, v.length())).map { v.getJSONObject(it) } }))

    /** Watching an episode: it must be unlocked (automatic_deduction spends a welfare voucher on the next one in order); the watch is recorded. */
    private fun play(c: Call, a: JSONObject, d: JSONObject, ep: Int, auto: Boolean): JSONObject {
        var autoUnlocked = 0
        val vouchers = db.getJSONObject("short_vouchers")
        if (!unlocked(a, d, ep) && auto && unlocked(a, d, ep - 1) && vouchers.optInt(a.getInt("id").toString()) > 0) {
            vouchers.put(a.getInt("id").toString(), vouchers.getInt(a.getInt("id").toString()) - 1)
            arr("unlocks").put(obj("account_id" to a.getInt("id"), "drama_id" to d.getInt("id"), "episode" to ep))
            autoUnlocked = 1
        }
        val open = unlocked(a, d, ep)
        if (open) arr("watches").put(obj("account_id" to a.getInt("id"), "drama_id" to d.getInt("id"), "episode" to ep, "at" to System.nanoTime()))
        val video = episodes(c, a, d)
        return obj("id" to d.getInt("id"), "title" to d.getString("title"), "thumb" to url(c, d.getString("thumb")), "total_num" to d.getInt("total_num"),
            "record_number" to d.getString("record_number"), "unlock_method" to if (d.getInt("free_num") < d.getInt("total_num")) 2 else 1, "is_follow" to if (following(a, d)) 1 else 2, "is_auto_unlock" to autoUnlocked,
            "is_unlock" to if (open) 1 else 2, "time_len" to d.getInt("time_len"), "watch_num" to ep, "vid" to (d.getInt("id") * 1000 + ep).toString(), "view_time" to 0,
            "unlock_need_num" to 1, "video" to video, "videoData" to video)
    }

    private fun follow(a: JSONObject, d: JSONObject, on: Boolean) {
        removeWhere(arr("follows")) { it.getInt("account_id") == a.getInt("id") && it.getInt("drama_id") == d.getInt("id") }
        if (on) arr("follows").put(obj("account_id" to a.getInt("id"), "drama_id" to d.getInt("id")))
    }

    private fun newsLiked(a: JSONObject, n: JSONObject): Boolean = arr("news_likes").objs().any { it.getInt("account_id") == a.getInt("id") && it.getInt("news_id") == n.getInt("id") }

    private fun shortRoutes() {
        on("short /v1/site/login") { c ->
            val a = c.account()
            val t = token()
            db.getJSONObject("short_tokens").put(t, a.getInt("id"))
            obj("access_token" to t)
        }
        on("short /v1/playletfromc/news/get-news-list") { c ->
            c.shortAccount()
            c.page(arr("short_news").objs().filter { c.str("type") == "" || it.getInt("type").toString() == c.str("type") }.sortedByDescending { it.getLong("created_at") }
                .map { JSONObject(it.toString()).put("thumb", url(c, it.getString("thumb"))).put("publish_time", time(it.getLong("created_at"))) })
        }
        // an article of a list (type) with its neighbours in the list's order; each read counts a view
        on("short /v1/playletfromc/news/get-news-detail") { c ->
            val a = c.shortAccount()
            val n = find("short_news", "id", c.str("id")) ?: throw ApiError(404, "资讯不存在")
            val same = arr("short_news").objs().filter { it.getInt("type") == n.getInt("type") }.sortedByDescending { it.getLong("created_at") }
            val i = same.indexOf(n)
            n.put("view_count", n.getInt("view_count") + 1)
            obj("id" to n.getInt("id").toString(), "category_id" to n.getInt("type").toString(), "title" to n.getString("title"), "image" to if (n.getString("thumb") == "") "" else url(c, n.getString("thumb")),
                "content" to n.getString("content"), "view" to n.getInt("view_count"), "collect_count" to 0, "like_count" to n.getInt("like_count"), "is_collect" to 0,
                "is_like" to if (newsLiked(a, n)) 1 else 0, "prev_id" to (same.getOrNull(i - 1)?.getInt("id")?.toString() ?: ""), "next_id" to (same.getOrNull(i + 1)?.getInt("id")?.toString() ?: ""), "tts" to "")
        }
        // like, or take the like back
        on("short /v1/playletfromc/news/like") { c ->
            val a = c.shortAccount()
            val n = find("short_news", "id", c.str("id")) ?: throw ApiError(404, "资讯不存在")
            val liked = newsLiked(a, n)
            removeWhere(arr("news_likes")) { it.getInt("account_id") == a.getInt("id") && it.getInt("news_id") == n.getInt("id") }
            if (!liked) arr("news_likes").put(obj("account_id" to a.getInt("id"), "news_id" to n.getInt("id")))
            n.put("like_count", n.getInt("like_count") + if (liked) -1 else 1)
            obj("is_like" to if (liked) 0 else 1, "like_count" to n.getInt("like_count"))
        }
        on("short /v1/playletfromc/playlet/get-last-watch") { c ->
            val a = c.shortAccount()
            val w = lastWatch(a, null) ?: return@on JSONObject()
            val d = drama(w.getInt("drama_id"))
            obj("id" to d.getInt("id"), "title" to d.getString("title"), "thumb" to url(c, d.getString("thumb")), "vid" to d.getInt("id") * 1000 + w.getInt("episode"),
                "watch_num" to w.getInt("episode"), "total_num" to d.getInt("total_num"))
        }
        on("short /v1/playletfromc/playlet/get-hot-list") { c ->
            val a = c.shortAccount()
            list(arr("dramas").objs().sortedByDescending { it.getInt("hot") }.take(6).map { dramaItem(c, a, it) })
        }
        on("short /v1/playletfromc/playlet/get-new-list") { c ->
            val a = c.shortAccount()
            c.page(arr("dramas").objs().sortedByDescending { it.getString("created_at") }.map { dramaItem(c, a, it) })
        }
        on("short /v1/playletfromc/playlet/get-all-list") { c ->
            val a = c.shortAccount()
            c.page(arr("dramas").objs().map { dramaItem(c, a, it) })
        }
        on("short /v1/playletfromc/playlet/get-watched-list") { c ->
            val a = c.shortAccount()
            val ds = if (c.int("is_follow") == 1) arr("dramas").objs().filter { following(a, it) }
                else arr("dramas").objs().filter { lastWatch(a, it) != null }.sortedByDescending { lastWatch(a, it)!!.getLong("at") }
            c.page(ds.map { dramaItem(c, a, it) })
        }
        on("short /v1/playletfromc/playlet/op-follow") { c ->
            val a = c.shortAccount()
            val d = drama(c.need("id", "短剧"))
            val on = if (c.str("op") != "") c.int("op") == 1 else c.int("is_follow") == 1
            follow(a, d, on)
            Ok(obj("is_follow" to if (on) 1 else 2), if (on) "已加入追剧" else "已取消追剧")
        }
        on("short /v1/playletfromc/playlet/add-play-list") { c ->
            val a = c.shortAccount()
            follow(a, drama(c.need("id", "短剧")), true)
            Ok(obj("is_follow" to 1), "已加入追剧")
        }
        on("short /v1/playletfromc/playlet/episode-detail") { c ->
            val a = c.shortAccount()
            val d = drama(c.need("id", "短剧"))
            obj("id" to d.getInt("id"), "title" to d.getString("title"), "thumb" to url(c, d.getString("thumb")), "intro" to d.getString("intro"), "tags_name" to list(d.getString("tags").split(",")),
                "total_num" to d.getInt("total_num"), "video" to episodes(c, a, d), "is_follow" to if (following(a, d)) "1" else "2", "watch_num" to (lastWatch(a, d)?.getInt("episode") ?: 0))
        }
        on("short /v1/playletfromc/playlet/play-info") { c ->
            val a = c.shortAccount()
            val d = drama(c.need("id", "短剧"))
            play(c, a, d, c.int("episode", lastWatch(a, d)?.getInt("episode") ?: 1).coerceIn(1, d.getInt("total_num")), c.str("automatic_deduction") == "true")
        }
        on("short /v1/playletfromc/playlet/play-trailer") { c ->
            val a = c.shortAccount()
            play(c, a, drama(c.need("id", "短剧")), 1, false)
        }
        on("short /v1/playletfromc/playlet/play-page") { c ->
            val a = c.shortAccount()
            val d = drama(c.need("id", "短剧"))
            val ep = c.int("vid", d.getInt("id") * 1000 + (lastWatch(a, d)?.getInt("episode") ?: 1)) - d.getInt("id") * 1000
            play(c, a, d, ep.coerceIn(1, d.getInt("total_num")), false)
        }
        on("short /v1/playletfromc/playlet/video-unlock") { c ->
            val a = c.shortAccount()
            val d = drama(c.need("id", "短剧"))
            val ep = c.int("vid") - d.getInt("id") * 1000
            if (ep < 1 || ep > d.getInt("total_num")) throw ApiError(404, "剧集不存在")
            if (unlocked(a, d, ep)) throw ApiError(400, "该集已解锁")
            if (!unlocked(a, d, ep - 1)) throw ApiError(400, "请先解锁第${ep - 1}集")
            arr("unlocks").put(obj("account_id" to a.getInt("id"), "drama_id" to d.getInt("id"), "episode" to ep))
            Ok(obj("vid" to c.int("vid"), "is_unlock" to 1), "解锁成功")
        }
    }

    // ---- the short-video SDK's server: its videos and menus, and each user's favourites and play history ----

    private fun sdk(): JSONObject = db.getJSONObject("bcsdk")
    private fun sdkVideos(): List<JSONObject> = sdk().getJSONArray("videos").objs()
    private fun sdkVideo(id: Any?): JSONObject = sdkVideos().firstOrNull { it.getInt("video_id").toString() == id?.toString() } ?: throw ApiError(404, "视频不存在")
    private fun Call.sdkUser(): JSONObject = db.getJSONObject("bcsdk_tokens").optString(token).let { id -> find("bcsdk_users", "user_id", id) }
        ?: throw ApiError(401, "登录已失效，请重新登录")
    private fun Call.sdkPage(items: List<Any?>): JSONObject = page(items, int("page_size", 10))
    private fun sdkLastEpisode(u: JSONObject, v: JSONObject): Int =
        u.getJSONArray("history").objs().firstOrNull { it.getInt("video_id") == v.getInt("video_id") }?.getInt("episode_no") ?: 0
    private fun sdkListItem(c: Call, v: JSONObject): JSONObject = obj("video_id" to v.getInt("video_id"), "video_title" to v.getString("video_title"),
        "logo_img" to url(c, v.getString("logo_img")), "categories" to v.getString("categories"), "video_total" to v.getInt("video_total"))
    // ---- episodes of the detail player, locked after the free ones until the user unlocks them ----
    private fun sdkUnlocks(u: JSONObject): JSONArray = u.optJSONArray("unlocks") ?: JSONArray().also { u.put("unlocks", it) }
    private fun sdkLocked(u: JSONObject, v: JSONObject, ep: Int): Boolean = ep > sdk().getInt("free_episodes") &&
        sdkUnlocks(u).objs().none { it.getInt("video_id") == v.getInt("video_id") && it.getInt("episode_no") == ep }
    private fun sdkFavoriteCount(v: JSONObject): Int = arr("bcsdk_users").objs().count { o -> o.getJSONArray("favorites").objs().any { it.getInt("video_id") == v.getInt("video_id") } }
    private fun sdkEpisode(c: Call, u: JSONObject, v: JSONObject, ep: Int): JSONObject = obj("video_id" to v.getInt("video_id"),
        "video_title" to v.getString("video_title"), "episode_no" to ep, "video_total" to v.getInt("video_total"), "introduce" to v.getString("intro"),
        "episode_img" to url(c, v.getString("logo_img")), "video_url" to "${c.base}/cdn/bcsdk/ep/${v.getInt("video_id")}/$ep.mp4",
        "favorites_count" to sdkFavoriteCount(v), "is_favorites" to if (u.getJSONArray("favorites").objs().any { it.getInt("video_id") == v.getInt("video_id") }) 1 else 0,
        "is_lock" to if (sdkLocked(u, v, ep)) 1 else 0, "is_iaa" to 1, "is_iap" to 1)

    private fun md5(text: String): String = java.security.MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun videoSdkRoutes() {
        // The app signs the login with its secret: md5 of its id, its registered package, the time and the user
        on("bcsdk /api/sdk/app/login") { c ->
            val app = sdk().getJSONArray("apps").objs().firstOrNull { it.getString("app_id") == c.str("app_id") } ?: throw ApiError(10024, "应用不存在")
            val uid = c.need("user_id", "用户")
            val signed = "app_id=${app.getString("app_id")}&package_name=${app.getString("package_name")}&timestamp=${c.str("timestamp")}&user_id=$uid&app_secret=${app.getString("app_secret")}"
            if (c.str("sign") != md5(signed)) throw ApiError(10025, "签名错误")
            if (find("bcsdk_users", "user_id", uid) == null) {
                arr("bcsdk_users").put(obj("user_id" to uid, "nickname" to "用户$uid", "coins" to 0, "favorites" to JSONArray(), "history" to JSONArray()))
                say("video SDK: new user $uid")
            }
            val t = token()
            db.getJSONObject("bcsdk_tokens").put(t, uid)
            obj("token" to t)
        }
        on("bcsdk /api/sdk/app/system/config") { c ->
            c.sdkUser()
            JSONObject(sdk().getJSONObject("config").toString())
        }
        on("bcsdk /api/sdk/app/user/info") { c ->
            val u = c.sdkUser()
            obj("user_id" to u.getString("user_id"), "nickname" to u.getString("nickname"), "coins" to u.getInt("coins"))
        }
        on("bcsdk /api/sdk/app/video/v1/recommend") { c ->
            c.sdkUser()
            c.sdkPage(sdkVideos().sortedByDescending { it.getInt("hot") }.map { sdkListItem(c, it) })
        }
        on("bcsdk /api/sdk/app/video/search/trend") { c ->
            c.sdkUser()
            list(sdkVideos().sortedByDescending { it.getInt("hot") }.take(5).map { sdkListItem(c, it) })
        }
        on("bcsdk /api/sdk/app/video/list") { c ->
            c.sdkUser()
            val word = c.str("keyword").trim()
            c.sdkPage(sdkVideos().filter { word == "" || it.getString("video_title").contains(word) || it.getString("categories").contains(word) }.map { sdkListItem(c, it) })
        }
        on("bcsdk /api/sdk/app/video/menu_list") { c ->
            c.sdkUser()
            c.sdkPage(sdk().getJSONArray("menus").objs().map {
                obj("menu_id" to it.getInt("menu_id"), "menu_name" to it.getString("menu_name"), "video_count" to it.getJSONArray("video_ids").length())
            })
        }
        on("bcsdk /api/sdk/app/video/menu_detail") { c ->
            c.sdkUser()
            val menu = sdk().getJSONArray("menus").objs().firstOrNull { it.getInt("menu_id") == c.int("menu_id") } ?: throw ApiError(404, "片单不存在")
            val ids = menu.getJSONArray("video_ids").let { a -> (0 until a.length()).map { a.getInt(it) } }
            c.sdkPage(ids.map { sdkListItem(c, sdkVideo(it)) }).put("menu_id", menu.getInt("menu_id")).put("menu_name", menu.getString("menu_name"))
        }
        on("bcsdk /api/sdk/app/video/detail") { c ->
            val u = c.sdkUser()
            val v = sdkVideo(c.need("video_id", "视频"))
            sdkListItem(c, v).put("intro", v.getString("intro")).put("episode_no", sdkLastEpisode(u, v))
                .put("is_favorite", u.getJSONArray("favorites").objs().any { it.getInt("video_id") == v.getInt("video_id") })
        }
        on("bcsdk /api/sdk/app/video/episode/list") { c ->
            val u = c.sdkUser()
            val v = sdkVideo(c.need("video_id", "视频"))
            list((1..v.getInt("video_total")).map { sdkEpisode(c, u, v, it) })
        }
        on("bcsdk /api/sdk/app/user/set_favorites") { c ->
            val u = c.sdkUser()
            val v = sdkVideo(c.need("video_id", "视频"))
            val favorites = u.getJSONArray("favorites")
            removeWhere(favorites) { it.getInt("video_id") == v.getInt("video_id") }
            val on = c.int("is_favorite") == 1
            if (on) favorites.put(obj("video_id" to v.getInt("video_id"), "at" to System.nanoTime()))
            val count = arr("bcsdk_users").objs().count { o -> o.getJSONArray("favorites").objs().any { it.getInt("video_id") == v.getInt("video_id") } }
            Ok(obj("is_favorite" to on, "favorite_count" to count), if (on) "已收藏" else "已取消收藏")
        }
        on("bcsdk /api/sdk/app/video/play_record") { c ->
            val u = c.sdkUser()
            val v = sdkVideo(c.need("video_id", "视频"))
            val ep = c.int("episode_no")
            if (ep < 1 || ep > v.getInt("video_total")) throw ApiError(400, "剧集不存在")
            if (sdkLocked(u, v, ep)) throw ApiError(403, "本集未解锁")
            val history = u.getJSONArray("history")
            removeWhere(history) { it.getInt("video_id") == v.getInt("video_id") }
            history.put(obj("video_id" to v.getInt("video_id"), "episode_no" to ep, "at" to System.nanoTime()))
            v.put("hot", v.getInt("hot") + 1)
            JSONObject()
        }
        on("bcsdk /api/sdk/app/user/favorite_list") { c ->
            val u = c.sdkUser()
            c.sdkPage(u.getJSONArray("favorites").objs().sortedByDescending { it.getLong("at") }.map {
                val v = sdkVideo(it.getInt("video_id"))
                obj("logo_img" to url(c, v.getString("logo_img")), "video_id" to v.getInt("video_id"), "video_title" to v.getString("video_title"),
                    "last_episode_no" to sdkLastEpisode(u, v), "video_total" to v.getInt("video_total").toString())
            })
        }
        on("bcsdk /api/sdk/app/video/history_list") { c ->
            val u = c.sdkUser()
            c.sdkPage(u.getJSONArray("history").objs().sortedByDescending { it.getLong("at") }.map {
                val v = sdkVideo(it.getInt("video_id"))
                obj("logo_img" to url(c, v.getString("logo_img")), "video_id" to v.getInt("video_id"), "video_title" to v.getString("video_title"),
                    "episode_no" to it.getInt("episode_no"), "video_total" to v.getInt("video_total"))
            })
        }
        // the unlock mask: reward tasks (the ad service is not rebuilt, so a task's check stands for the report of an
        // ad watched to its end: once per task, it unlocks the task's episode and the locked ones after it, motivation_unlock_num
        // in all), the goods (bcsdk_goods) and orders, which stay unpaid (payment is not rebuilt)
        fun locked(u: JSONObject, v: JSONObject, from: Int, n: Int) = (from..v.getInt("video_total")).filter { sdkLocked(u, v, it) }.take(n)
        on("bcsdk /api/sdk/app/motivation/create_task") { c ->
            val u = c.sdkUser()
            val v = sdkVideo(c.need("video_id", "视频"))
            val ep = c.int("episode_no")
            if (ep < 1 || ep > v.getInt("video_total")) throw ApiError(400, "剧集不存在")
            if (!sdkLocked(u, v, ep)) return@on obj("is_unlock" to 1)
            // The task's ecpm and platform are only stored and never checked, since no ad service
            // is rebuilt to confirm them. Any check_task call on a fresh task unlocks episodes.
            val task = obj("task_id" to token(), "video_id" to v.getInt("video_id"), "episode_no" to ep, "ecpm" to 0, "checked" to false)
            (u.optJSONArray("tasks") ?: JSONArray().also { u.put("tasks", it) }).put(task)
            obj("task_id" to task.getString("task_id"), "is_unlock" to 0)
        }
        fun Call.task(u: JSONObject): JSONObject = u.optJSONArray("tasks")?.objs()?.firstOrNull { it.getString("task_id") == str("task_id") } ?: throw ApiError(404, "任务不存在")
        on("bcsdk /api/sdk/app/motivation/update_ecpm") { c ->
            c.task(c.sdkUser()).put("ecpm", c.int("ecpm")).put("platform", c.str("platform"))
            JSONObject()
        }
        on("bcsdk /api/sdk/app/motivation/check_task") { c ->
            val u = c.sdkUser()
            val task = c.task(u)
            if (task.getBoolean("checked")) return@on obj("state" to 2, "unlock_episode_list" to JSONArray())
            task.put("checked", true).put("ecpm", c.int("ecpm"))
            val v = sdkVideo(task.getInt("video_id"))
            val eps = locked(u, v, task.getInt("episode_no"), sdk().getJSONObject("config").optInt("motivation_unlock_num", 1))
            for (ep in eps) sdkUnlocks(u).put(obj("video_id" to v.getInt("video_id"), "episode_no" to ep))
            obj("state" to 1, "unlock_episode_list" to list(eps.map { it.toString() }))
        }
        on("bcsdk /api/sdk/app/pay/goods/list") { c ->
            val u = c.sdkUser()
            val v = sdkVideo(c.need("video_id", "视频"))
            val left = locked(u, v, 1, Int.MAX_VALUE).size
            list(arr("bcsdk_goods").objs().map { JSONObject(it.toString()).put("disabled", if (it.getInt("goods_type") == 2 && it.getInt("unlock_episode_num") > left) 1 else 0) })
        }
        on("bcsdk /api/sdk/app/pay/order/create") { c ->
            val u = c.sdkUser()
            val v = sdkVideo(c.need("video_id", "视频"))
            val goods = arr("bcsdk_goods").objs().firstOrNull { it.getInt("goods_id") == c.int("goods_id") } ?: throw ApiError(404, "商品不存在")
            val order = obj("order_no" to "SDK" + System.currentTimeMillis() + (0..999).random(), "video_id" to v.getInt("video_id"), "episode_no" to c.int("episode_no"),
                "goods_id" to goods.getInt("goods_id"), "goods_type" to goods.getInt("goods_type"), "pay_state" to 0)
            (u.optJSONArray("orders") ?: JSONArray().also { u.put("orders", it) }).put(order)
            say("video SDK: order ${order.getString("order_no")} of ${goods.getString("goods_title")}, ${goods.getString("goods_price")} yuan, waits for its payment")
            obj("order_no" to order.getString("order_no"))
        }
        on("bcsdk /api/sdk/app/pay/order/check") { c ->
            val order = c.sdkUser().optJSONArray("orders")?.objs()?.firstOrNull { it.getString("order_no") == c.str("order_no") } ?: throw ApiError(404, "订单不存在")
            // Nothing here ever sets pay_state to paid. A check therefore always reports the
            // order's 0 with an empty episode list, so a bought unlock never opens any episode.
            obj("pay_state" to order.getInt("pay_state"), "goods_type" to order.getInt("goods_type"), "episode_no_list" to JSONArray())
        }
    }

    // ---- the life module's videos ----

    private fun lifeVideoRoutes() {
        // the videos of the life module: the opened one first, then the others, newest first; each with its clips
        on("platform /v1/life/video-list") { c ->
            val uid = c.uidOrNull()
            val videos = life("articles").objs().filter { it.optInt("type") == 2 }.sortedByDescending { it.getLong("created_at") }
            c.page(videos.sortedByDescending { it.get("id").toString() == c.str("id") }.map { o ->
                item(c, "article", o, uid).put("video", list(o.getJSONArray("video").objs().map { v ->
                    val clip = JSONObject(v.toString()).put("id", v.get("id").toString())
                    for (k in listOf("url", "url_hd")) {
                        val name = "life-${o.getInt("id")}-${v.get("id")}-$k.mp4"
                        files.getOrPut(name) { movie(v.getDouble("length")) }
                        clip.put(k, "${c.base}/files/$name")
                    }
                    clip
                }))
            })
        }
    }

    // the user tab — the member's card, store and codes, and scanned codes
    /** The member's code, which their QR code carries. */
    private fun memberCode(m: JSONObject) = "M" + m.getInt("uid")

    /** The user tab's card: the member's code, counts, integral and store, over the member centre's answer. */
    private fun memberCard(c: Call, m: JSONObject, out: JSONObject): JSONObject {
        val uid = m.getInt("uid")
        val store = db.getJSONObject("stores").optJSONObject(m.get("platform_id").toString()) ?: JSONObject()
        val frozen = arr("orders").objs().filter { it.getInt("uid") == uid && it.getInt("status") < 40 }.sumOf { it.optInt("integral") }
        return out.put("id", uid).put("code", memberCode(m)).put("type", if (m.getInt("grade") == 1000) 2 else 1).put("is_group", if (m.getInt("grade") == 1000) 1 else 0)
            .put("coupon_num", arr("coupons").objs().count { it.getInt("uid") == uid && it.getInt("used") == 0 }.toString())
            .put("shop_wait_num", arr("orders").objs().count { it.getInt("uid") == uid && it.getInt("status") == 35 }.toString())
            .put("welfare_num", arr("draws").objs().count { it.getInt("uid") == uid })
            .put("userIntegral", obj("integral" to m.getInt("integral"), "freeze_integral" to frozen))
            .put("store", JSONObject(store.toString()).put("id", m.get("platform_id").toString()).put("title", c.platform().getString("platform_name")))
    }

    private fun userTabRoutes() {
        // A store code: 1 binds to the store; 2-6 (pick-up, time, welfare, public, points) are the leader's
        on("platform /v1/member/qrcode") { c ->
            val m = c.member()
            val pl = c.platform()
            val pid = pl.getInt("platform_id")
            val type = c.int("type", 1)
            if (type == 1) return@on obj("url" to "", "title" to pl.getString("platform_name"), "code" to pl.getString("bind_code"),
                "h5_url" to "${c.base}/h5/$pid/bind?code=" + pl.getString("bind_code"))
            if (m.getInt("grade") != 1000) throw ApiError(403, "仅团长可用")
            val page = c.need("page", "码的类型")
            obj("url" to "", "title" to pl.getString("platform_name") + " " + page, "code" to page + "-" + m.getInt("uid"),
                "h5_url" to "${c.base}/h5/$pid/code?page=$page&uid=${m.getInt("uid")}")
        }
        // What a scanned code is: a store's bind code (or its link), a pick-up code of an order of the store, else unknown
        on("platform /v1/member/scan-code") { c ->
            val m = c.member()
            val text = c.need("recommend_id", "二维码")
            val code = Regex("[?&]code=([^&]+)").find(text)?.groupValues?.get(1) ?: text
            find("platforms", "bind_code", code)?.let { pl ->
                return@on obj("type" to "bind", "platform_id" to pl.getInt("platform_id").toString(), "title" to pl.getString("platform_name"), "code" to code)
            }
            val order = Regex("^PICK-(\\d+)$").find(code)?.let { find("orders", "id", it.groupValues[1]) }
            if (order != null) {
                val owner = find("members", "uid", order.getInt("uid"))!!
                if (m.getInt("grade") != 1000 || owner.get("platform_id").toString() != m.get("platform_id").toString()) throw ApiError(403, "无权核销该订单")
                if (order.getInt("status") != 35) throw ApiError(400, "订单不是待提货状态")
                order.put("status", 40)
                arr("scan_records").put(obj("uid" to m.getInt("uid"), "order_id" to order.getInt("id"), "at" to now()))
                return@on obj("type" to "record", "title" to "订单 ${order.getInt("id")} 已提货", "jump" to "")
            }
            obj("type" to "message", "message" to "无法识别的二维码：$text")
        }
    }

    // ---- the member's shopping cart (and its count on the categories page) ----

    private fun cartLines(uid: Int?): List<JSONObject> = arr("carts").objs().filter { it.getInt("uid") == uid }
    private fun cartNum(uid: Int?): Int = cartLines(uid).filter { !invalid(find("goods", "id", it.getInt("goods_id"))) }.sumOf { it.getInt("nums") }
    private fun cents(v: Double): Long = Math.round(v * 100)
    private fun yuan(c: Long): Double = c / 100.0

    /** A line is invalid when its goods is gone, off sale or sold out. */
    private fun invalid(g: JSONObject?): Boolean = g == null || g.optInt("status") != 1 || g.getInt("stock") <= 0

    /** The special (zone) of a goods: the supplier's special that lists it, else its supplier's plain goods. */
    private fun specialOf(g: JSONObject): JSONObject = arr("cart_specials").objs().firstOrNull { s -> s.getJSONArray("goods").let { ids -> (0 until ids.length()).any { ids.getInt(it) == g.getInt("id") } } }
        ?: obj("id" to "s" + g.getInt("supplier_id"), "supplier_id" to g.getInt("supplier_id"), "name" to "普通商品", "start_sale_type" to "0", "start_sale_value" to 0, "freight_type" to "1", "freight_value" to 0)

    private fun cartItem(c: Call, m: JSONObject, line: JSONObject): JSONObject {
        val g = find("goods", "id", line.getInt("goods_id"))
        val bad = invalid(g)
        return obj("id" to line.getInt("id"), "goods_id" to line.getInt("goods_id"), "goods_title" to (g?.getString("title") ?: "商品已删除"), "goods_thumb" to url(c, g?.getString("image") ?: ""),
            "nums" to line.getInt("nums"), "price" to (g?.getDouble("price") ?: 0), "market_price" to (g?.getDouble("market_price") ?: 0), "show_price" to (g?.getDouble("price") ?: 0),
            "integral" to 0, "sku_properties_name" to (g?.optString("spec") ?: ""), "is_invalid" to if (bad) 1 else 0, "countdown" to 0, "start_date" to "", "limit_num" to 0,
            "purchase_limit" to 0, "order_num" to 0, "stock" to (g?.getInt("stock") ?: 0), "grade" to m.getInt("grade"), "status" to (g?.optInt("status") ?: 0), "sku_id" to 0,
            "type" to (g?.getInt("type")?.toString() ?: ""), "is_buy" to if (bad) 0 else 1, "lord_price" to (g?.getDouble("price") ?: 0), "discount" to JSONArray(),
            "countDown" to obj("days" to 0, "hours" to 0, "minute" to 0, "seconds" to 0))
    }

    /** The member's lines of the ids given ("1,2,3"), each checked to be theirs. */
    private fun Call.myLines(m: JSONObject): List<JSONObject> {
        val ids = need("shopping_cart_id", "商品").split(",").filter { it != "" }
        return ids.map { id -> cartLines(m.getInt("uid")).firstOrNull { it.getInt("id").toString() == id } ?: throw ApiError(404, "购物车中没有该商品") }
    }

    private fun cartRoutes() {
        on("platform /v1/cart/list") { c ->
            val m = c.member()
            val (bad, good) = cartLines(m.getInt("uid")).partition { invalid(find("goods", "id", it.getInt("goods_id"))) }
            val suppliers = db.getJSONObject("goods_search").getJSONObject("supplier_id")
            val groups = good.groupBy { find("goods", "id", it.getInt("goods_id"))!!.getInt("supplier_id") }.map { (sid, lines) ->
                val specials = lines.groupBy { specialOf(find("goods", "id", it.getInt("goods_id"))!!).get("id").toString() }.map { (_, ls) ->
                    val s = specialOf(find("goods", "id", ls[0].getInt("goods_id"))!!)
                    obj("name" to s.getString("name"), "start_sale_type" to s.getString("start_sale_type"), "start_sale_value" to s.get("start_sale_value"), "freight_type" to s.getString("freight_type"),
                        "freight_value" to s.get("freight_value"), "goods_data" to list(ls.map { cartItem(c, m, it) }))
                }
                obj("supplier_id" to sid, "name" to suppliers.optString(sid.toString(), "自营"), "special_data" to list(specials))
            }
            obj("list" to list(groups), "invalid" to list(bad.map { cartItem(c, m, it) }), "cart_num" to cartNum(m.getInt("uid")))
        }
        on("platform /v1/cart/change-num") { c ->
            val line = c.myLines(c.member()).first()
            val g = find("goods", "id", line.getInt("goods_id"))
            val n = c.int("nums")
            if (n < 1) throw ApiError(400, "商品数量不能小于1")
            if (invalid(g)) throw ApiError(400, "商品已失效")
            if (n > g!!.getInt("stock")) throw ApiError(400, "库存不足")
            line.put("nums", n)
            obj("nums" to n)
        }
        on("platform /v1/cart/delete") { c ->
            val m = c.member()
            val ids = c.myLines(m).map { it.getInt("id") }
            removeWhere(arr("carts")) { it.getInt("id") in ids }
            obj("cart_num" to cartNum(m.getInt("uid")))
        }
        on("platform /v1/cart/delete-invalid") { c ->
            val m = c.member()
            val lines = c.myLines(m)
            if (lines.any { !invalid(find("goods", "id", it.getInt("goods_id"))) }) throw ApiError(400, "只能清空失效商品")
            val ids = lines.map { it.getInt("id") }
            removeWhere(arr("carts")) { it.getInt("id") in ids }
            obj("cart_num" to cartNum(m.getInt("uid")))
        }
        on("platform /v1/cart/buy-detail") { c ->
            val m = c.member()
            val lines = c.myLines(m)
            if (lines.any { invalid(find("goods", "id", it.getInt("goods_id"))) }) throw ApiError(400, "有商品已失效，请重新选择")
            var price = 0L
            var market = 0L
            var freight = 0L
            lines.groupBy { specialOf(find("goods", "id", it.getInt("goods_id"))!!).get("id").toString() }.values.forEach { ls ->
                val s = specialOf(find("goods", "id", ls[0].getInt("goods_id"))!!)
                val amount = ls.sumOf { find("goods", "id", it.getInt("goods_id"))!!.let { g -> cents(g.getDouble("price")) * it.getInt("nums") } }
                val count = ls.sumOf { it.getInt("nums") }
                val min = s.getDouble("start_sale_value")
                if (s.getString("start_sale_type") == "1" && amount < cents(min)) throw ApiError(400, s.getString("name") + "满" + min.toInt() + "元起售")
                if (s.getString("start_sale_type") == "2" && count < min) throw ApiError(400, s.getString("name") + "满" + min.toInt() + "件起售")
                if (s.getString("freight_type") == "2") freight += cents(s.getDouble("freight_value"))
                price += amount
                market += ls.sumOf { find("goods", "id", it.getInt("goods_id"))!!.let { g -> cents(g.getDouble("market_price")) * it.getInt("nums") } }
            }
            obj("total_price" to yuan(price + freight), "goods_price" to yuan(price), "freight" to yuan(freight), "yuanjia" to yuan(market), "total_num" to lines.sumOf { it.getInt("nums") })
        }
    }

    // ---- the short-play tab's recommended episodes ----
    private fun shortPlayRoutes() {
        // the dramas by heat, each with its first episode, paged; ids and counts as strings, as the feed reads them
        on("short /v1/playletfromc/playlet/get-recommend-list") { c ->
            val a = c.shortAccount()
            c.page(arr("dramas").objs().sortedByDescending { it.getInt("hot") }.map { d ->
                val first = episodes(c, a, d).getJSONObject(0)
                obj("id" to d.getInt("id").toString(), "title" to d.getString("title"), "thumb" to url(c, d.getString("thumb")), "total_num" to d.getInt("total_num").toString(),
                    "tags" to d.getString("tags"), "created_at" to d.getString("created_at"), "updated_at" to d.getString("created_at"), "num" to d.getInt("hot").toString(),
                    "video" to list(listOf(first)), "is_follow" to if (following(a, d)) "1" else "2", "video_id" to first.getInt("id").toString())
            }, 5)
        }
    }

    // the payment service of the web pages is not rebuilt: a payment stays unpaid, and its query says so
    private fun payRoutes() {
        on("platform /v1/pay/query") { c ->
            c.member()
            obj("prePayTn" to c.need("prePayTn", "支付单号"), "status" to "unpaid")
        }
    }
}

/** A small grey PNG for the seed's images, which are not shipped. */
private val PLACEHOLDER_PNG: ByteArray by lazy {
    val img = java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB)
    for (x in 0 until 8) for (y in 0 until 8) img.setRGB(x, y, 0xB0B0B0)
    java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }.toByteArray()
}
