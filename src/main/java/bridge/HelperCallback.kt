package bridge

import app.util3.InstabugHelper
import io.reactivex.rxjava3.functions.Consumer
import operation.DiskOperationCallback
import results.Callback

/** Hands what it receives to its helper (kind 24: errors of an event stream); operation runs the helper's disk work. */
class HelperCallback(@JvmField val kind: Int, @JvmField val helper: InstabugHelper) : Consumer<Any> {
    override fun accept(value: Any) = helper.accept(value)

    inner class Operation {
        /** Runs the helper's disk operation off the calling thread and reports to the callback. */
        fun doOnComplete(callback: Callback) {
            helper.executeAsync(object : DiskOperationCallback {
                override fun onSuccess(result: Any?) = callback.onSuccess(result)
                override fun onFailure(error: Throwable) = callback.onError(error)
            })
        }
    }

    @JvmField val operation = Operation()

    /** Runs the helper's disk operation (the crash state file's deletion) on the calling thread. */
    fun deleteSdkData() = helper.execute(com.instabug.library.h_2.c())
}
