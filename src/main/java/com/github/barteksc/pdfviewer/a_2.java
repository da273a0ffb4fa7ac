/*
 * Drives one axis of an offset animation on the view held in the manager's c field. Each animated
 * float becomes the new offset for that axis while the other axis keeps the view's current value,
 * and then l() is called. On end or cancel, it calls m() on the view, clears the manager's b flag
 * and calls manager.h(). In both of those callbacks the two switch branches are identical.
 */
package com.github.barteksc.pdfviewer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

// Case 0 animates the x offset, any other case the y offset.
public final class a_2 extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final int a;
    /**
     * Its c field is cast to f_2 on every call, so it must hold an f_2 or the callbacks throw
     * ClassCastException.
     */
    public final x8.e_2 b;

    public a_2(x8.e_2 manager, int i) {
        this.a = i;
        this.b = manager;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        switch (this.a) {
            case 0:
                ((f_2) this.b.c).m();
                x8.e_2 manager = this.b;
                // The flag is cleared before h() runs, the same as in onAnimationEnd.
                manager.b = false;
                manager.h();
                return;
            default:
                ((f_2) this.b.c).m();
                x8.e_2 manager2 = this.b;
                manager2.b = false;
                manager2.h();
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.a) {
            case 0:
                ((f_2) this.b.c).m();
                x8.e_2 manager = this.b;
                manager.b = false;
                manager.h();
                return;
            default:
                ((f_2) this.b.c).m();
                x8.e_2 manager2 = this.b;
                manager2.b = false;
                manager2.h();
                return;
        }
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.a) {
            case 0:
                // The animated value is cast to Float, so the animator must produce float values.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                f_2 pdfView = (f_2) this.b.c;
                // For a value of 120 while the current y is 40, this calls n(120, 40).
                pdfView.n(floatValue, pdfView.getCurrentYOffset());
                ((f_2) this.b.c).l();
                return;
            default:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                f_2 pdfView2 = (f_2) this.b.c;
                // The x offset is kept and only y changes, for example n(currentX, 250) for a
                // value of 250.
                pdfView2.n(pdfView2.getCurrentXOffset(), floatValue2);
                ((f_2) this.b.c).l();
                return;
        }
    }
}
