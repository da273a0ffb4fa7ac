// Stand-in for the standard library's duration helper (internal there) that bounds a millisecond count, called here under an invented name.
package helpers

object NumberHelpers {
    @JvmStatic
    fun coerceMillis(millis: Long): Long = millis.coerceIn(-(Long.MAX_VALUE / 2), Long.MAX_VALUE / 2)
}
