/*
 * Retrofit response converter: it reads the whole body as text and parses it into responseType
 * with the shared Gson. If parsing throws, it parses a fixed error JSON into the same type
 * instead.
 */
package unnamed

import com.google.gson.Gson

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter

import json.GsonHolder

internal class GsonResponseConverter(@JvmField val responseType: Type) : Converter<Any?, Any?> {

	@Throws(IOException::class)
	override fun convert(value: Any?): Any? {
		return parseBody(value as ResponseBody)
	}

	@Throws(IOException::class)
	fun parseBody(value: ResponseBody): Any? {
		val text: String = value.string()
		val gson: Gson = GsonHolder.getGson()
		try {
			return gson.fromJson(text, responseType)
		} catch (e: Exception) {
			e.printStackTrace()
			return gson.fromJson("{\"msg\":\"error\",\"code\":401,\"data\":[]}", responseType)
		} finally {
			// Runs on both paths, so the body is closed even when the fallback parse throws too.
			value.close()
		}
	}
}
