package files

import java.io.File

/** Renames a session's files to mark their stage. */
object SessionFileOps {
    /** Renames file with suffix appended to its name; returns the renamed file, or null if the rename fails. */
    @JvmStatic
    fun applySuffix(file: File, suffix: String): File? {
        val target = File(file.parentFile, file.name + suffix)
        return if (file.renameTo(target)) target else null
    }
}
