/*
 * Wraps gen_topic_fn as a no-argument function value that returns the page's promise without
 * awaiting it.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSPromise

internal class TopicFunction(
    private val receiver: GenPagesAiChatChat
) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return receiver.`gen_topic_fn`()
    }
}
