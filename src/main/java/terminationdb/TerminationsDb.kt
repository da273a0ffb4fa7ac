/*
 * Writes an incident's sync status back to its row in terminations_table, matched by the
 * incident's id.
 */
package terminationdb

import android.content.ContentValues
import database.DatabaseHolder
import incident.TerminationIncident

/** The terminations table: an incident's row keeps its sync status. */
object TerminationsDb {
    @JvmStatic
    fun update(incident: TerminationIncident) {
        val database = DatabaseHolder.getInstance().openDatabase()
        // The database is closed in finally even when the update throws. An id with no row updates
        // nothing and raises no error.
        try {
            val values = ContentValues()
            values.put("sync_status", incident.syncStatus)
            database.update("terminations_table", values, "id = ?", arrayOf(incident.id.toString()))
        } finally {
            database.close()
        }
    }
}
