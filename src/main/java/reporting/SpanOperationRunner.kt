package reporting

import spans.SpanOperation
import spans.SpanSelector
import spans.SpanTarget

/** Applies the operation to each span the selector picks, giving the changed spans in order. */
class SpanOperationRunner(private val operation: SpanOperation, private val selector: SpanSelector) {
    fun run(target: SpanTarget): List<Any?> = selector.select(target).map { operation.apply(it) }
}
