/*
 * When an animation ends, the button's style id is set to the style's id before the callback runs,
 * so the callback sees the new style.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.morph.MorphStyle;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import kotlin.jvm.functions.Function0;

/** When a morph ends, the button takes the style's id and the caller's callback runs. */
public final class StyleAppliedListener extends AnimatorListenerAdapter {
    public final MorphableButton button;
    public final MorphStyle style;
    public final Function0<?> callback;

    public StyleAppliedListener(MorphableButton button, MorphStyle style, Function0<?> callback) {
        this.button = button;
        this.style = style;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        button.setStyleId(style.id);
        // A null callback is allowed; then only the style id changes.
        if (callback != null) {
            callback.invoke();
        }
    }
}
