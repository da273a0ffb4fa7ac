package spans

/** Picks the spans of a target that an operation applies to. */
fun interface SpanSelector {
    fun select(target: SpanTarget): List<Any?>
}
