/*
 * Starts a survey screen's entry animations once its views have been laid out, working as a global
 * layout listener. Kind 0 serves RateUsFragmentBase and any other kind serves ThanksFragment. The
 * three animations arrive already configured. The listener removes itself after starting them, so
 * later layout passes do not restart them.
 */
package app.survey.ui;

import android.view.ViewTreeObserver;
import android.view.animation.Animation;

import toolbar.BaseFragment;

import thanks.ThanksFragment;

public final class AnimationStartListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    /**
     * The fragment is held as BaseFragment and cast per kind, so a kind that does not match the
     * fragment fails with ClassCastException on the first layout.
     */
    public final BaseFragment fragment;
    public final Animation fadeInAnimation;
    public final Animation flyInAnimation;
    public final Animation flyInDelayedAnimation;

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                RateUsFragmentBase rateUsFragment = (RateUsFragmentBase) this.fragment;
                Animation animation = this.fadeInAnimation;
                Animation animation2 = this.flyInAnimation;
                Animation animation3 = this.flyInDelayedAnimation;
                // Each view is animated only if it was found. Removal is tied to titleText because
                // RateUsFragmentBase adds the listener to that view's observer.
                if (rateUsFragment.thanksImage != null) {
                    rateUsFragment.thanksImage.startAnimation(animation);
                }
                if (rateUsFragment.titleText != null) {
                    rateUsFragment.titleText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    rateUsFragment.titleText.startAnimation(animation2);
                }
                if (rateUsFragment.questionTextView != null) {
                    rateUsFragment.questionTextView.startAnimation(animation3);
                    return;
                }
                return;
            default:
                ThanksFragment thanksFragment = (ThanksFragment) this.fragment;
                // All three views are required. If any is missing, nothing starts and the listener
                // stays registered, so the check runs again on the next layout pass.
                if (thanksFragment.titleView != null && thanksFragment.thanksImage != null && thanksFragment.subtitleView != null) {
                    thanksFragment.titleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    thanksFragment.thanksImage.startAnimation(this.fadeInAnimation);
                    thanksFragment.titleView.startAnimation(this.flyInAnimation);
                    thanksFragment.subtitleView.startAnimation(this.flyInDelayedAnimation);
                    return;
                }
                return;
        }
    }

    /**
     * The animations arrive in this order: fade-in for the image, fly-in for the title, then the
     * delayed fly-in for the question or subtitle.
     */
    public AnimationStartListener(BaseFragment baseFragment, Animation animation, Animation animation2, Animation animation3, int i) {
        this.kind = i;
        this.fragment = baseFragment;
        this.fadeInAnimation = animation;
        this.flyInAnimation = animation2;
        this.flyInDelayedAnimation = animation3;
    }
}
