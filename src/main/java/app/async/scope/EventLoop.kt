package app.async.scope

import app.question.likert.ArrayQueue

internal abstract class EventLoop : CoroutineDispatcher() {
    abstract val thread: Thread

    /**
     * Use count of this event loop: unconfined uses are counted in the upper 32 bits,
     * all other uses in the lower bits.
     *
     * When [decrementUseCount] brings the count to zero or below and the loop is [shared],
     * [shutdown] is invoked.
     */
    private var useCount = 0L

    /** Set once the loop has been used by a caller that is not unconfined. */
    private var shared = false

    private var unconfinedQueue: ArrayQueue<DispatchedTask<*>>? = null

    fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        val task = if (queue.isEmpty) null else queue.removeFirstOrNull()
        task ?: return false
        task.run()
        return true
    }

    abstract fun shutdown()

    open fun reschedule(timeMillis: Long, task: DelayedTask) {
        DefaultExecutor.schedule(timeMillis, task)
    }

    fun dispatchUnconfined(task: DispatchedTask<*>) {
        // The queue is created on the first unconfined dispatch, so processUnconfinedEvent returns
        // false until then.
        val queue = unconfinedQueue ?: ArrayQueue<DispatchedTask<*>>().also { unconfinedQueue = it }
        queue.addLast(task)
    }

    fun incrementUseCount(unconfined: Boolean) {
        // One unconfined use adds 4294967296 (1 shl 32) and any other use adds 1, so two
        // unconfined uses and one other give 8589934593.
        useCount += if (unconfined) 4294967296L else 1

        if (!unconfined) shared = true
    }

    fun decrementUseCount(unconfined: Boolean = false) {
        // Removes the unit that incrementUseCount added for the same kind of use; shutdown follows
        // only once the loop is shared and the count reaches zero or below.
        useCount -= if (unconfined) 4294967296L else 1
        if (useCount <= 0 && shared) shutdown()
    }
}
