/*
 * Owns a SecondsCounter and exposes its count updates as the state stream. The updates are
 * subscribed on the io scheduler and observed on main, and a step tied to this view model is
 * applied before the result is turned into a SharedStream. onCleared resets the counter after the
 * base class has cleared.
 */
package app.player2;

import app.kotlin.checks.Intrinsics;
import app.rx.observable.SharedStream;
import app.ui.base2.LongRunningViewModel;

import io.reactivex.rxjava3.core.Scheduler;

import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;

import views.ViewUtils;

public final class PlayerViewModel extends LongRunningViewModel {

    public final SecondsCounter player;
    public final SharedStream state;

    public boolean released;

    public PlayerViewModel(SchedulerProvider schedulers) {
        super();

        this.player = new SecondsCounter();

        // The provider is cast to AppSchedulers. Any other SchedulerProvider throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        AppSchedulers scheduler = (AppSchedulers) schedulers;
        Scheduler subscribeScheduler = scheduler.io();
        io.reactivex.rxjava3.core.Observable observed = this.player.getCountSubject().subscribeOn(subscribeScheduler).observeOn(scheduler.main());
        // This step holds a reference to the view model and wraps the observed stream before
        // toStream is applied.
        com.google.common.cache.g_2 onEach = new com.google.common.cache.g_2(7, this);

        this.state = ViewUtils.toStream(new io.reactivex.rxjava3.internal.operators.observable.y_2(observed, onEach, 0), 0);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The reset runs after the base cleanup, so the counter is reset each time the view model
        // is cleared.
        this.player.reset();
    }
}
