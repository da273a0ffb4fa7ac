/*
 * One-shot layout listener that moves a button to a style once the button has been laid out. It
 * cancels any running morph, merges the requested style into the button's current one, and then
 * either applies the result at once or runs it as an animation that it stores on the button.
 */
package app.morph;

import android.animation.AnimatorSet;
import android.view.View;

import app.animation.AnimatorSetListener;
import app.listeners.StyleAppliedListener;
import app.styles.MorphStyles;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

public final class StyleChangeListener implements View.OnLayoutChangeListener {

    public final MorphableButton button;
    public final MorphStyle style;
    public final boolean animate;
    public final ps.a_2 callback;

    public StyleChangeListener(MorphableButton button, MorphStyle style, boolean animate, ps.a_2 callback) {
        this.button = button;
        this.style = style;
        this.animate = animate;
        this.callback = callback;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        kr.c_2.o(view, "view");
        // Removed first so the work runs on only the next layout change, even when it returns
        // early below.
        view.removeOnLayoutChangeListener(this);

        MorphableButton button = this.button;

        if (button.isMorphing()) {
            AnimatorSet set = button.morphAnimator;

            if (set != null) {
                set.cancel();
            }
        }

        MorphStyle newStyle = MorphStyles.merge(button.getStyle(), style);

        if (MorphStyles.isEmpty(newStyle)) {
            return;
        }

        // Only the animated path passes callback on, through StyleAppliedListener.
        if (!animate) {
            MorphViewsKt.applyStyle(button, newStyle);
        } else {
            AnimatorSet set = button.morpher.createAnimator(newStyle);
            set.addListener(new AnimatorSetListener(button, set));
            set.addListener(new StyleAppliedListener(button, newStyle, callback));
            set.addListener(new com.instabug.chat.annotation.k_2(2, button));
            set.start();

            // Stored so that the next change can cancel this set through the isMorphing check
            // above.
            button.morphAnimator = set;
        }
    }

}
