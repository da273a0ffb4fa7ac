/*
 * Builds the Likert page's list in code: each outer row is a statement over a horizontal list of
 * its options, and each option is a mark between two line segments, above its text. The outer
 * adapter owns the shared state: the rows, the picked option of each row and the width settings.
 * Each row's AnswerAdapter reads that state through its rows reference. A tap on an option goes
 * back through select, which records the pick and emits it as (row, option) on answerSelections.
 */
package app.question.likert

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemRowBinding
import app.unit.model.AnswerOption
import app.unit.model.ChildItem
import com.ixnolor.android.core.application.ui.questions.likert_scale.Position
import subjects.AnswerSubject

/** The Likert page's rows: each statement with its scale of options; a pick is emitted as (row, option). */
class LikertAnswerAdapter(private val context: Context) : RecyclerView.Adapter<LikertAnswerAdapter.RowHolder>() {
    /**
     * Every pick is pushed here, even one whose row has no slot in answerSelection, so subscribers
     * can see picks that were never stored.
     */
    val answerSelections = AnswerSubject<Pair<Int, Int>>()
    // 1: the options scroll sideways at their own width; 0: each takes answerWidth
    var useScrollForAnswers = 0
    /**
     * AnswerAdapter reads this through its getter each time, so a change reaches option views
     * bound after it.
     */
    var answerWidth = 0
    val items = mutableListOf<ChildItem>()
    // the picked option of each row, -1 for none
    var answerSelection: Array<Int>? = null

    class RowHolder(val text: TextView, val options: RecyclerView, root: View) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(context)
        val options = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(text)
            addView(options)
        }
        return RowHolder(text, options, root)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = items[position]
        holder.text.text = row.text.orEmpty()
        // A new AnswerAdapter on each bind carries this row's index, so a recycled holder's taps
        // and marks follow the row it now shows; a row without options gets an empty scale.
        holder.options.adapter = AnswerAdapter(this, position, row.options?.options.orEmpty())
    }

    override fun getItemCount(): Int = items.size

    fun select(row: Int, option: Int) {
        // The pick is stored only when an array exists and the row fits in it; with a 3-slot
        // array, select(5, 1) stores nothing but still emits (5, 1).
        answerSelection?.let { if (row < it.size) it[row] = option }
        answerSelections.onNext(row to option)
    }
}

/** One row's scale of options. */
class AnswerAdapter(val rows: LikertAnswerAdapter, val row: Int, val options: List<AnswerOption>) : RecyclerView.Adapter<LikertAnswerViewHolder>() {
    val answerWidth: Int get() = rows.answerWidth

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikertAnswerViewHolder {
        val context = parent.context
        val start = View(context).apply { id = View.generateViewId(); setBackgroundColor(Color.GRAY) }
        val end = View(context).apply { id = View.generateViewId(); setBackgroundColor(Color.GRAY) }
        val mark = ImageView(context).apply { id = View.generateViewId(); setImageDrawable(markDrawable()) }
        val title = TextView(context).apply { id = View.generateViewId() }
        val root = ConstraintLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(LinearLayout(context).apply {
                    // Both segments have zero width and weight 1, so they split equally the width
                    // left beside the 48-by-48 mark; they are 2 pixels tall.
                    addView(start, LinearLayout.LayoutParams(0, 2, 1f).apply { gravity = android.view.Gravity.CENTER_VERTICAL })
                    addView(mark, LinearLayout.LayoutParams(48, 48))
                    addView(end, LinearLayout.LayoutParams(0, 2, 1f).apply { gravity = android.view.Gravity.CENTER_VERTICAL })
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                addView(title)
            })
        }
        val binding = ItemRowBinding(root, start, mark, end, title, 0)
        // The holder's kind comes from useScrollForAnswers as it is when the holder is created.
        return if (rows.useScrollForAnswers == 1) LikertAnswerViewHolder(this, binding, 1) else LikertAnswerViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: LikertAnswerViewHolder, position: Int) {
        // The branches are tried in order, so a scale with a single option gets FIRST, not LAST:
        // its start line is hidden but its end line stays shown.
        val place = when (position) {
            0 -> Position.FIRST
            options.size - 1 -> Position.LAST
            else -> Position.MIDDLE
        }
        // A row beyond the array, or no array at all, is shown with -1, which matches no option,
        // so nothing is marked.
        holder.bind(options[position], rows.answerSelection?.getOrNull(row) ?: -1, place)
    }

    override fun getItemCount(): Int = options.size

    // a ring, filled while picked
    private fun markDrawable() = android.graphics.drawable.StateListDrawable().apply {
        // A StateListDrawable uses the first entry that matches, so the selected entry must come
        // before the empty state set, which matches every state.
        addState(intArrayOf(android.R.attr.state_selected), GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.rgb(0x1E, 0x88, 0xE5)) })
        addState(intArrayOf(), GradientDrawable().apply { shape = GradientDrawable.OVAL; setStroke(3, Color.GRAY) })
    }
}

/** Base of an option's holder: shows the option's text, whether it is the picked one, the scale's line on either side, and picks it on a tap. */
open class AnswerViewHolder(adapter: AnswerAdapter, binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
    private val scale = adapter

    open fun bind(item: AnswerOption, selectedAnswerPosition: Int, answerPosition: Position) {
        itemView.setOnClickListener { scale.rows.select(scale.row, bindingAdapterPosition) }
    }

    fun bindAnswerViews(item: AnswerOption, selectedAnswerPosition: Int, answerPosition: Position, textAnswer: TextView, imageAnswer: ImageView, startLine: View, endLine: View) {
        textAnswer.text = item.value
        // The selected state picks the filled entry of the mark's state-list drawable, only when
        // the stored pick equals this holder's position.
        imageAnswer.isSelected = selectedAnswerPosition == bindingAdapterPosition
        startLine.visibility = if (answerPosition == Position.FIRST) View.INVISIBLE else View.VISIBLE
        endLine.visibility = if (answerPosition == Position.LAST) View.INVISIBLE else View.VISIBLE
    }
}
