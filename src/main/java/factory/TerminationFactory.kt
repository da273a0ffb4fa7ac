package factory

import android.content.Context
import incidents.Termination
import java.io.File
import model.State

/** Makes the termination of a session from its detection time and saved state. */
object TerminationFactory {
    @JvmStatic
    fun create(context: Context?, timestamp: Long, sessionId: String, state: State?, stateFile: File?): Termination =
        Termination(timestamp, sessionId, state, stateFile)
}
