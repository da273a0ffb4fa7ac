package app.player;

import android.os.Handler;
import android.view.View;

import c1.b1_2;
import c1.d1_2;
import c1.e1_2;
import c1.f1_2;
import c1.g1_2;
import c1.u1_2;
import c1.w1_2;
import c1.x1_2;

import app.ui.base.BaseViewModel;
import com.ixnolor.android.core.application.util.view.PlayerViewHelper;

import errors.ErrorMapper;
import app.logging.ArgumentListsKt;
import app.unit.model.UnitFile;
import logging.Logger2;
import app.player2.PlayerSettings;
import app.player2.Track;
import app.diagnostics4.LaunchTracer;
import app.units.video.PlaybackController;

import java.util.List;

/**
 * type picks the behaviour, and target must match it. Type 0 needs a HandlerOwner, type 1 a
 * PlaybackController, and any other type a PlayerViewHelper. A mismatch throws ClassCastException
 * on the first cast.
 */
public final class PlayerEventListener implements f1_2 {

    public final Object target; // object the callbacks act on
    public int type; // selects which listener this instance acts as

    /**
     * This constructor selects type 0.
     */
    public PlayerEventListener(HandlerOwner handlerOwner) {
        this(0, handlerOwner);
    }

    public PlayerEventListener(int filterTypeId, Object target) {
        this.type = filterTypeId;
        this.target = target;
    }

    @Override
    public final void A(c1.h_2 value) {}

    @Override
    public final void B(boolean enabled) {}

    @Override
    public final void C(int first, int second) {}

    @Override
    public final void D(j1.o_2 error) {}

    @Override
    public final void E(u1_2 value) {}

    @Override
    public final void F(x1_2 value) {}

    @Override
    public final void I(c1.q0_2 value, int code) {}

    @Override
    public final void K(c1.t0_2 value) {}

