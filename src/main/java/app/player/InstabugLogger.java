package app.player;

/**
 * The controls' posted steps, one per kind (PlaybackControls makes kinds 0 to 4): 0 shows the
 * bars again (updateVisibility), 1 hides every bar (showMinimalAnimatorSet), 2 hides the progress
 * strip that is left (hideAnimatorSet), 3 hides the main bar down to the strip (showAnimatorSet),
 * and 4 hides the controls at once, without animation (state 2).
 */
public final class InstabugLogger implements Runnable {
    public final PlaybackControls controls;
    public final int kind;

    public InstabugLogger(PlaybackControls controls, int kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PlaybackControls controls = this.controls;
        switch (kind) {
            case 0:
                controls.updateVisibility();
                return;
            case 1:
                controls.showMinimalAnimatorSet.start();
                return;
            case 2:
                controls.hideAnimatorSet.start();
                return;
            case 3:
                controls.showAnimatorSet.start();
                return;
            default:
                controls.setControllerState(2);
        }
    }
}
