/*
 * Stand-in for the auction SDK's server (the one com.elrinor.core.utils.init.API talks to), which can't be had: on
 * 127.0.0.1, on the port of the setting elrinor_api_url (or a free one, then the system property elrinor.api_url
 * points there). GET /config?app_id=&code_id= answers the slot's config from the seed file beside it
 * (elrinor-config.json: app id -> slot id -> platforms), or code 404 for a slot it does not know; POST /report keeps
 * each report it is sent.
 */
package adserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

class ElrinorServer private constructor(private val server: HttpServer) {
    private val slots = JSONObject(File("stubs/ads/adserver/elrinor-config.json").readText())
    /** The reports received, each a list of report entries. */
    val reports = CopyOnWriteArrayList<JSONArray>()

    init {
        server.createContext("/config") { exchange ->
            val query = query(exchange.requestURI)
            val config = slots.optJSONObject(query["app_id"].orEmpty())?.optJSONObject(query["code_id"].orEmpty())
            answer(exchange, if (config != null) JSONObject().put("code", 0).put("data", config)
            else JSONObject().put("code", 404).put("message", "no config for app ${query["app_id"]} slot ${query["code_id"]}"))
        }
        server.createContext("/report") { exchange ->
            reports.add(JSONArray(exchange.requestBody.readBytes().toString(Charsets.UTF_8)))
            answer(exchange, JSONObject().put("code", 0))
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun query(uri: URI): Map<String, String> = uri.rawQuery.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun answer(exchange: HttpExchange, body: JSONObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        fun start(): ElrinorServer {
            val setting = System.getProperty("elrinor.api_url")
                ?: Regex("name=\"elrinor_api_url\">([^<]*)<").find(File("src/main/res/values/elrinor_settings.xml").readText())!!.groupValues[1]
            val http = try {
                HttpServer.create(InetSocketAddress("127.0.0.1", URI(setting).port), 0)
            } catch (e: BindException) {
                HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            }
            System.setProperty("elrinor.api_url", "http://127.0.0.1:${http.address.port}")
            return ElrinorServer(http)
        }
    }
}
