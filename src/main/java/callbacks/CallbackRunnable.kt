package callbacks

import operation.DiskOperation
import operation.DiskOperationCallback

/** Kind 5: runs a disk operation and hands its result, or its failure, to the callback. */
class CallbackRunnable(@JvmField val kind: Int, @JvmField val operation: DiskOperation, @JvmField val callback: DiskOperationCallback?) : Runnable {
    override fun run() {
        try {
            callback?.onSuccess(operation.execute(null))
        } catch (t: Throwable) {
            callback?.onFailure(t)
        }
    }
}
