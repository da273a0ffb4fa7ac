package app.util3

import java.io.File
import java.io.FileFilter

/** Accepts the files whose name starts with the given name (kind 0); a null name accepts none. */
class NameFileFilter(@JvmField val name: String?, @JvmField val kind: Int) : FileFilter {
    override fun accept(file: File): Boolean = name != null && file.name.startsWith(name)
}
