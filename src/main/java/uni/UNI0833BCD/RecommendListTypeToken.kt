/*
 * Keeps the full RecommendList type, so JSON deserialization through this Gson TypeToken yields
 * that class.
 */
package uni.UNI0833BCD

import io.dcloud.uts.gson.reflect.TypeToken

class RecommendListTypeToken: TypeToken<RecommendList>() {}
