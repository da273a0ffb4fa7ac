package app.unit.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * The unit pages' adapter observer that UnitFragment registers while resumed. The pages are
 * refreshed by the fragment's own streams, so a change asks nothing more of it.
 */
class UnitFragmentObserver : RecyclerView.AdapterDataObserver()
