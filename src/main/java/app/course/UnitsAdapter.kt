package app.course

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.w1_2
import app.attachment.capture.DeviceInfo
import app.ui.binding.MediaCardBinding
import app.ui.binding.SectionTitleBinding
import schedulers.SchedulerProvider
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.ui.courses.course_details.unit_list.ViewType
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.unit.UnitViewState
import adapter.WeakFragmentRecyclerAdapter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UnitsAdapter(
    fragment: CourseUnitListFragment,
    private val compositeDisposable: CompositeDisposable
) : WeakFragmentRecyclerAdapter(fragment), KoinComponent {

    private val schedulers: SchedulerProvider by inject()
    @JvmField val deviceInfo: Lazy<DeviceInfo> = inject()
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    var units: List<UnitViewState> = emptyList()
    private var selectedUnitId: Int? = null
    @JvmField var unitIndex: Map<Int, UnitViewState?> = emptyMap()
    private var showDividers: Boolean = true
    private var dividerTopMargin: Int? = null
    private var loadJob: Job? = null
    @JvmField var pendingUnits: List<UnitViewState>? = null

    /** A unit tapped, a unit held (to clear its content), and the units after each change. */
    val clickEvents = gr.d_2<UnitViewState>()

    @JvmField val unitLongClicks = gr.d_2<UnitItemAndIndex>()

    val completionSubject = gr.d_2<List<UnitViewState>>()

    val unitsChanges = completionSubject.r()

    init {
        // PREVENT stops RecyclerView restoring saved scroll state onto this adapter, so a restore
        // can't land on a list not yet diffed.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT)
        notifyUnitsChanged()
    }

    override fun b(): Int = units.size

    override fun d(position: Int): Int {
        val unit = units.getOrNull(position)
        // Section units (the server's Unit type) render as section dividers; a position past the list maps to UNIT.
        val type = if (unit?.type == com.ixnolor.android.core.domain.entities.unit.UnitType.unit) {
            ViewType.DIVIDER
        } else {
            ViewType.UNIT
        }
        return type.ordinal
    }

    override fun h(holder: w1_2, position: Int) {
        val unit = units.getOrNull(position) ?: return
        val isDivider = unit.type == com.ixnolor.android.core.domain.entities.unit.UnitType.unit
        val isSelected = unit.id == selectedUnitId
        val clickEnabled = showDividers
        if (isDivider) {
            holder as SectionDividerViewHolder
            val isFirst = position == 0
            val binding = holder.binding
            binding.textTitle.text = unit.name
            binding.textTitle.isVisible = unit.name.isNotEmpty()
            // Only the first divider loses its top margin and divider line; reassigning
            // layoutParams makes the margin change take effect.
            val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            if (dividerTopMargin == null) dividerTopMargin = params.topMargin
            if (isFirst) {
                params.topMargin = 0
                binding.root.layoutParams = binding.root.layoutParams
                binding.sectionDivider.isVisible = false
            } else {
                params.topMargin = dividerTopMargin ?: params.topMargin
                binding.root.layoutParams = binding.root.layoutParams
                binding.sectionDivider.isVisible = true
            }
            return
        }
        holder as UnitItemViewHolder

        // Only resubscribe when there is no live subscription for this unit
        val pendingSubscription = holder.disposable
        val isSubscribed = pendingSubscription != null && !pendingSubscription.isDisposed
        if (!isSubscribed || holder.boundIndex != unit.id) {
            // Cancelling first stops a recycled holder receiving progress for the unit it showed
            // before.
            holder.disposable?.dispose()
            holder.disposable?.let { compositeDisposable.delete(it) }

            // A unit with no download task gets no subscription, so the holder's disposable
            // becomes null.
            val newSubscription = unit.activeDownload?.let { task ->
                (task as UnitContentDownloadTask).flowable.publish().refCount()
            }?.observeOn(
                schedulers.main()
            )?.subscribe({
                // position is fixed at bind time; the selection is read anew for every progress
                // update.
                holderUpdated(holder, unit, position, unit.id == selectedUnitId)
            },
                ErrorHandlingConsumer.IGNORE_ERROR,
                Functions.EMPTY_ACTION
            )

            holder.disposable = newSubscription
            newSubscription?.let { compositeDisposable.add(it) }
            // boundIndex records which unit owns the subscription, for the check above on the
            // next bind.
            holder.boundIndex = unit.id
        }

        holder.bind(unit, isSelected)

        holder.binding.root.apply {
            // With showDividers false rows are disabled and get no click listener, but the
            // long-click listener is still set.
            isClickable = clickEnabled
            isEnabled = clickEnabled
            if (clickEnabled) {
                setOnClickListener { unitClicked(unit, position) }
            }
            setOnLongClickListener(
                UnitLongClickListener(unit, clickEnabled, this@UnitsAdapter, position)
            )
        }
    }

    override fun c(position: Int): Long {
        // Out-of-range positions and units without an id both give -1.
        return units.getOrNull(position)?.id?.toLong() ?: -1L
    }

    override fun i(parent: RecyclerView, viewType: Int): w1_2 {
        if (viewType == ViewType.DIVIDER.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_unit_divider, parent, false)
            val binding = SectionTitleBinding.bind(view)
            return SectionDividerViewHolder(this, view, binding)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_unit, parent, false)
        val binding = MediaCardBinding.bind(view)
        return UnitItemViewHolder(this, view, binding)
    }

    fun submitUnits(
        newUnits: List<UnitViewState>,
        currentUnitId: Int?,
        showDividers: Boolean
    ) {
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT)
        val reference = WeakReference(this)
        selectedUnitId = currentUnitId
        this.showDividers = showDividers

        // A diff is still running; keep the latest list for later
        if (loadJob?.isCompleted == false) {
            // Only the newest list is kept; selectedUnitId and showDividers above already apply
            // even when the list waits.
            pendingUnits = newUnits
            return
        }
        val from = this.units
        // units is replaced on the main thread just before the diff is dispatched.
        val to = newUnits
        loadJob = coroutineScope.launch {
            val diffResult = DiffUtil.calculateDiff(UnitDiffCallback(this@UnitsAdapter, from, to))

            // Maps each position to the nearest preceding section divider
            unitIndex =  mutableMapOf<Int, UnitViewState?>().apply {
                var currentOpenUnit: UnitViewState? = null
                // For [divider A, B, divider C, D] positions 0–1 map to A and 2–3 to C; units before any
                // divider map to null.
                for ((index, unit) in to.withIndex()) {
                    if (unit.type == com.ixnolor.android.core.domain.entities.unit.UnitType.unit) {
                        currentOpenUnit = unit
                    }
                    this[index] = currentOpenUnit
                }
            }

            // dispatchUpdatesTo notifies the adapter, so it runs on the main thread while the diff
            // ran on Default.
            withContext(Dispatchers.Main) {
                if (reference.get() != null) {
                    loadJob = null // this diff is done: a waiting list resubmitted below starts its own
                    this@UnitsAdapter.units = to
                    (AdapterRestoreCoroutine(reference, diffResult, this@UnitsAdapter, null) as suspend CoroutineScope.() -> Unit)(this)
                    notifyUnitsChanged()
                }
            }
        }
    }

    
    fun notifyUnitsChanged() {
        completionSubject.onNext(units)
    }

    /** A row's download moved on: it is bound anew and the units are handed on again. */
    fun holderUpdated(holder: UnitItemViewHolder, unit: UnitViewState, position: Int, isSelected: Boolean) {
        holder.bind(unit, isSelected)
        notifyUnitsChanged()
    }

    fun unitClicked(unit: UnitViewState, position: Int) {
        clickEvents.onNext(unit)
    }

    fun refreshUnitAt(index: Int) {
        notifyItemChanged(index)
    }

    /** The course's content was cleared: the rows' download subscriptions end and every row is drawn again (its state, reset, without its offline badge). */
    fun clearDisposables() {
        compositeDisposable.clear()
        notifyDataSetChanged()
    }

    companion object {
        /** What the diff compares of a row's type and completion: a change in either rebinds it. */
        @JvmStatic
        fun iconKindFor(adapter: UnitsAdapter, type: Enum<*>): Int = type.ordinal

        @JvmStatic
        fun completionLevel(adapter: UnitsAdapter, status: Enum<*>): Int = status.ordinal
    }
}
