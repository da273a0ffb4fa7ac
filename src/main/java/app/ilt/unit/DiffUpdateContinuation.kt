package app.ilt.unit

import androidx.recyclerview.widget.DiffUtil
import app.diagnostics.RensaFenDiffCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DiffUpdateContinuation(
    adapter: IltSessionAdapter,
    data: List<SessionItemModel>,
    diffCallback: RensaFenDiffCallback
) {
    val result = withContext(Dispatchers.Default) {
        // The callback must already compare the current items with data.
        DiffUtil.calculateDiff(diffCallback, true)
    }
    adapter.items.clear()
    adapter.items.addAll(data)
    // Items are swapped first so the adapter binds the new data.
    result.dispatchUpdatesTo(adapter)
}
