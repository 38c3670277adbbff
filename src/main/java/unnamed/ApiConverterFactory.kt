/*
 * Plugs into Retrofit as its body converter. Each response is read by a GsonResponseConverter
 * built for the expected type, and each request body is written by a new RequestBodyConverter. The
 * annotations are ignored.
 */
package unnamed

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/** Reads answers with GsonResponseConverter and writes bodies with RequestBodyConverter. */
class ApiConverterFactory private constructor() : Converter.Factory() {
    @Suppress("UNCHECKED_CAST")
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
        GsonResponseConverter(type) as Converter<ResponseBody, *>

    @Suppress("UNCHECKED_CAST")
    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> = RequestBodyConverter() as Converter<*, RequestBody>

    companion object {
        // @JvmStatic lets Java call ApiConverterFactory.create() directly, and the private
        // constructor makes this the only way to get a factory.
        @JvmStatic
        fun create(): ApiConverterFactory = ApiConverterFactory()
    }
}
