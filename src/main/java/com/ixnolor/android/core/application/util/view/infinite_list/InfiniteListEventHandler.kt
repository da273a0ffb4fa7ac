package com.ixnolor.android.core.application.util.view.infinite_list

import app.async.scope.MainDispatcher
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson
import java.util.Locale

/**
 * kind selects the role. 0 filters actions and returns a Boolean, 1 updates adapter.state, and any
 * other value applies the action to the items.
 */
class InfiniteListEventHandler(private val adapter: InfiniteAdapter, private val kind : Int) :
    (InfiniteListAction) -> Any {

    /**
     * Update the data source state
     * according to the received action
     */
    private fun updateState(action: InfiniteListAction) {
        // A reload resets to Idle. An empty bottom update marks the end of the data.
        adapter.state = when (action) {
            is InfiniteListReload -> DataSourceState.Idle
            is InfiniteListUpdateBottom ->
                if (action.users.isEmpty()) DataSourceState.ReachedTheEnd else DataSourceState.Idle
            InfiniteListSentinel.LOADING -> DataSourceState.IsLoading
            else -> {
                // Any unmatched action, IDLE included, sets DidEncounterError. IDLE arriving while
                // loading also requests models first.
                if (action == InfiniteListSentinel.IDLE && adapter.state == DataSourceState.IsLoading) {
                    adapter.loadNextPage()
                }
                DataSourceState.DidEncounterError
            }
        }
    }

    private fun handleEvent(action: InfiniteListAction) {
        when (action) {
            is InfiniteListUpdate -> {
                val models = action.users

                /**
                 * If no models signal
                 * request further models
                 * and notify listener
                 */
                if (models.isEmpty()) {
                    // More models are requested even for an empty page. The empty-list view is
                    // shown only when the adapter holds no items.
                    adapter.loadNextPage()
                    if (adapter.items.isEmpty()) adapter.dataSource.fragment.displayEmptyList()
                }
                /**
                 * Just append models and request
                 * further if more exist
                 */
                else {
                    adapter.getLogger().logInfo("InfiniteAdapter -> Adding items to bottom", null)

                    // Size taken before the loader is removed. The insertion notification starts
                    // at this position.
                    val count = adapter.items.size

                    /**
                     * Remove loader item
                     */
                    adapter.removeLoader()

                    /**
                     * Signal loading for further
                     * models.
                     */
                    adapter.loadNextPage()

                    /**
                     * Setup section letters and add all items to the list
                     */
                    val lastModel =
                        if (adapter.items.isEmpty()) null else (adapter.items[adapter.lastIndex] as InfiniteAdapterItem).value

                    // lastModel compares the first new model with the current tail, so a header is
                    // not repeated across pages. Example: tail "Anna", new "adam" and "Bob" gives
                    // a header only before "Bob".
                    val newItems = ArrayList<InfiniteAdapterItem>()
                    newItems.addAll(adapter.items as Collection<InfiniteAdapterItem>)
                    models.forEachIndexed { index, model ->
                        val previous = if (index == 0) lastModel else models[index - 1]
                        // A section header precedes every model whose first letter differs from the previous one
                        if (sectionLetter(previous as DomainUserJson?) != sectionLetter(model as DomainUserJson)) {
                            // A null previous model yields "", so the very first model gets a
                            // header unless its letter is also "".
                            newItems.add(InfiniteAdapterItem(model, InfiniteAdapterItemType.SECTION))
                        }
                        newItems.add(InfiniteAdapterItem(model, InfiniteAdapterItemType.NORMAL))
                    }
                    // The list is replaced by a new copy rather than appended to in place.
                    adapter.items = newItems

                    /**
                     * Add the removed loader section line
                     */
                    adapter.updateLastSection(count - 1)

                    /**
                     * Notify changes
                     */
                    adapter.notifyItemRangeInserted(
                        count,
                        adapter.items.size - count
                    )

                    /**
                     * Check if we can request some
                     * further users
                     */
                    MainDispatcher.post {
                        // Runs later on the main thread, after this update has finished. It
                        // receives null when the list is empty.
                        adapter.dataSource.fragment.onUserToBeBound(
                            (adapter.items.lastOrNull() as InfiniteAdapterItem?)?.value as DomainUserJson?
                        )
                    }
                }
            }

            /**
             * Show loader if need to
             */
            InfiniteListSentinel.LOADING -> adapter.addLoader()
            else -> {
                /**
                 * Add the line with
                 * the try again button
                 */
                adapter.items.add(
                    InfiniteAdapterItem(
                        null, InfiniteAdapterItemType.TRY_AGAIN
                    )
                )

                // lastPosition is read after the add, so it points at the new TRY_AGAIN row.
                adapter.notifyItemRangeInserted(adapter.lastIndex, 1)

                /**
                 * At the end, make
                 * sure to signal retriable.
                 */
                adapter.scrolledToEnd?.invoke()

                adapter.getLogger().logInfo("InfiniteAdapter -> TryAgain added", null)
            }
        }
    }

    // Upper-case first letter of the user's name, or "" when it cannot be taken
    private fun sectionLetter(user: DomainUserJson?): String =
        user?.let {
            // An empty name throws in substring, and a missing name gives null; both end as "".
            // Locale.ROOT keeps the letter independent of the device locale.
            runCatching { it.name?.substring(0, 1)?.uppercase(Locale.ROOT) }.getOrNull()
        } ?: ""

    override fun invoke(action: InfiniteListAction): Any {
        return when (kind) {
            0 -> handle(action)
            1 -> updateState(action)
            else -> handleEvent(action)
        }
    }


    /**
     * LOADING passes unless already loading, and IDLE passes unless in error. Bottom updates pass
     * until the end is reached, reloads always pass, and other actions never do.
     */
    private fun handle(action: InfiniteListAction): Boolean {
        val hasState = adapter.state
        return when (action) {
            is InfiniteListSentinel ->
                when (action) {
                    InfiniteListSentinel.LOADING -> hasState != DataSourceState.IsLoading || hasState == DataSourceState.WaitingForRequestedModels
                    InfiniteListSentinel.IDLE -> hasState != DataSourceState.DidEncounterError
                    else -> false
                }
            is InfiniteListUpdateBottom -> hasState != DataSourceState.ReachedTheEnd
            is InfiniteListReload -> true
            else -> false
        }
    }


}
