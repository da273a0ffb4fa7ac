package app.lifecycle2

import android.content.ContentValues
import android.content.Context
import database.DatabaseHolder
import incident.TerminationIncident

/** Stores terminations in the terminations table. */
class TerminationsStore {
    fun insert(context: Context, termination: TerminationIncident) {
        val database = DatabaseHolder.getInstance().openDatabase()
        try {
            val values = ContentValues()
            values.put("id", termination.id)
            values.put("state", termination.uri?.toString())
            values.put("uuid", termination.metadata.a)
            // its report's first attempt (what the terminations sync job sends)
            values.put("termination_state", termination.attempts)
            database.insert("terminations_table", values)
        } finally {
            database.close()
        }
    }
}
