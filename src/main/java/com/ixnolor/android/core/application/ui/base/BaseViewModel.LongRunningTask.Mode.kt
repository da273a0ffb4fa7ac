package com.ixnolor.android.core.application.ui.base

/** Names the long-running task's mode as its callers do: BaseViewModel.LongRunningTask.Mode. */
class BaseViewModel {
    class LongRunningTask {
        /**
         * Declaration order fixes each constant's ordinal, so reordering changes ordinal-based results.
         */
        enum class Mode {
            FLAT_MAP,
            SWITCH_MAP
        }
    }
}
