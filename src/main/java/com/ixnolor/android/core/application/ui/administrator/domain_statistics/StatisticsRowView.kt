/*
 * Shows one row of up to three statistics side by side, each column made of a title, a large value
 * and an optional subtitle about the change over a period. The constructor inflates the row
 * layout, checks that every required child exists and keeps them in a binding that the label
 * getters read from. The bind method stores the summary and fills each column in turn through
 * bindStatistic, which picks that column's labels by Position. The duration formatter is resolved
 * lazily from the Koin instance returned by getKoin.
 */
package com.ixnolor.android.core.application.ui.administrator.domain_statistics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.engineeringacademy.android.R
import com.ixnolor.android.core.domain.entities.domain.DomainStatisticActual
import com.ixnolor.android.core.domain.entities.domain.DomainStatisticName
import com.ixnolor.android.core.domain.entities.domain.StatisticAggregationPeriod
import app.ui.binding.StatisticsRowBinding
import app.feedback.DatePrettyPrinter
import extensions.setValueArgument
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import filters.ExceptionFilter
import app.statistics.StatisticDescription
import app.statistics.StatisticItem
import app.statistics.StatisticsSummary

class StatisticsRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0), KoinComponent {

    /**
     * Resolved on the first time-interval value rather than at construction, through the Koin
     * instance that getKoin supplies.
     */
    private val datePrettyPrinter: DatePrettyPrinter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /**
     * Selects which column's three labels bindStatistic writes to.
     */
    enum class Position {
        First,
        Second,
        Third
    }

    // region Instance variables.
    private val binding: StatisticsRowBinding
    private val bottomDivider: View
        get() = binding.bottomDivider
    private val firstSubtitleLabel: TextView
        get() = binding.descriptionTextViewFirst
    private val firstTitleLabel: TextView
        get() = binding.titleTextViewFirst
    private val firstValueLabel: TextView
        get() = binding.mainTextViewFirst
    private val secondSubTitleLabel: TextView
        get() = binding.descriptionTextViewSecond
    private val secondTitleLabel: TextView
        get() = binding.titleTextViewSecond
    private val secondValueLabel: TextView
        get() = binding.mainTextViewSecond
    private val thirdSubtitleLabel: TextView
        get() = binding.descriptionTextViewThird
    private val thirdTitleLabel: TextView
        get() = binding.titleTextViewThird
    private val thirdValueLabel: TextView
        get() = binding.mainTextViewThird


    /**
     * The initial true does not run the setter, so the divider keeps its layout visibility until
     * this property is assigned.
     */
    var withBottomDivider: Boolean = true
        set(value) {
            field = value
            bottomDivider.isVisible = value
        }

    /**
     * Set by bind; the second and third items are read back from here.
     */
    private var statistics: StatisticsSummary? = null

    // endregion

    init {
        // Inflated without attaching and then added, so the layout root becomes the single child
        // of this view.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_statistics_row_view, this, false)
        addView(view)

        // Fails with the resource name of the first child view missing from the layout.
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Arguments are positional and must follow the binding constructor's order.
        // divider_vertical_second is only looked up so that a missing view fails here; it is not
        // passed to the binding.
        binding = StatisticsRowBinding(
            view as ConstraintLayout,
            requireChildView(R.id.bottom_divider),
            requireChildView(R.id.description_text_view_first),
            requireChildView(R.id.description_text_view_second),
            requireChildView(R.id.description_text_view_third),
            requireChildView<View>(R.id.divider_vertical_first).also {
                requireChildView<View>(R.id.divider_vertical_second)
            },
            requireChildView(R.id.main_text_view_first),
            requireChildView(R.id.main_text_view_second),
            requireChildView(R.id.main_text_view_third),
            requireChildView(R.id.title_text_view_first),
            requireChildView(R.id.title_text_view_second),
            requireChildView(R.id.title_text_view_third)
        )
    }

    // region Public methods.
    fun bind(statistics: StatisticsSummary, forceUpdate: Boolean) {
        this.statistics = statistics

        // A null item only hides that column's subtitle, so its title and value keep whatever an
        // earlier bind wrote.
        bindStatistic(statistics.first, Position.First, forceUpdate)
        bindStatistic(this.statistics?.second, Position.Second, forceUpdate)
        bindStatistic(this.statistics?.third, Position.Third, forceUpdate)
    }
    // endregion

