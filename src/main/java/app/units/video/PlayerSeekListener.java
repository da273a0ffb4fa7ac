/*
 * Forwards each controller visibility change of a PlayerView to the owner's seekSubject. It boxes
 * the int the player passes, so subscribers of that subject receive each change.
 */
package app.units.video;

import androidx.media3.ui.PlayerView;

import app.diagnostics4.LaunchTracer;

public final class PlayerSeekListener implements PlayerView.ControllerVisibilityListener {

    public final PlaybackController owner;

    public PlayerSeekListener(PlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public final void onVisibilityChanged(int progress) {
        LaunchTracer tracer = PlaybackController.Companion;
        PlaybackController owner = this.owner;

        kr.c_2.o(owner, "this$0");
        owner.seekSubject.onNext(Integer.valueOf(progress));
    }
}
