package emitters

/** Where a subscription sends its events. */
interface Emitter {
    fun onNext(value: Any?)
    fun onComplete()
}
