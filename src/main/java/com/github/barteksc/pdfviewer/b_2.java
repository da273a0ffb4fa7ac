/*
 * Listens to a float animation. On each frame it passes the value, with a fixed point (a, b) given
 * at construction, to t() on the view in the manager's c field. On cancel it calls m() and then
 * manager.h(); on end it also calls p() between them. Unlike a_2, it never touches the manager's b
 * flag.
 */
package com.github.barteksc.pdfviewer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;

public final class b_2 implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public final x8.e_2 c;
    public final float a;
    public final float b;

    /**
     * x and y are stored as a and b, and each frame builds a new PointF from them.
     */
    public b_2(x8.e_2 manager, float x, float y) {
        this.c = manager;
        this.a = x;
        this.b = y;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        ((f_2) this.c.c).m();
        this.c.h();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        ((f_2) this.c.c).m();
        ((f_2) this.c.c).p();
        this.c.h();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        ((f_2) this.c.c).t(((Float) animator.getAnimatedValue()).floatValue(), new PointF(this.a, this.b));
    }
}