    // region Private methods.
    private fun bindStatistic(
        statistic: StatisticItem?,
        position: Position,
        forceUpdate: Boolean
    ) {
        val (titleLabel, valueLabel, subtitleLabel) = when (position) {
            Position.First -> {
                Triple(
                    firstTitleLabel,
                    firstValueLabel,
                    firstSubtitleLabel
                )
            }

            Position.Second -> {
                Triple(
                    secondTitleLabel,
                    secondValueLabel,
                    secondSubTitleLabel
                )
            }

            Position.Third -> {
                Triple(
                    thirdTitleLabel,
                    thirdValueLabel,
                    thirdSubtitleLabel
                )
            }
        }

        // INVISIBLE keeps the subtitle's space in the layout. It becomes visible again only when a
        // change description is built below.
        subtitleLabel.visibility = View.INVISIBLE

        statistic?.let {
            // A missing name resource leaves an empty title.
            titleLabel.text = it.nameRes?.let { (resources.getString(it)) } ?: ""

            // The value colour depends only on the statistic name, with any unlisted name getting
            // the disabled colour.
            val color = when (it.stat.name) {
                DomainStatisticName.course_completions -> {
                    R.color.admin_view_success
                }

                DomainStatisticName.in_progress -> {
                    R.color.progress_pending
                }

                else -> {
                    R.color.admin_view_disabled
                }
            }
            valueLabel.setTextColor(ContextCompat.getColor(context, color))

            // With no target, the value text is left unchanged, though its colour has already been
            // updated.
            it.target?.let { target ->
                when (it.actual) {
                    DomainStatisticActual.number -> {
                        // The target is truncated to an Int, so 4.9 shows as 4. forceUpdate is
                        // passed through unchanged.
                        valueLabel.setValueArgument(target.toInt(), forceUpdate)
                    }

                    // Seconds become milliseconds, and negative values are clamped to 0, so 90
                    // becomes 90000 and -5 becomes 0. A blank formatted result is shown as "-".
                    DomainStatisticActual.time_interval_seconds -> {
                        valueLabel.text =
                            datePrettyPrinter.formatDuration(
                                TimeUnit.SECONDS.toMillis(target.toLong()).coerceAtLeast(0L)
                            ).let { title ->
                                if (title.isBlank()) "-" else title
                            }
                        // Only durations set this, and nothing here sets it back for other value
                        // kinds.
                        valueLabel.maxLines = 2
                    }

                    else -> {
                        // Any other value kind clears the text.
                        valueLabel.text = ""
                    }
                }
            }

            // The shown number is truncated while the colour below uses the raw double. For
            // example, 12.7 shows "+12", -3.4 shows "-3", and 0.4 shows "0" in the increase
            // colour.
            it.stat.changePercentage?.let { percentage ->
                val intPercentage = percentage.toInt()

                val percentageString =
                    if (intPercentage > 0) "+$intPercentage" else intPercentage.toString()

                // Only daily and weekly periods produce a description. Any other period gives null
                // and falls through to the run block below.
                val periodTextResId = when (it.stat.getPeriod()) {
                    StatisticAggregationPeriod.DAY -> {
                        R.string.from_yesterday
                    }

                    StatisticAggregationPeriod.WEEK -> {
                        R.string.from_previous_week
                    }

                    else -> null
                }
                if (periodTextResId != null) {
                    val colorRes: Int = when {
                        percentage > 0.0 -> R.color.admin_view_percentage_increase
                        percentage < 0.0 -> R.color.admin_view_percentage_decrease
                        else -> R.color.admin_view_statistics_color
                    }

                    StatisticDescription(percentageString, periodTextResId, colorRes)
                } else {
                    null
                }
            }?.let {
                subtitleLabel.visibility = View.VISIBLE
                // Masking removes the alpha byte so the value can go into an HTML font colour
                // attribute.
                val color =
                    "#" + Integer.toHexString(ContextCompat.getColor(context, it.colorRes) and 0x00ffffff)
                val periodText = resources.getString(it.periodRes)
                // The percentage text is coloured and followed by the localized period phrase,
                // such as the text for from yesterday.
                subtitleLabel.text = HtmlCompat.fromHtml(
                    "<font color='${color}'>${it.percentage}%</font> ${periodText}",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            } ?: run {
                // Runs when there is no change percentage or the period is neither DAY nor WEEK.
                // It keeps the subtitle to one line and adds top padding to the value.
                subtitleLabel.setSingleLine(true)
                valueLabel.setPadding(0, resources.getDimension(R.dimen.vertical_margin).toInt(), 0, 0)
            }
        }
    }
    // endregion

    override fun getKoin(): Koin {
        // Every get() in this view, including the lazy formatter, resolves through the Koin
        // instance returned here.
        return ExceptionFilter.resolveKoin(this)
    }
}
