/*
 * Represents a coroutine context as a left-leaning chain in which each node holds one element and
 * a left context that is either another node or a final context. Lookup, removal and size walk
 * from the outer node inward, fold visits elements from the innermost outward, and equality treats
 * the chain as an unordered set of elements matched by key.
 */
package app.async.continuation

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element as Element2
import kotlin.coroutines.CoroutineContext.Key as Key2
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    @JvmField val element: Element2,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Folds the left context first and this element last, so with left A and element B the result
     * is operation(operation(initial, A), B).
     */
    override fun <R> fold(initial: R, operation: (R, Element2) -> R): R {
        val b1 = left.fold(initial, operation)
        val v1 = operation(b1, element)
        return v1
    }

    /**
     * Walks the chain in a loop rather than by recursion and returns the first element that
     * answers the key; once the left is not a node, the lookup is handed to it.
     */
    override fun <E : Element2> get(key: Key2<E>): E? {
        var obj = this
        while (true) {
            val expected = obj.element
            val it = expected.get(key)
            if (it != null) {
                return it
            }

            val next = obj.left
            if (next is CombinedContext) {
                obj = next
            } else {
                val v1 = next.get(key)
                return v1
            }
        }
    }

    /**
     * Summing makes the hash independent of element order, in keeping with equals, which compares
     * the chain as a set.
     */
    override fun hashCode(): Int {
        val d1 = left.hashCode()
        return d1 + element.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) {
            return false
        }
        // Chains of different lengths are never equal; for equal lengths each element is looked up
        // by key in the other context, so [A, B] equals [B, A].
        val size: Int = size
        val topSize = other.size
        if (size == topSize) {
            var cur = this
            // Every element of this chain must be found in the other context;
            // the innermost left of the chain is a single element.
            while (true) {
                val element2 = cur.element
                val it = other.get(element2.key)
                val v1 = it == element2
                if (!v1) {
                    return false
                }
                val next = cur.left
                if (next !is CombinedContext) {
                    next as Element2
                    return other.get(next.key) == next
                }
                cur = next
            }
        }

        return false
    }

    private val size: Int
        get() {
            // Starts at 2 for this element plus the innermost left, then adds one per nested node;
            // a left of CombinedContext(B, A) gives 3.
            var size = 2
            var cur = left
            while (true) {
                if (cur !is CombinedContext) {
                    break
                }

                cur = cur.left
                size++
            }
            return size
        }

    override fun minusKey(key: Key2<*>): CoroutineContext {
        // When this element holds the key, removing it leaves just the left context.
        if (element.get(key) != null) {
            val left = left
            val v1 = left
            return v1
        }

        // The left is trimmed instead: if it is unchanged, this node is returned as is; if it
        // becomes empty, only the element remains; otherwise a new node is built.
        val left2 = left.minusKey(key)
        val a1 = left2 !== left
        val b4: CoroutineContext
        when {
            a1 -> {
                val b2 = left2 === EmptyCoroutineContext
                b4 = if (b2) {
                    element
                } else {
                    CombinedContext(element, left2)
                }
            }
            else -> {
                b4 = this
            }
        }
        return b4
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        val v1 = ContextOperations.plus(this, context)
        return v1
    }

    override fun toString(): String {
        val a1 = StringBuilder()
        val s1 = "[" + (fold("", SharedLambdas.ELEMENT_JOINER) + "]")
        a1.append(s1)
        return a1.toString()
    }
}
