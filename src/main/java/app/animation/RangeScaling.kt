package app.animation

/** Maps [value] from the range [from] onto the range [to], in proportion (a value at from's start gives to's start). */
fun scaleToRange(from: IntRange, value: Int, to: IntRange): Int {
    val span = from.last - from.first
    if (span == 0) return to.first
    return to.first + ((value - from.first).toLong() * (to.last - to.first) / span).toInt()
}
