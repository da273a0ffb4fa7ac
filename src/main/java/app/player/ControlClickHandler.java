package app.player;

import android.view.View;

/** The overflow buttons (kind 0 shows the extra controls, 1 hides them): PlaybackControls.onOverflowClick. */
public final class ControlClickHandler implements View.OnClickListener {
    public final PlaybackControls controls;
    public final int kind;

    public ControlClickHandler(PlaybackControls controls, int kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        PlaybackControls.onOverflowClick(controls, v);
    }
}
