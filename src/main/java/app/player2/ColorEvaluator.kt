/*
 * Interpolates between two ColorStateLists for an animator. It picks one colour from each list by
 * a view's current drawable state, blends the two colours and wraps the result in a new list. The
 * kind field chooses how target is read. With 0, target is a SpinnerWithMessage whose binding's
 * thirdView is a ProgressBar and whose colorEvaluator does the blend. With any other value, target
 * is an e_2 whose a is a MorphableButton and whose b is an ArgbEvaluator.
 */
package app.player2

import android.animation.ArgbEvaluator
import android.animation.TypeEvaluator
import android.content.res.ColorStateList
import android.support.v4.media.e_2
import android.widget.ProgressBar
import colors.toColorStateList
import com.ixnolor.android.core.application.util.view.SpinnerWithMessage
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton

/**
 * A target that does not match kind fails with ClassCastException on the first evaluate call.
 */
class ColorEvaluator(
    private val kind: Int,
    private val target: Any
) : TypeEvaluator<ColorStateList> {

    override fun evaluate(fraction: Float, startValue: ColorStateList, endValue: ColorStateList): ColorStateList {
        if (kind == 0) {
            val holder = target as SpinnerWithMessage
            return with(holder.binding) {
                val start = startValue.getColorForState(
                    (thirdView as ProgressBar).drawableState,
                    startValue.defaultColor
                )
                val end = endValue.getColorForState(
                    (thirdView as ProgressBar).drawableState,
                    endValue.defaultColor
                )

                // At fraction 0 or 1 the original lists come back unchanged, so every state keeps
                // its own colour. Between them, for example at 0.5, only the colours resolved for
                // the current state are blended.
                when (fraction) {
                    0F -> startValue
                    1F -> endValue
                    else -> {
                        (holder.colorEvaluator.evaluate(fraction, start, end) as Int)
                            .toColorStateList()
                    }
                }
            }
        } else {
            val holder = target as e_2
            return with(holder.a) {
                val start = startValue.getColorForState(
                    (holder.a as MorphableButton).drawableState,
                    startValue.defaultColor
                )
                val end = endValue.getColorForState(
                    (holder.a as MorphableButton).drawableState,
                    endValue.defaultColor
                )

                when (fraction) {
                    0F -> startValue
                    1F -> endValue
                    else -> {
                        ((holder.b as ArgbEvaluator)
                            .evaluate(fraction, start, end) as Int)
                            .toColorStateList()
                    }
                }
            }
        }
    }
}
