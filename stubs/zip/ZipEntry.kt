// Stand-in for the zip reader's entry record of the I/O library (internal there), called here under an invented name.
package zip

import okio.Path

class ZipEntry(
    val path: Path,
    val isDirectory: Boolean = false,
    val comment: String = "",
    val crc: Long = -1L,
    val compressedSize: Long = -1L,
    val size: Long = -1L,
    val compressionMethod: Int = -1,
    val offset: Long = -1L,
    val dosDate: Int = -1,
    val dosTime: Int = -1,
    val ntfsModified: Long? = null,
    val ntfsAccessed: Long? = null,
    val ntfsCreated: Long? = null,
    val extendedModified: Int? = null,
    val extendedAccessed: Int? = null,
    val extendedCreated: Int? = null,
) {
    val children = mutableListOf<Path>()
}
