package app.async.continuation

import kotlin.coroutines.CoroutineContext

/** Lambdas shared by the app's copies of library classes. */
object SharedLambdas {
    /** Joins a context's elements, comma-separated, for its toString. */
    @JvmField val ELEMENT_JOINER: (String, CoroutineContext.Element) -> String =
        { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" }
}
