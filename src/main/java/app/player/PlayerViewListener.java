/*
 * Listens to one PlayerView's player events, layout changes and clicks, and turns a few of them
 * into calls back on that view; most callbacks are empty. O and periodUid work together: periodUid
 * remembers the current period so that a timeline change that leaves the same period current
 * returns without calling l(false). j, u and x share one pattern: when b() and Q both hold, they
 * hide the controller D, and otherwise u and x call c(false).
 */
package app.player;

import android.view.TextureView;
import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import c1.b1_2;
import c1.d1_2;
import c1.e1_2;
import c1.f1_2;
import c1.g1_2;
import c1.h1_2;
import c1.n1_2;
import c1.p1_2;
import c1.u1_2;
import c1.w1_2;
import c1.x1_2;

import java.util.List;

public final class PlayerViewListener implements f1_2, View.OnLayoutChangeListener, View.OnClickListener, app.player.QueryAction, app.player.ErrorListener {
    /**
     * One holder is passed to every h call in O, so its contents reflect only the latest call.
     */
    public final n1_2 period = new n1_2();
    public final PlayerView playerView;
    /**
     * Stays null whenever the timeline is empty or the remembered period can no longer be matched.
     */
    public Object periodUid;

    public PlayerViewListener(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void A(c1.h_2 error) { }
    @Override
    public final void B(boolean isPlaying) { }
    @Override
    public final void C(int width, int height) { }
    @Override
    public final void D(j1.o_2 state) { }
    @Override
    public final void E(u1_2 tracks) { }

    @Override
    public final void F(x1_2 playlist) {
        // Calls h() only for a value other than x1_2.e, when a player is attached and its J() is
        // not 1.
        if (!playlist.equals(x1_2.e)) {
            PlayerView view2 = this.playerView;
            h1_2 player = view2.G;
            if (player != null && ((j1.e0_2) player).J() != 1) {
                view2.h();
            }
        }
    }

    @Override
    public final void I(c1.q0_2 window, int size) { }
    @Override
    public final void K(c1.t0_2 trackGroups) { }

    @Override
    public final void O(w1_2 timeline) {
        PlayerView view = this.playerView;
        h1_2 playerController = view.G;
        // getClass throws NullPointerException if no player G is attached when the timeline
        // changes.
        playerController.getClass();
        c1.j_2 controller = (c1.j_2) playerController;

        // When command 17 is unavailable, the constant p1_2.a stands in, and it reaches the
        // empty-timeline branch only if its r() returns true.
        p1_2 timeline2 = controller.e(17)
                ? ((j1.e0_2) controller).E()
                : p1_2.a;
        if (!timeline2.r()) {
            if (controller.e(30) && !((j1.e0_2) controller).F().a.isEmpty()) {
                int index = ((j1.e0_2) controller).B();
                n1_2 period = this.period;
                // When command 30 is available and F().a is non-empty, the uid of the period at
                // index B() is remembered.
                periodUid = timeline2.h(index, period, true).b;
            } else {
                Object periodObj = periodUid;
                if (periodObj != null) {
                    // Example: the remembered uid is found at index 2 and h gives c equal to A(),
                    // so O returns early. An index of -1 or a different c clears the uid and falls
                    // through to l(false).
                    int index = timeline2.b(periodObj);
                    if (index != -1) {
                        int last = timeline2.h(index, period, false).c;
                        if (((j1.e0_2) controller).A() == last) {
                            return;
                        }
                    }
                    periodUid = null;
                }
            }
        } else {
            periodUid = null;
        }
        view.l(false);
    }

    @Override
    public final void P(boolean isPlayingAd) { }
    @Override
    public final void a() { }
    @Override
    public final void b() { }

    @Override
    public final void c(int repeatMode) {
        int tag = PlayerView.T;
        playerView.j();
    }

    @Override
    public final void d(int size) { }
    @Override
    public final void f(c1.t_2 volume) { }
    @Override
    public final void g(int width) { }
    @Override
    public final void h(e1_2 params) { }
    @Override
    public final void i(j1.o_2 error) { }

    @Override
    public final void j(int size, g1_2 outPosition, g1_2 positionInfo) {
        int tag = PlayerView.T;
        PlayerView view = playerView;
        // Hides the controller only when both b() and Q hold, and does nothing if D is null.
        if (view.b() && view.Q) {
            androidx.media3.ui.PlayerControlView controller = view.D;
            if (controller != null) {
                controller.hide();
            }
        }
    }

    @Override
    public final void k(d1_2 error) { }
    @Override
    public final void l(int speed) { }
    @Override
    public final void n(boolean isScanning) { }
    @Override
    public final void o() {
        View shutter = playerView.c;
        if (shutter != null) {
            shutter.setVisibility(4);
        }
    }

    @Override
    public final void onClick(View v) {
        int tag = PlayerView.T;
        playerView.g();
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The cast means this listener must be registered only on a TextureView. S is passed along
        // on each layout change.
        PlayerView.a((TextureView) v, playerView.S);
    }

    @Override
    public final void p(e1.c_2 cueGroup) {
        SubtitleView view = playerView.g;
        if (view != null) {
            // The cues from cueGroup.a reach the subtitle view only when one exists.
            view.setCues(cueGroup.a);
        }
    }

    @Override
    public final void q(boolean isLimited) { }
    @Override
    public final void r(c1.w0_2 metadata) { }
    @Override
    public final void s(List list) { }
    @Override
    public final void t(int size, boolean isScanning) { }

    @Override
    public final void u(int playbackMode, boolean paused) {
        int tag = PlayerView.T;
        PlayerView view = playerView;
        // Calls i() before choosing between hiding the controller and calling c(false).
        view.i();
        if (view.b() && view.Q) {
            androidx.media3.ui.PlayerControlView controller = view.D;
            if (controller != null) {
                controller.hide();
            }
        } else {
            view.c(false);
        }
    }

    @Override
    public final void w(b1_2 errorCode) { }

    @Override
    public final void x(int width) {
        int tag = PlayerView.T;
        PlayerView view = playerView;
        // Same as u, with k() also called after i().
        view.i();
        view.k();
        if (view.b() && view.Q) {
            androidx.media3.ui.PlayerControlView controller = view.D;
            if (controller != null) {
                controller.hide();
            }
        } else {
            view.c(false);
        }
    }
}
