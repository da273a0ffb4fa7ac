package app.sequences

/** The source's elements from startIndex up to but not including endIndex. */
class SliceSequence(val source: Sequence<*>, val startIndex: Int, val endIndex: Int) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = SequenceIterator(this)
}
