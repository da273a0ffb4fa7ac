package storage

import java.io.File

object DirectoryCleaner {
    /** Deletes everything inside the directory, keeping the directory itself. */
    @JvmStatic
    fun deleteContents(directory: File) {
        directory.listFiles()?.forEach { it.deleteRecursively() }
    }
}
