package app.player;

import android.animation.ValueAnimator;

/**
 * Frame updates of the controls' animators: kinds 0 and 1 (the overflow panel sliding in and out)
 * pass the value to applyProgressAlpha; kinds 2 and 3 (the fades) set it as the alpha of the
 * background, the center controls and the minimal controls.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final PlaybackControls controls;
    public final int kind;

    public AnimatorUpdateHandler(PlaybackControls controls, int kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        PlaybackControls controls = this.controls;
        float value = (Float) animation.getAnimatedValue();
        switch (kind) {
            case 0:
            case 1:
                controls.applyProgressAlpha(value);
                return;
            default:
                if (controls.controlsBackground != null) {
                    controls.controlsBackground.setAlpha(value);
                }
                if (controls.centerControls != null) {
                    controls.centerControls.setAlpha(value);
                }
                if (controls.minimalControls != null) {
                    controls.minimalControls.setAlpha(value);
                }
        }
    }
}
