/*
 * Receives a disk operation's outcome: its result, or the error.
 */
package operation

interface DiskOperationCallback {
    fun onSuccess(result: Any?)
    fun onFailure(error: Throwable)
}
