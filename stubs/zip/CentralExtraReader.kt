// Stand-in for the zip reader's central-directory extra-field handler of the I/O library: zip64 sizes and NTFS times.
package zip

import model.ValueHolder
import okio.BufferedSource
import refs.BooleanHolder
import refs.LongHolder
import java.io.IOException

class CentralExtraReader(
    private val hasZip64Extra: BooleanHolder,
    private val requiredZip64ExtraSize: Long,
    private val size: LongHolder,
    private val source: BufferedSource,
    private val compressedSize: LongHolder,
    private val offset: LongHolder,
    private val ntfsModified: ValueHolder,
    private val ntfsAccessed: ValueHolder,
    private val ntfsCreated: ValueHolder,
) : (Int, Long) -> Unit {
    override fun invoke(headerId: Int, dataSize: Long) {
        when (headerId) {
            0x0001 -> {
                if (hasZip64Extra.value) throw IOException("bad zip: zip64 extra repeated")
                hasZip64Extra.value = true
                if (dataSize < requiredZip64ExtraSize) throw IOException("bad zip: zip64 extra too short")
                // Only the saturated fields are present, in this order.
                if (size.value == 0xffffffffL) size.value = source.readLongLe()
                if (compressedSize.value == 0xffffffffL) compressedSize.value = source.readLongLe()
                if (offset.value == 0xffffffffL) offset.value = source.readLongLe()
            }
            0x000a -> {
                if (dataSize < 4L) throw IOException("bad zip: NTFS extra too short")
                source.skip(4L)
                var left = dataSize - 4L
                while (left >= 4L) {
                    val tag = source.readShortLe().toInt() and 0xffff
                    val attrSize = source.readShortLe().toLong() and 0xffffL
                    left -= 4L
                    if (left < attrSize) throw IOException("bad zip: NTFS extra attribute too short")
                    if (tag == 1 && attrSize == 24L) {
                        ntfsModified.value = source.readLongLe()
                        ntfsAccessed.value = source.readLongLe()
                        ntfsCreated.value = source.readLongLe()
                    } else {
                        source.skip(attrSize)
                    }
                    left -= attrSize
                }
            }
        }
    }
}
