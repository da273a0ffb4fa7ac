/*
 * One function object with two bodies picked by kind, both taking a single argument from
 * UnitViewModel. Kind 0 wraps a UnitInfo in a DispatchingCallback, subscribes on the io scheduler
 * and observes on the main thread. Any other kind turns a RefreshParams into a load through the
 * owner's loader, or returns rb.a_2.S() when a URL is already held and no reload is asked for.
 */
package app.unit4;

import qs.m_2;

import schedulers.AppSchedulers;

import app.rx.observable.j_2;

// Several lambdas share this class; kind selects which body runs.
public final class UnitLoadAction extends m_2 implements ps.b_2 {
    public final int kind;
    public final UnitViewModel owner;

    public UnitLoadAction(UnitViewModel owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object b(Object o) {
        switch (kind) {
            case 0:
                {
                    // Kind 0 is the task that UnitViewModel builds its loader with.
                    UnitInfo unitInfo = (UnitInfo) o;
                    app.content.DispatchingCallback loadTask = new app.content.DispatchingCallback(26, unitInfo, owner);
                    return new vj.b_2(1, loadTask).x(((AppSchedulers) owner.schedulers).io()).q(((AppSchedulers) owner.schedulers).mainThread());
                }
            default:
                {
                    RefreshParams params = (RefreshParams) o;
                    j_2 result;
                    // already loaded and no reload asked for: nothing to do
                    if (owner.state.url != null && !params.reload) {
                        result = rb.a_2.S();
                    } else {
                        j_2 source = rb.a_2.O(params.unitInfo);
                        result = kf.a_2.q(owner.loader.execute(source), new go.a_2(null));
                    }
                    return result;
                }
        }
    }
}
