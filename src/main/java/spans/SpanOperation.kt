package spans

/** A change made to one span; gives the changed span. */
fun interface SpanOperation {
    fun apply(span: Any?): Any?
}
