package cache

import app.anr2.TraceFileFilter
import files.SessionFileOps
import java.io.File

/** The files of past sessions that the terminations read: snapshot ("-sst"), detection ("-osd") and validated ("-vld"). */
object TerminationsCache {
    @JvmField val files = Files

    object Files {
        fun getValidatedDetectionFile(sessionDir: File): File? = sessionDir.listFiles(TraceFileFilter(4))?.firstOrNull()

        fun getDetectionFile(sessionDir: File): File? = sessionDir.listFiles(TraceFileFilter(5))?.firstOrNull()

        /** Marks the session's stage by appending suffix to its snapshot file's name ("-vld" makes it the validated file). */
        fun markSession(sessionDir: File, suffix: String) {
            sessionDir.listFiles(TraceFileFilter(3))?.firstOrNull()?.let { SessionFileOps.applySuffix(it, suffix) }
        }
    }
}
