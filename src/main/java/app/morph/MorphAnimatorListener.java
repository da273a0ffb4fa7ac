/*
 * Animator listener that writes a final size onto the button cast from holder.a when an animation
 * ends. Kind 0 sets the height and every other kind sets the width, both from value truncated to
 * int. The other three callbacks only hand the animator to kr.c_2.o under the name "animator" and
 * change no state.
 */
package app.morph;

import android.animation.Animator;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

public final class MorphAnimatorListener implements Animator.AnimatorListener {

    public final int kind;
    public final MorphAnimationBuilder holder;
    public final float value;

    public MorphAnimatorListener(MorphAnimationBuilder holder, float value, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                kr.c_2.o(animator, "animator");
                return;
            default:
                kr.c_2.o(animator, "animator");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        float value = this.value;
        MorphAnimationBuilder holder = this.holder;
        switch (kind) {
            case 0:
                kr.c_2.o(animator, "animator");

                MorphableButton button = (MorphableButton) holder.a;
                // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled
                // animation still snaps to this size. The cast truncates, e.g. 47.9f becomes 47.
                button.setHeight((int) value);

                return;
            default:
                kr.c_2.o(animator, "animator");

                // Any kind other than 0, negative ones included, lands here and sets the width.
                MorphableButton button1 = (MorphableButton) holder.a;
                button1.setWidth((int) value);

                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                kr.c_2.o(animator, "animator");
                return;
            default:
                kr.c_2.o(animator, "animator");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                kr.c_2.o(animator, "animator");
                return;
            default:
                kr.c_2.o(animator, "animator");
                return;
        }
    }

}
