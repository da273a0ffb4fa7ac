package app.ilt.unit

import androidx.recyclerview.widget.DiffUtil
import app.diagnostics.RensaFenDiffCallback

suspend fun DiffUpdateContinuation(
    adapter: IltSessionAdapter,
    data: List<SessionItemModel>,
    diffCallback: RensaFenDiffCallback
) {
    // The callback must already compare the current items with data. Worked out where the items change (two lists
    // in a row, each diffed from the same items on another thread, inserted the same rows twice).
    val result = DiffUtil.calculateDiff(diffCallback, true)
    adapter.items.clear()
    adapter.items.addAll(data)
    // Items are swapped first so the adapter binds the new data.
    result.dispatchUpdatesTo(adapter)
}
