package callback

/** An error the SDK reports to a callback, or throws: a code and a message. */
class CallbackError(val code: Int, override val message: String) : Exception(message)
