// Stand-in for the standard library's duration-unit conversions (internal there), called here under an invented name; hands on to TimeUnit.
package time

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object DurationUnits {
    @JvmStatic
    fun convertWithOverflow(value: Long, source: DurationUnit, target: DurationUnit): Long =
        target.toTimeUnit().convert(value, source.toTimeUnit())

    @JvmStatic
    fun convert(value: Long, source: DurationUnit, target: DurationUnit): Long =
        target.toTimeUnit().convert(value, source.toTimeUnit())
}
