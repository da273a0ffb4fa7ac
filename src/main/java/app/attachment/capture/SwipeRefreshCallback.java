/*
 * Two zero-argument callbacks for a SwipeRefreshPresenter, chosen by variant. Variant 0 builds the
 * refresh-trigger stream: swipe refreshes from the layout merged with triggers pushed into the
 * presenter's subject. When there is no layout, Observables.just(Unit) takes the place of the
 * swipe stream. Any other variant pushes one Unit into that subject, which is a manual refresh
 * trigger.
 */
package app.attachment.capture;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import coroutines.CoroutineUtils;
import util.ViewUtils;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import app.rx.factory.Observables;
import app.rx.observable.SharedStream;

public final class SwipeRefreshCallback extends LambdaBase implements Function0 {
    public final int variant;
    public final SwipeRefreshPresenter $presenter;

    public SwipeRefreshCallback(SwipeRefreshPresenter swipeRefreshPresenter, int variant) {
        super(0);
        this.variant = variant;
        this.$presenter = swipeRefreshPresenter;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Unit unit = Unit.INSTANCE;
                SwipeRefreshPresenter swipeRefreshPresenter = this.$presenter;
                int defaultBuffer = SharedStream.DEFAULT_BUFFER;
                SwipeRefreshLayout swipeRefreshLayout = swipeRefreshPresenter.swipeRefreshLayout;
                // Manual triggers reach the stream only through the subject, so they also work
                // when the layout is null.
                return Observables.merge(swipeRefreshLayout != null ? ViewUtils.asObservable(CoroutineUtils.refreshes(swipeRefreshLayout)) : Observables.just(unit), ViewUtils.asObservable(swipeRefreshPresenter.subject), null, 12);
            default:
                SwipeRefreshPresenter presenter = this.$presenter;
                // Anything subscribed to the stream from variant 0 receives this Unit as a refresh
                // request.
                presenter.subject.onNext(Unit.INSTANCE);
                Unit result = Unit.INSTANCE;
                return result;
        }
    }
}
