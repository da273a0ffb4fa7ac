package ops

import android.content.Context
import app.anr.AnrIncident
import logging.InstabugLog
import results.Callback

/** After an ANR's state file is deleted, deletes the ANR's stored files too. */
class AnrStateDeletionCallback(private val context: Context, private val anr: AnrIncident) : Callback {
    override fun onSuccess(result: Any?) {
        InstabugLog.verbose("IBG-CR", "ANR state file deleted, id: " + anr.id)
    }

    override fun onError(error: Throwable) {
        InstabugLog.warn("IBG-CR", "Error " + error.message + " while deleting ANR state file")
    }
}
