/*
 * Binds one answer option row. Both kinds run the base bind and then fill the title, icon, left
 * and right views through bindAnswerViews. Only kind 0 also sets the row root's width from the
 * adapter's answerWidth. The constructor that is called decides the kind.
 */
package app.question.likert

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.unit.model.AnswerOption
import app.ui.binding.ItemRowBinding
import com.ixnolor.android.core.application.ui.questions.likert_scale.Position

class LikertAnswerViewHolder : AnswerViewHolder {
    // 0: the answer container takes the adapter's answer width; any other kind keeps its layout width
    val kind: Int
    val adapter: AnswerAdapter
    val binding: ItemRowBinding

    /**
     * This constructor sets kind 0, so bound rows take the adapter's answer width.
     */
    constructor(adapter: AnswerAdapter, binding: ItemRowBinding) : super(adapter, binding) {
        kind = 0
        this.adapter = adapter
        this.binding = binding
    }

    /**
     * This constructor always sets kind 1, so rows keep the width from their layout.
     */
    constructor(adapter: AnswerAdapter, binding: ItemRowBinding, variant: Int) : super(adapter, binding) {
        kind = 1
        this.adapter = adapter
        this.binding = binding
    }

    override fun bind(
        item: AnswerOption,
        selectedAnswerPosition: Int,
        answerPosition: Position
    ) {
        when (kind) {
            0 -> {
                // The base bind runs before the row's own views are filled.
                super.bind(item, selectedAnswerPosition, answerPosition)
                with(binding) {
                    bindAnswerViews(item, selectedAnswerPosition, answerPosition, titleText, iconView, leftView, rightView)

                    binding.root.apply {
                        updateLayoutParams {
                            // A zero or negative answerWidth falls back to WRAP_CONTENT. For
                            // example, 0 gives wrap content and 180 gives a 180 px wide row.
                            width = adapter.answerWidth
                                .takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                }
            }
            else -> {
                super.bind(item, selectedAnswerPosition, answerPosition)
                with(binding) {
                    bindAnswerViews(item, selectedAnswerPosition, answerPosition, titleText, iconView, leftView, rightView)
                }
            }
        }
    }
}
