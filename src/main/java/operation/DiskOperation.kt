package operation

import android.content.Context

/** Work on the disk, run at once or off the calling thread. */
interface DiskOperation {
    fun execute(context: Context?): Any?
    fun executeAsync(callback: DiskOperationCallback?)
}
