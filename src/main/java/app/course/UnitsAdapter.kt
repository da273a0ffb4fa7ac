package app.course

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MediaCardBinding
import app.ui.binding.SectionTitleBinding
import app.ui.views.inflate
import schedulers.SchedulerProvider
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.ui.courses.course_details.unit_list.UnitsAdapter.ViewType
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask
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
    private val compositeDisposable: qq.a_2
) : WeakFragmentRecyclerAdapter<CourseUnitListFragment>(fragment), KoinComponent {

    private val schedulers: SchedulerProvider by inject()
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    private var units: List<UnitViewState> = emptyList()
    private var selectedUnitId: Int? = null
    private var unitIndex: Map<Int, UnitViewState?> = emptyMap()
    private var showDividers: Boolean = true
    private var loadJob: Job? = null
    private var pendingUnits: List<UnitViewState>? = null

    val unitSubject = gr.d_2<UnitViewState>()

    val completionSubject = gr.d_2<Unit>()

    val flow = completionSubject.r()

    init {
        // PREVENT stops RecyclerView restoring saved scroll state onto this adapter, so a restore
        // can't land on a list not yet diffed.
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT)
        notifyUnitsChanged()
    }

    override fun getItemCount(): Int = units.size

    override fun getItemViewType(position: Int): Int {
        val unit = units.getOrNull(position)
        // Contentless units render as section dividers; a position past the list maps to UNIT.
        val type = if (unit?.contentless == true) {
            ViewType.DIVIDER
        } else {
            ViewType.UNIT
        }
        return type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val unit = units.getOrNull(position) ?: return
        val isDivider = unit.contentless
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
            if (isFirst) {
                (binding.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                binding.root.layoutParams = binding.root.layoutParams
                binding.sectionDivider.isVisible = false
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

            // A unit with no download task gets no subscription, so the holder's disposable
            // becomes null.
            val newSubscription = unit.activeDownload?.let { task ->
                (task as UnitContentDownloadTask).flowable.publish().refCount()
            }?.observeOn(
                schedulers.main()
            )?.subscribe({
                // position and isSelected are fixed at bind time and reused for every progress
                // update.
                holderUpdated(holder, unit, position, isSelected)
            },
                ErrorHandlingConsumer.IGNORE_ERROR,
                Functions.EMPTY_ACTION
            )

            holder.disposable = newSubscription
            newSubscription?.let { compositeDisposable.a(it) }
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

    override fun getItemId(position: Int): Long {
        // Out-of-range positions and units without an id both give -1.
        return units.getOrNull(position)?.unitId?.toLong() ?: -1L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ViewType.DIVIDER.ordinal) {
            val view = parent.inflate(
                R.layout.item_unit_divider
            )
            val binding = SectionTitleBinding.bind(view)
            return SectionDividerViewHolder(this, view, binding)
        }
        val view = parent.inflate(
            R.layout.item_unit
        )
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
        // units is replaced before the diff finishes, so getItemCount reports the new size early.
        val to = newUnits.apply {
            this@UnitsAdapter.units = this
        }
        loadJob = coroutineScope.launch {
            val diffResult = DiffUtil.calculateDiff(UnitDiffCallback(this@UnitsAdapter, from, to))

            // Maps each position to the nearest preceding section divider
            unitIndex =  mutableMapOf<Int, UnitViewState?>().apply {
                var currentOpenUnit: UnitViewState? = null
                // For [divider A, B, divider C, D] positions 0–1 map to A and 2–3 to C; units before any
                // divider map to null.
                for ((index, unit) in this@UnitsAdapter.units.withIndex()) {
                    if (unit.contentless) {
                        currentOpenUnit = unit
                    }
                    this[index] = currentOpenUnit
                }
            }

            // dispatchUpdatesTo notifies the adapter, so it runs on the main thread while the diff
            // ran on Default.
            withContext(Dispatchers.Main) {
                if (reference.get() != null) {
                    diffResult.dispatchUpdatesTo(this@UnitsAdapter)
                }
            }
        }
    }

    }
