/*
 * Gson type token that captures UTSArray<String>, so that the generic element type is kept for
 * deserialization.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class TopicStringListToken : TypeToken<UTSArray<String>>()