    @Override
    public final void O(w1_2 tracks) {
        switch (type) {
            case 1:
                PlaybackController videoController = (PlaybackController) target;
                // Selects the first unit file once. tracksSelected blocks repeats, and at least
                // one unit file is required.
                if (!videoController.tracksSelected && videoController.isReady() && !videoController.getViewModel().playerState.isEnded) {
                    videoController.setSelectedUnit(true, (UnitFile) videoController.getUnitFiles().get(0));
                    videoController.tracksSelected = true;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void P(boolean enabled) {}

    @Override
    public final void a() {}

    @Override
    public final void b() {}

    @Override
    public final void d(int value) {}

    @Override
    public final void f(c1.t_2 value) {}

    @Override
    public final void g(int value) {}

    @Override
    public final void h(e1_2 events) {
        switch (type) {
            case 0:
                if (events.a(4, 5, 7, 0, 12, 11, 8, 9, 14)) {
                    Handler handler = ((HandlerOwner) target).handler;
                    // Queues at most one message 0, merging bursts of matching events into a
                    // single handling pass.
                    if (!handler.hasMessages(0)) {
                        handler.sendEmptyMessage(0);
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void i(j1.o_2 error) {
        switch (type) {
            case 1:
                PlaybackController playbackController = (PlaybackController) target;
                ErrorMapper errorMapper = playbackController.errorMapper;
                // The error is logged even when no errorMapper is set.
                if (errorMapper != null) {
                    errorMapper.map(error);
                }
                ArgumentListsKt.logPlayerError((Logger2) playbackController.loggerLazy.getValue(), error, 4);
                return;
            default:
                return;
        }
    }

    @Override
    public final void j(int code, g1_2 oldPosition, g1_2 newPosition) {
        switch (type) {
            case 1:
                PlaybackController controller = (PlaybackController) target;
                LaunchTracer launchTracer = PlaybackController.LOG;
                if (controller.canSeek()) {
                    long positionMs = newPosition.f;
                    // The comparison uses whole seconds. With maxDurationSec 120, 125400 ms is
                    // clamped to 120000, but 120900 ms truncates to 120 and passes through.
                    if ((int) (positionMs / 1000) > controller.getViewModel().maxDurationSec) {
                        positionMs = controller.getViewModel().maxDurationSec * 1000L;
                        j1.s_2 player = controller.getViewModel().playerState.player;
                        if (player != null) {
                            ((c1.j_2) player).m(positionMs, 5);
                        }
                    }
                    // The stored position is updated even when there is no player to seek.
                    controller.getViewModel().playerState.positionMs = positionMs;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void k(d1_2 value) {}

    @Override
    public final void l(int value) {}

    @Override
    public final void n(boolean enabled) {}

    @Override
    public final void o() {}

    @Override
    public final void p(e1.c_2 value) {}

    @Override
    public final void q(boolean enabled) {}

    @Override
    public final void r(c1.w0_2 value) {}

    @Override
    public final void s(List list) {}

    @Override
    public final void t(int value, boolean enabled) {}

    @Override
    public final void u(int code, boolean playing) {
        switch (type) {
            case 1:
                PlaybackController controller = (PlaybackController) target;
                try {
                    LaunchTracer launchTracer = PlaybackController.LOG;
                    View surface = controller.getBinding().surface;
                    j1.s_2 player = controller.getPlayer();
                    boolean keepScreenOn = false;
                    // The screen stays on only while playing and J() is neither 1 nor 4. With a
                    // null player, the flag follows playing alone.
                    if (!(player != null && ((j1.e0_2) player).J() == 1)) {
                        j1.s_2 currentPlayer = controller.getPlayer();
                        if (!(currentPlayer != null && ((j1.e0_2) currentPlayer).J() == 4) && playing) {
                            keepScreenOn = true;
                        }
                    }
                    surface.setKeepScreenOn(keepScreenOn);
                } catch (Throwable ignored) {
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void w(b1_2 value) {}

    @Override
    public final void x(int state) {
        switch (type) {
            case 0:
                break;
            case 1: {
                PlaybackController controller = (PlaybackController) target;
                LaunchTracer launchTracer = PlaybackController.LOG;
                // Runs before the screen flag is updated, so it is called even if that update
                // throws.
                controller.onPlaybackStateChanged();
                try {
                    View surface = controller.getBinding().surface;
                    boolean keepScreenOn = false;
                    // Stays on for any state other than 1 and 4 while I() is true or there is no
                    // player.
                    if (state != 1 && state != 4) {
                        j1.s_2 player = controller.getPlayer();
                        if (!(player != null && !((j1.e0_2) player).I())) {
                            keepScreenOn = true;
                        }
                    }
                    surface.setKeepScreenOn(keepScreenOn);
                } catch (Throwable ignored) {
                }
                // The completion check runs only while the unit is DISPLAYED.
                if (controller.getViewModel().lifeCycleEvent == BaseViewModel.LifeCycleEvent.DISPLAYED) {
                    controller.getViewModel().onDisplayedStateChanged();
                    if (controller.shouldComplete()) {
                        controller.complete();
                    }
                }
                break;
            }
            default:
                // Type 0 breaks out above, so this branch serves the PlayerViewHelper target and
                // acts only on state 3.
                if (state == 3) {
                    PlayerViewHelper presenter = (PlayerViewHelper) target;
                    PlayerSettings mediaHolder = presenter.mediaHolder;
                    Track track = mediaHolder.sourceTrack;
                    if (track != null) {
                        j1.s_2 player = mediaHolder.player;
                        // positionMs becomes null when no player is attached. The track is still
                        // published.
                        track.positionMs = player != null ? Long.valueOf(((j1.e0_2) player).H()) : null;
                        presenter.sourceSubject.onNext(track);
                    }
                    j1.s_2 currentPlayer = presenter.mediaHolder.player;
                    if (currentPlayer != null) {
                        ((j1.e0_2) currentPlayer).S(this);
                    }
                }
                return;
        }
    }
}
