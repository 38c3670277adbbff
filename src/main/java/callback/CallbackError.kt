package callback

/** An error the SDK reports to a callback: a code and a message. */
class CallbackError(val code: Int, val message: String)
