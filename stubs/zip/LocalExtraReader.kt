// Stand-in for the zip reader's local-header extra-field handler of the I/O library: extended timestamps.
package zip

import model.ValueHolder
import okio.BufferedSource
import java.io.IOException

class LocalExtraReader(
    private val source: BufferedSource,
    private val modified: ValueHolder,
    private val accessed: ValueHolder,
    private val created: ValueHolder,
) : (Int, Long) -> Unit {
    override fun invoke(headerId: Int, dataSize: Long) {
        if (headerId != 0x5455) return
        if (dataSize < 1L) throw IOException("bad zip: extended timestamp extra too short")
        val flags = source.readByte().toInt() and 0xff
        var left = dataSize - 1L
        // Bits 0, 1 and 2 flag modified, accessed and created times, 4 bytes each, as far as the record holds them.
        if ((flags and 1) != 0 && left >= 4L) { modified.value = source.readIntLe(); left -= 4L }
        if ((flags and 2) != 0 && left >= 4L) { accessed.value = source.readIntLe(); left -= 4L }
        if ((flags and 4) != 0 && left >= 4L) { created.value = source.readIntLe() }
    }
}
