package filters

import java.io.File
import java.io.FileFilter

/** Kind 2: the SDK's own files among the app's (names starting "instabug"); other kinds: plain files. */
class StorageFileFilter(@JvmField val kind: Int) : FileFilter {
    override fun accept(file: File): Boolean = when (kind) {
        2 -> file.name.startsWith("instabug")
        else -> file.isFile
    }
}
