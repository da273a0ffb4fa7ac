/*
 * Acts as a ValueAnimator update listener that writes the current animated value into one TextView
 * as text on every frame.
 */
package admin;

import android.animation.ValueAnimator;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import profile.ProfileFragment;

public final class AnimatedTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final TextView targetView;

    public AnimatedTextUpdater(TextView textView, int mode) {
        this.mode = mode;
        this.targetView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Both branches do the same thing. The mode only changes the labels in the null checks, so
        // any mode shows the animated value.
        switch (mode) {
            case 0:
                TextView this_countTo = targetView;
                Intrinsics.checkNotNullParameter(this_countTo, "$this_countTo");
                Intrinsics.checkNotNullParameter(animation, "animation");
                // The value's toString() is shown as is. An int animator shows "42", while a float
                // animator shows decimals such as "12.5".
                this_countTo.setText(animation.getAnimatedValue().toString());
                break;
            default:
                TextView textView = targetView;
                Intrinsics.checkNotNullParameter(textView, "$textView");
                Intrinsics.checkNotNullParameter(animation, "animation");
                textView.setText(animation.getAnimatedValue().toString());
                break;
        }
    }
}
