/*
 * Animator listener that acts only when an animation ends. If hideOnEnd is false, the view is set
 * to View.GONE (value 8); if it is true, the view's visibility is left unchanged. The other
 * callbacks only reject a null animator.
 */
package app.navigation3;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

import app.kotlin.checks.Intrinsics;

public final class ViewHideAnimatorListener implements Animator.AnimatorListener {
    public final boolean hideOnEnd;
    public final View view;

    /**
     * Takes a FrameLayout but stores it as a plain View, because only setVisibility is called on
     * it.
     */
    public ViewHideAnimatorListener(FrameLayout frameLayout, boolean hideOnEnd) {
        this.hideOnEnd = hideOnEnd;
        this.view = frameLayout;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        if (this.hideOnEnd) {
            return;
        }
        this.view.setVisibility(8);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
