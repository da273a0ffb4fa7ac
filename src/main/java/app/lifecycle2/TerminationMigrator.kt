package app.lifecycle2

import android.content.Context
import app.anr2.TraceFileFilter
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import model.State
import terminations.TerminationSnapshot

/** Turns the validated sessions of past launches into stored terminations (before Android R). */
class TerminationMigrator(
    @JvmField val context: Context?,
    @JvmField val stateContext: Context,
    @JvmField val terminationsStore: TerminationsStore
) {
    companion object {
        /** The state a session saved in its "state" file, one key=value a line; null when there is none. */
        @JvmStatic
        fun readState(sessionDir: File): State? {
            val file = File(sessionDir, "state").takeIf { it.isFile } ?: return null
            return State().also { state ->
                file.forEachLine { line -> line.split('=', limit = 2).takeIf { it.size == 2 }?.let { state.addItem(it[0], it[1]) } }
            }
        }

        /** The snapshot a session stored in its "-sst" file, or null when it has none or it can't be read. */
        @JvmStatic
        fun readSnapshot(sessionDir: File): TerminationSnapshot? {
            val file = sessionDir.listFiles(TraceFileFilter(3))?.firstOrNull() ?: return null
            return runCatching { FileInputStream(file).use { fis -> ObjectInputStream(fis).use { it.readObject() as? TerminationSnapshot } } }.getOrNull()
        }

        @JvmStatic
        fun listDetectionFiles(sessionDir: File): List<File> = sessionDir.listFiles(TraceFileFilter(5))?.toList() ?: emptyList()
    }
}
