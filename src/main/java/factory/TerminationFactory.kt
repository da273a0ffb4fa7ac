package factory

import android.content.Context
import android.net.Uri
import app.common.ui.DiagnosticsJson
import incident.TerminationIncident
import java.io.File
import model.State

/** Makes the termination of a session from its detection time and saved state. */
object TerminationFactory {
    @JvmStatic
    fun create(context: Context?, timestamp: Long, sessionId: String, state: State?, stateFile: File?): TerminationIncident =
        TerminationIncident(DiagnosticsJson.createReport(), timestamp).apply { uri = stateFile?.let { Uri.fromFile(it) } }
}
