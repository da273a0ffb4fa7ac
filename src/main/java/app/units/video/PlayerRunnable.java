/*
 * Refreshes an owner's speed options. For every kind, run calls
 * PlaybackController.refreshSpeedOptions with the stored owner, so the refresh can be handed to
 * any code that accepts a Runnable.
 */
package app.units.video;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PlayerRunnable implements Runnable {

    public final int kind;
    public final PlaybackController owner;

    public PlayerRunnable(int kind, ConstraintLayout layout, PlaybackController playbackController) {
        this.kind = kind;
        this.owner = playbackController;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PlaybackController owner = this.owner;

        switch (kind) {
            case 0:
                PlaybackController.refreshSpeedOptions(owner);
                break;
            case 1:
                PlaybackController.refreshSpeedOptions(owner);
                break;
            default:
                PlaybackController.refreshSpeedOptions(owner);
                break;
        }
    }
}
