/*
 * Retrofit request converter that turns any value into a JSON body with the shared Gson, labelled
 * as UTF-8 JSON.
 */
package unnamed

import json.GsonHolder

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Converter

internal class RequestBodyConverter : Converter<Any?, RequestBody?> {

	override fun convert(value: Any?): RequestBody {
		return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), GsonHolder.getGson().toJson(value))
	}

}
