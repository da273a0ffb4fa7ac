/*
 * Iterates three kinds of sequence through one class: the constructor picks mode, and mode decides
 * what current holds and what index counts. Generated sequences compute lazily and hold one ready
 * value at a time, slices skip leading source elements on first access, and indexed transforms
 * pass a running position with each source element.
 */
package app.sequences

class SequenceIterator : Iterator<Any?> {
    // 0: values produced by a generator, 1: a slice of a sequence, 2: an indexed transformation
    val mode: Int
    val sequence: Sequence<*>

    // The next generated value in mode 0, the source iterator otherwise
    var current: Any? = null

    // Mode 0: -2 not started, -1 value taken, 0 finished, 1 value ready; otherwise the position
    var index: Int = 0

    constructor(definition: SequenceDefinition) {
        mode = 2
        sequence = definition
        current = (definition.source as Sequence<*>).iterator()
    }

    /**
     * The marker value is unused; the extra parameter alone selects generator mode, and index -2
     * makes the first hasNext or next call the seed function.
     */
    constructor(definition: SequenceDefinition, marker: Int) {
        mode = 0
        sequence = definition
        index = -2
    }

    constructor(slice: SliceSequence) {
        mode = 1
        sequence = slice
        current = slice.source.iterator()
    }

    @Suppress("UNCHECKED_CAST")
    fun computeNext() {
        val definition = sequence as SequenceDefinition
        // The first call takes the seed, and later calls apply transform to the last value. With
        // seed 1 and a transform giving x+1 while x<3 and null otherwise, 1, 2 and 3 come out,
        // then null sets index 0.
        val next: Any? = if (index == -2) {
            (definition.source as () -> Any?)()
        } else {
            val nextValue = definition.transform as (Any) -> Any?
            nextValue(current!!)
        }
        current = next
        index = if (next == null) 0 else 1
    }

    fun skipToStart() {
        // index counts consumed source elements, so a slice starting at 2 discards two; a shorter
        // source stops early and hasNext reports false.
        while (index < (sequence as SliceSequence).startIndex && (current as Iterator<*>).hasNext()) {
            (current as Iterator<*>).next()
            index++
        }
    }

    override fun hasNext(): Boolean {
        return when (mode) {
            0 -> {
                // Only a pending state recomputes, so repeated hasNext calls don't advance, and a
                // finished sequence stays finished.
                if (index < 0) {
                    computeNext()
                }
                index == 1
            }
            1 -> {
                skipToStart()
                index < (sequence as SliceSequence).endIndex && (current as Iterator<*>).hasNext()
            }
            else -> (current as Iterator<*>).hasNext()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): Any? {
        when (mode) {
            0 -> {
                if (index < 0) {
                    computeNext()
                }
                if (index == 0) {
                    throw NoSuchElementException()
                }
                val result = current as Any
                index = -1
                return result
            }
            1 -> {
                skipToStart()
                if (index >= (sequence as SliceSequence).endIndex) {
                    throw NoSuchElementException()
                }
                // With start 2 and end 5, source positions 2, 3 and 4 are returned.
                index++
                return (current as Iterator<*>).next()
            }
            else -> {
                val transform = (sequence as SequenceDefinition).transform as (Int, Any?) -> Any?
                val position = index
                index = position + 1
                // index turns negative after Int.MAX_VALUE elements, and the stored increment
                // keeps later calls throwing too.
                if (position < 0) {
                    throwIndexOverflow()
                }
                return transform(position, (current as Iterator<*>).next())
            }
        }
    }
}

private fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
