package consumers

import java.io.IOException

/** What a network read tells of a lost connection or an input/output failure. */
interface ErrorHandler {
    fun onDisconnected()
    fun onIoError(error: IOException?)
}
