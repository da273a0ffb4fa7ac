package operationwrappers

import android.content.Context
import operation.DiskOperation
import operation.DiskOperationCallback

/** Kind 13: a disk operation bound to the context it runs with. */
class ContextOperation(@JvmField val kind: Int, @JvmField val context: Context?, @JvmField val operation: DiskOperation) : DiskOperation {
    override fun execute(context: Context?): Any? = operation.execute(context ?: this.context)

    override fun executeAsync(callback: DiskOperationCallback?) = operation.executeAsync(callback)
}
