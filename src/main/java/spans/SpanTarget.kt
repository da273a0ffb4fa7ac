package spans

/** Text whose spans can be selected and changed. */
interface SpanTarget {
    fun getSpans(): List<Any?>
}
