/*
 * Names the states a list data source moves between while loading items.
 */
package com.ixnolor.android.core.application.util.view.infinite_list

enum class DataSourceState {
    Idle,
    WaitingForRequestedModels,
    IsLoading,
    DidEncounterError,
    ReachedTheEnd
}
