/*
 * Displays a list of session groups in a RecyclerView, where each row shows one session followed
 * by its linked sessions, each drawn from a freshly inflated session layout. i builds the row
 * holder around a group-name header and gives it the four shared relays; h then empties the row's
 * container down to its first child, adds one child per session, and records each session's
 * binding by sessionId in the holder. Each session's status is turned into a join key, where a
 * concluded but still ungraded session counts as pending. That key picks the action button's tint,
 * text, enabled state and click handler. The caller fills items; b and c read it directly.
 */
package app.ilt.unit

import adapter.WeakFragmentRecyclerAdapter
import android.content.res.ColorStateList
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.w1_2
import subjects.AnswerSubject
import app.question.ui.ActionClickListener as HandlerClickListener
import colors.ColorResolver
import drawables.DrawableResolver
import images.loadImage
import app.loader.ImageLoaders
import app.gesture.ActionClickListener
import app.tasks.DispatchTask
import app.ui.binding.MorphableItemBinding
import app.ui.binding.VariantFrameBinding
import app.unit.ui.SingleUnitLambda
import androidx.viewbinding.ViewBindings
import com.engineeringacademy.android.R
import com.google.android.material.imageview.ShapeableImageView
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton
import java.lang.ref.WeakReference

class IltSessionAdapter(
    fragment: Fragment,
) : WeakFragmentRecyclerAdapter(fragment) {

    /**
     * Holds the fragment's image loader through a WeakReference, so this field alone does not keep
     * the loader alive.
     */
    val fragmentRef2 = WeakReference(ImageLoaders.forFragment(fragment))

    /**
     * Every holder made in i gets this same relay, so events from any row flow into the one clicks
     * stream.
     */
    val clickRelay = AnswerSubject<base.Pair2<Int, SessionItemModel>>()
    val clicks = clickRelay.hide()

    /**
     * Shared with every holder made in i, like clickRelay, so all rows feed the joins stream.
     */
    val joinRelay = AnswerSubject<SessionItemModel>()
    val joins = joinRelay.hide()

    /**
     * Shared with every holder made in i; actions is the stream built from it with hide().
     */
    val actionRelay = AnswerSubject<SessionItemModel>()
    val actions = actionRelay.hide()

    /**
     * Shared with every holder made in i; loaders is the stream built from it with hide().
     */
    val loaderRelay = AnswerSubject<Unit>()
    val loaders = loaderRelay.hide()

    /**
     * Positions given to b, c and h index straight into this list, and nothing here signals the
     * RecyclerView when it changes.
     */
    @JvmField val items = ArrayList<SessionItemModel>()

    // the fragment's coroutine scope, where the list's diff is applied (IltSessionActionHandler 1)
    @JvmField val scopeReference = WeakReference(fragment.lifecycleScope)

    init {
        // Stable ids come from c, which uses each item's sessionId, so sessionIds within items
        // should be distinct.
        setHasStableIds(true)
    }

    override fun b(): Int = items.size

    /**
     * Example: an item with sessionId 42 at position 0 gives 42L; a position past the end of items
     * gives 0L.
     */
    override fun c(position: Int): Long {
        return items.getOrNull(position)?.sessionId?.toLong()
            ?: 0L
    }

    override fun h(
        viewHolder: w1_2,
        position: Int,
    ) {
        // i always returns a SessionsAdapter, so this cast holds for holders this adapter created;
        // any other holder type throws ClassCastException.
        val holder = viewHolder as SessionsAdapter
        // An out-of-range position returns early and leaves the reused row showing its previous
        // content.
        val sessions = items.getOrNull(position) ?: return

        val context = holder.itemContext

        val binding = holder.binding
        val sessionPositions = holder.sessionPositions

        // Cleared before rebuilding so ids from the session group previously bound to this reused
        // holder do not linger.
        sessionPositions.clear()

        // Keeps the container's first child and drops every session view added by an earlier bind
        // of this holder, since each bind adds fresh ones.
        binding.container.apply { removeViews(1, childCount - 1) }

        val multisessionName = sessions.multisessionName

        binding.container.apply {
            // Despite its name this value becomes the top padding: a small margin when there is no
            // group name, zero when the name header is shown.
            val paddingStart =
                if (multisessionName == null) context.resources.getDimension(R.dimen.vertical_margin_small)
                else 0f

            setPadding(paddingLeft, paddingStart.toInt(), paddingRight, paddingBottom)
        }

        (binding.view as AppCompatTextView).apply {
            // The header is hidden when there is no name, so old text left from a previous bind is
            // never visible.
            visibility = if (multisessionName != null) View.VISIBLE else View.GONE
            if (multisessionName != null) {
                text = multisessionName
            }
        }

        // Bottom margin for dividers of sessions whose status is not NotGradedStatus; those with
        // NotGradedStatus get the zero below.
        val subsessionBottomMargin =
            context.resources.getDimension(R.dimen.vertical_margin_small).toInt()
        val subsessionBottomMargin0 = 0

        // The group's own session comes first, then its linked ones; with two linked sessions this
        // holds three models at indices 0 to 2, and only index 2 counts as last.
        val sessionsList = ArrayList<SessionItemModel>((sessions.linkedSessions.size + 1))
            .apply {
                add(sessions)
                addAll(sessions.linkedSessions)
            }

        for ((bi, model) in sessionsList.withIndex()) {
            // Inflated with no parent on every bind, so views are never reused between binds; the
            // container receives each one at the end of the loop.
            val sessionView = LayoutInflater.from(context).inflate(
                R.layout.reusable_ilt_session,
                null,
                false,
            )

            // Calls whose result is discarded still throw through requireChild if the id is
            // missing, so the layout must contain every one of these views.
            sessionView.requireChild<Barrier>(R.id.barrier_bottom)
            sessionView.requireChild<Barrier>(R.id.barrier_top)
            val bottomLayoutWebinar = sessionView.requireChild<FrameLayout>(R.id.bottom_layout_register)
            val buttonAction = sessionView.requireChild<MorphableButton>(R.id.button_action)
            val buttonAddToCalendar = sessionView.requireChild<AppCompatImageView>(R.id.button_add_to_calendar)
            val dividerBottom = sessionView.requireChild<View>(R.id.divider_bottom)
            sessionView.requireChild<View>(R.id.divider_middle)
            sessionView.requireChild<View>(R.id.divider_register_layout)
            sessionView.requireChild<View>(R.id.divider_top)
            val imageViewInstructor = sessionView.requireChild<ShapeableImageView>(R.id.image_view_instructor)
            val textViewCapacity = sessionView.requireChild<AppCompatTextView>(R.id.text_view_capacity)
            sessionView.requireChild<AppCompatTextView>(R.id.text_view_capacity_label)
            val textViewDay = sessionView.requireChild<AppCompatTextView>(R.id.text_view_day)
            val textViewDescription = sessionView.requireChild<AppCompatTextView>(R.id.text_view_description)
            val textViewGrade = sessionView.requireChild<AppCompatTextView>(R.id.text_view_grade)
            val textViewInstructor = sessionView.requireChild<AppCompatTextView>(R.id.text_view_instructor)
            sessionView.requireChild<AppCompatTextView>(R.id.text_view_instructor_label)
            val textViewLocation = sessionView.requireChild<AppCompatTextView>(R.id.text_view_location)
            val textViewLocationLabel = sessionView.requireChild<AppCompatTextView>(R.id.text_view_location_label)
            val textViewMonth = sessionView.requireChild<AppCompatTextView>(R.id.text_view_month)
            val textViewName = sessionView.requireChild<AppCompatTextView>(R.id.text_view_name)
            val textViewTime = sessionView.requireChild<AppCompatTextView>(R.id.text_view_time)

            // Cast to ConstraintLayout; the inflated root of this layout has to be one or this
            // throws.
            val layoutT = sessionView as ConstraintLayout

            val bindingT = MorphableItemBinding(
                layoutT,

                bottomLayoutWebinar,
                buttonAction,
                buttonAddToCalendar,
                dividerBottom,
                imageViewInstructor,
                textViewCapacity,
                textViewDay,
                textViewDescription,
                textViewGrade,
                textViewInstructor,
                textViewLocation,
                textViewLocationLabel,
                textViewMonth,
                textViewName,
                textViewTime,
            )

            // Controls the rounded bottom background, the bottom layout and the divider for the
            // final session of the group.
            val isLast = (bi == sessionsList.lastIndex)
            val isWebinar = model.isWebinar
            val location = model.location
            val hasLocation = location.isNullOrBlank().not()

            bindingT.textViewName.apply {

                text = model.name
            }

            // Queued with View.post, so the DispatchTask runs on the UI thread after this bind
            // returns.
            holder.itemView
                .post(DispatchTask(holder.itemView, holder, model, bindingT, 5, 0))

            bindingT.textViewDescription.apply {
                val description = model.description
                val hasDescription = description.isNullOrBlank().not()

                // Only visibility is set here, from whether the description is blank; the text
                // itself is not assigned in this method.
                visibility = if (hasDescription) View.VISIBLE else View.GONE
            }

            bindingT.textViewDay.apply {
                text = model.dayOfMonth.toString()

                backgroundTintList = ColorStateList.valueOf(model.dayBackgroundColor)
                setTextColor(model.textColor)
            }

            bindingT.textViewMonth.apply {
                val dateText = model.dateText

                text = dateText
            }
            bindingT.textViewTime.apply {
                val timeText = model.timeText
                text = context.getString(R.string.ilt_at_time, timeText)
            }

            bindingT.textViewCapacity.apply {
                val capacity0 = model.capacity
                // Null or -1 capacity shows the unlimited-capacity string instead of a number: 3
                // registered with capacity 20 reads "3 / 20", with capacity -1 it reads "3 / "
                // plus that string.
                val capacity = if (capacity0 == null || capacity0 == -1) context.getString(R.string.ilt_unlimited_capacity) else capacity0
                val registeredUsers = model.registeredUsers

                val capacityDetails = "$registeredUsers / $capacity"

                text = capacityDetails

                // A full session gets the capacity-full color and any other session the dark text
                // color, set on every bind because the view is new each time.
                val color = if (model.isSessionFull) ColorResolver.getColor(context, R.color.ilt_capacity_full_color) else ColorResolver.getColor(context, R.color.text_color_dark)
                setTextColor(color)
            }

            bindingT.textViewLocationLabel.apply {
                // The label and value are shown only for sessions that are not webinars and have a
                // non-blank location.
                visibility = if (isWebinar || !hasLocation) View.GONE else View.VISIBLE
            }
            bindingT.textViewLocation.apply {
                visibility = if (isWebinar || !hasLocation) View.GONE else View.VISIBLE
                this.text = location
            }

            bindingT.textViewInstructor.apply {

                val instructorName = model.instructorName

                text = instructorName
            }

            bindingT.imageViewInstructor.apply {
                // The loader used here comes from holder.dateFormatter, not from fragmentRef2.
                val imageLoader = holder.dateFormatter.value

                val instructorAvatar = model.instructorAvatar
                // With no avatar nothing is loaded and the freshly inflated image view keeps its
                // layout default.
                if (instructorAvatar != null) {
                    val placeholder = DrawableResolver.getDrawable(context, R.drawable.ic_ilt_instructor_avatar)
                    loadImage(imageLoader, instructorAvatar, bindingT.imageViewInstructor, placeholder)
                }
            }

            val grade = model.status

            bindingT.bottomLayoutWebinar.apply {
                // Shown for the last session of the group or any NotGradedStatus session; only the
                // last one gets the rounded background.
                visibility = if (isLast || grade is NotGradedStatus) View.VISIBLE else View.GONE
                background = DrawableResolver.getDrawable(
                    context,
                    if (isLast) R.drawable.bg_ilt_session_register_layout_rounded
                    else R.drawable.bg_ilt_session_register_layout,
                )
            }

            val isPassed = grade is PassedStatus || grade is NotPassedStatus
            bindingT.textViewGrade.apply {
                // Statuses other than passed or not passed give 0, but the grade view is hidden
                // for them anyway.
                val gradeNumber = when (grade) {
                    is PassedStatus -> grade.grade
                    is NotPassedStatus -> grade.grade
                    else -> 0
                }

                visibility = if (isPassed) View.VISIBLE else View.GONE
                text = context.getString(R.string.ilt_grade, gradeNumber.toString())
            }

            bindingT.dividerBottom.apply {
                // The divider appears only between sessions, below a NotGradedStatus one that is
                // not last; NotGradedStatus sessions get no bottom margin, others the small
                // margin.
                visibility = if (!isLast && grade is NotGradedStatus) View.VISIBLE else View.GONE
                val bottomMargin = when (grade) {
                    is NotGradedStatus -> subsessionBottomMargin0
                    else -> subsessionBottomMargin
                }

                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    this.bottomMargin = bottomMargin
                }
            }

            // Example: a session that has concluded but is still NotGradedStatus is treated as
            // PendingStatus; a concluded PassedStatus session stays PassedStatus.
            val joinKey =
                if (model.hasConcluded && grade == NotGradedStatus.INSTANCE) PendingStatus.INSTANCE
                else grade

            // Only upcoming NotGradedStatus sessions show the calendar button; its listener is set
            // whether or not it is visible.
            bindingT.buttonAddToCalendar.visibility = if (joinKey is NotGradedStatus) View.VISIBLE else View.GONE
            bindingT.buttonAddToCalendar.setOnClickListener(ActionClickListener(13, holder, model))

            val iconSize = holder.itemContext.resources.getDimensionPixelSize(R.dimen.ilt_grade_status_icon_size)
            // status icons for passed and not passed sessions
            val drawable = when (joinKey) {
                is PassedStatus -> DrawableResolver.getDrawable(holder.itemContext, R.drawable.ic_ilt_passed)
                is NotPassedStatus -> DrawableResolver.getDrawable(holder.itemContext, R.drawable.ic_ilt_not_passed)
                else -> null
            }
            // setCompoundDrawables draws using the drawable's current bounds, so without these
            // bounds the icon would not appear at the intended size.
            drawable?.setBounds(0, 0, iconSize, iconSize)
            val loaderSize = holder.itemContext.resources.getDimensionPixelSize(R.dimen.ilt_loader_icon_size).let {
                Size(it, it)
            }
            bindingT.buttonAction.apply {
                setCompoundDrawables(drawable, null, null, null)
                this.iconSize = loaderSize
                // The when expressions without else further down compile only if these five status
                // types cover every value joinKey can take.
                when (joinKey) {
                    is PendingStatus -> {
                        backgroundTintList = ColorResolver.getColorStateList(R.color.ilt_button_states, holder.itemContext)
                    }

                    is NoGradeStatus -> {
                        backgroundTintList = ColorResolver.getColorStateList(R.color.ilt_button_states, holder.itemContext)
                    }

                    is NotPassedStatus -> {
                        backgroundTintList = ColorResolver.getColorStateList(R.color.ilt_not_passed_button_states, holder.itemContext)
                    }

                    is PassedStatus -> {
                        backgroundTintList = ColorResolver.getColorStateList(R.color.ilt_passed_button_states, holder.itemContext)
                    }

                    is NotGradedStatus -> {
                        backgroundTintList = ColorResolver.getColorStateList(R.color.ilt_join_button_states, holder.itemContext)
                    }
                }

                // Hidden only for an upcoming NotGradedStatus session that is not a webinar; every
                // other case shows the button.
                val isJoinButtonVisible = (joinKey == NotGradedStatus.INSTANCE && model.isWebinar.not()).not()
                visibility = if (isJoinButtonVisible) View.VISIBLE else View.GONE

                // An upcoming webinar with neither an earliest join time nor a label counts as not
                // yet joinable.
                val isSoonToBeAvailable =
                    (joinKey == NotGradedStatus.INSTANCE && model.isWebinar && model.earliestJoinTime == null && model.label == null)

                // Disabled for pending sessions, full sessions that are not yet registered, and
                // webinars not yet joinable; for example, a NoGradeStatus session that is full
                // shows the session-full text on a disabled button.
                isEnabled =
                    (joinKey == PendingStatus.INSTANCE || (joinKey is NoGradeStatus && model.isSessionFull) || isSoonToBeAvailable).not()

                text = context.getString(
                    when (joinKey) {
                        is PendingStatus -> R.string.ilt_completed
                        is NoGradeStatus -> if (model.isSessionFull) R.string.ilt_session_is_full else R.string.ilt_register
                        is NotPassedStatus -> R.string.ilt_not_passed
                        is PassedStatus -> R.string.ilt_passed
                        is NotGradedStatus -> R.string.ilt_join
                    }
                )
            }

            // PendingStatus uses SingleUnitLambda.INSTANCE_15; every other status gets a
            // SessionItemClickHandler built with the number that matches its status.
            val clickHandler = when (joinKey) {
                is PendingStatus -> SingleUnitLambda.INSTANCE_15
                is NoGradeStatus -> SessionItemClickHandler(
                    holder,
                    model,
                    1
                )
                is NotPassedStatus, is PassedStatus -> SessionItemClickHandler(
                    holder,
                    model,
                    0
                )
                is NotGradedStatus -> SessionItemClickHandler(
                    holder,
                    model,
                    2
                )
            }

            bindingT.buttonAction.setOnClickListener(HandlerClickListener(1, clickHandler))

            // Records this session's views under its sessionId, so they can be looked up after
            // this bind has returned.
            sessionPositions.put(model.sessionId, bindingT)

            // Added after the kept first child, so sessions appear in sessionsList order below the
            // header.
            binding.container.addView(layoutT)
        }
    }

    // fails the same way generated view bindings do when a required child is missing
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

    /**
     * Creates each row holder; viewType is ignored, so every row uses the same layout.
     */
    override fun i(
        parent: RecyclerView,
        viewType: Int,
    ): SessionsAdapter {

        val context = parent.context

        // Inflated against parent with attachToRoot false, so the RecyclerView attaches the row
        // itself while the layout params still come from parent.
        val layout = LayoutInflater.from(context).inflate(
            R.layout.item_ilt_session,
            parent,
            false,
        )
        // The group-name text view must exist or requireChild throws; h later reaches it through
        // binding.view.
        val tv = layout.requireChild<AppCompatTextView>(R.id.text_view_multisession_name)
        // The root is cast to LinearLayout and wrapped together with the header text view, passing
        // the value 1.
        val binding = VariantFrameBinding(1, tv, layout as LinearLayout)
        // The relays are passed to every holder, so all rows report to the same four streams.
        return SessionsAdapter(binding, clickRelay, joinRelay, actionRelay, loaderRelay)
    }

}
