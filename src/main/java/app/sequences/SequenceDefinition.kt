package app.sequences

/**
 * Kotlin's generator sequence (kind 0: source gives the first value, transform the next one from
 * the previous) and indexed transforming sequence (kind 2: source is the sequence, transform takes
 * the position and the element), under the one name SequenceIterator reads.
 */
class SequenceDefinition(val kind: Int, val source: Any, val transform: Any) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> =
        if (kind == 0) SequenceIterator(this, 0) else SequenceIterator(this)
}
