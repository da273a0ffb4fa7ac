package anr

import java.io.File

/** Where a session keeps its background-ANR files. */
class AnrFileHelper {
    /** The session's "bg_anr" directory, or null when it has none. */
    fun getSessionDirectory(sessionDir: File): File? = File(sessionDir, "bg_anr").takeIf { it.isDirectory }

    companion object {
        @JvmField
        val shared = AnrFileHelper()
    }
}
