package com.instabug.chat.annotation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

/**
 * Kind 2: while a morph runs, a button that disables clicks while morphing is neither clickable
 * nor focusable; at the end it gets back what it had.
 */
public final class AnnotationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final MorphableButton button;

    public AnnotationListener(int kind, MorphableButton button) {
        this.kind = kind;
        this.button = button;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (button.getDisableClicksWhileMorphing()) {
            button.setWasClickable(button.isClickable());
            button.setWasFocusable(button.isFocusable());
            button.setClickable(false);
            button.setFocusable(false);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (button.getDisableClicksWhileMorphing()) {
            button.setClickable(button.getWasClickable());
            button.setFocusable(button.getWasFocusable());
        }
    }
}
