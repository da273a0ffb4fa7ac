package app.player2;

import c1.b1_2;
import c1.d1_2;
import c1.e1_2;
import c1.f1_2;
import c1.g1_2;
import c1.h_2;
import c1.q0_2;
import c1.t0_2;
import c1.t_2;
import c1.u1_2;
import c1.w0_2;
import c1.w1_2;
import c1.x1_2;
import com.ixnolor.android.core.application.util.view.RecorderPlayerPresenter;

import java.util.List;

/**
 * Only P reacts to player events. Every other callback is deliberately a no-op, so adding
 * behaviour means filling in one of those bodies.
 */
public final class PlayerEventListener implements f1_2 {
    public final RecorderPlayerPresenter viewModel;
    public final j1.s_2 player;

    public PlayerEventListener(j1.e0_2 playerPlayer, RecorderPlayerPresenter recorderPlayerPresenter) {
        this.player = playerPlayer;
        this.viewModel = recorderPlayerPresenter;
    }

    @Override
    public final void A(h_2 value) {
    }

    @Override
    public final void B(boolean z) {
    }

    @Override
    public final void C(int i, int i3) {
    }

    @Override
    public final void D(j1.o_2 value) {
    }

    @Override
    public final void E(u1_2 value) {
    }

    @Override
    public final void F(x1_2 value) {
    }

    @Override
    public final void I(q0_2 value, int i) {
    }

    @Override
    public final void K(t0_2 value) {
    }

    @Override
    public final void O(w1_2 value) {
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void d(int i) {
    }

    @Override
    public final void f(t_2 value) {
    }

    @Override
    public final void g(int i) {
    }

    @Override
    public final void h(e1_2 value) {
    }

    @Override
    public final void i(j1.o_2 value) {
    }

    @Override
    public final void j(int i, g1_2 first, g1_2 second) {
    }

    @Override
    public final void k(d1_2 value) {
    }

    @Override
    public final void l(int i) {
    }

    @Override
    public final void n(boolean z) {
    }

    @Override
    public final void o() {
    }

    @Override
    public final void p(e1.c_2 value) {
    }

    @Override
    public final void q(boolean z) {
    }

    @Override
    public final void r(w0_2 value) {
    }

    @Override
    public final void s(List list) {
    }

    @Override
    public final void t(int i, boolean z) {
    }

    @Override
    public final void u(int i, boolean z) {
    }

    @Override
    public final void w(b1_2 value) {
    }

    @Override
    public final void x(int i) {
    }

    @Override
    public final void P(boolean z) {
        // Runs only when the playing flag turns false and C() is at least H(). Then m(0L, 5) is
        // called on the presenter's held player, if any, and j() on this player before the flag is
        // published.
        if (!z) {
            j1.e0_2 playerPlayer = (j1.e0_2) this.player;
            if (playerPlayer.C() >= playerPlayer.H()) {
                j1.s_2 controller = this.viewModel.mediaHolder.player;
                // The presenter's player may be unset, so it is skipped when null. j() on this
                // player still runs.
                if (controller != null) {
                    ((c1.j_2) controller).m(0L, 5);
                }
                ((c1.j_2) this.player).j();
            }
        }
        // Published for both true and false, and always after the reset above, so subscribers
        // never see the stop before it.
        this.viewModel.playingSubject.onNext(z);
    }
}
