package app.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The hiding animations: while one runs the controls are in state 3; at its end they are in state
 * 1 (kind 0: only the progress strip is left) or 2 (kinds 1 and 2: nothing is left). A show asked
 * for while hiding (hideLocked) is posted on the view then, once.
 */
public final class AnimatorEndHandler extends AnimatorListenerAdapter {
    public final PlaybackControls controls;
    public final View view;
    public final int kind;

    public AnimatorEndHandler(PlaybackControls controls, View view, int kind) {
        this.controls = controls;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        controls.setControllerState(3);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        PlaybackControls controls = this.controls;
        controls.setControllerState(kind == 0 ? 1 : 2);
        if (controls.hideLocked) {
            view.post(controls.hideAction);
            controls.hideLocked = false;
        }
    }
}
