package app.reactive

/**
 * One item of a call's stream as a value: what it carries is the call's value, the throwable it
 * failed with, or nothing when the stream completed without either.
 */
class Event<T>(value: T?, throwable: Throwable? = null) {
    /** The item's content: the throwable of a failure, else the value (null on completion). */
    @JvmField val error: Any? = throwable ?: value

    fun isFailure(): Boolean = error is Throwable

    fun isSuccess(): Boolean = error != null && !isFailure()

    @Suppress("UNCHECKED_CAST")
    fun value(): T? = if (isSuccess()) error as T else null

    fun throwable(): Throwable? = error as? Throwable
}
