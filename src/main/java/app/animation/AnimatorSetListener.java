package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

/** Forgets the button's morph animation once it ends, unless a newer one has replaced it. */
public final class AnimatorSetListener extends AnimatorListenerAdapter {
    public final MorphableButton button;
    public final AnimatorSet set;

    public AnimatorSetListener(MorphableButton button, AnimatorSet set) {
        this.button = button;
        this.set = set;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (button.getMorphAnimator() == set) {
            button.setMorphAnimator(null);
        }
    }
}
