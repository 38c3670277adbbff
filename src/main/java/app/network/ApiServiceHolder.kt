/*
 * Creates the shared ApiService once, on the first getApiService call, and reads
 * SdkEnvironment.baseUrl only at that moment; later calls reuse that instance.
 */
package app.network

import config.SdkEnvironment

abstract class ApiServiceHolder {

    companion object {

        private val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SdkHttpConfig.instance.createService(
                ApiService::class.java,
                SdkEnvironment.baseUrl + "bcsdk/"
            )
        }

        @JvmStatic
        fun getApiService(): ApiService = serviceLazy.value
    }
}
