package app.units.video;

import app.player.z_2;

import app.diagnostics4.LaunchTracer;

public final class PlayerSeekListener implements z_2 {

    public final PlaybackController owner;

    public PlayerSeekListener(PlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public final void c(int progress) {
        LaunchTracer tracer = PlaybackController.tracer;
        PlaybackController owner = this.owner;

        kr.c_2.o(owner, "this$0");
        // This only forwards the progress to seekSubject as a boxed Integer. No seek happens here.
        owner.seekSubject.onNext(Integer.valueOf(progress));
    }
}
