/*
 * Drives a swipe-to-refresh list: it exposes a lazily built refresh stream, wires an optional
 * error view's button to refresh, binds four streams together and tracks paging state. bind
 * combines the streams with a RefreshResultHandler and adds the subscription to the disposable
 * given at construction, so disposing that container ends every binding made here. pages maps page
 * numbers to Boolean flags and starts, as after reset, with page 1 set to false and currentPage 1.
 * The refresh indicator is shown or hidden only when a SwipeRefreshLayout was given.
 */
package app.attachment.capture;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import lazy.LazyValue;
import base.Pair2;
import app.unit.ui.UnitStateLambda;
import app.kotlin.checks.Intrinsics;
import org.koin.core.component.KoinComponent;
import filters.ExceptionFilter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import functions.StateHolder;
import org.koin.core.Koin;
import optional.Optional;
import app.rx.observable.SharedStream;
import subjects.AnswerSubject;
import app.player2.EmptyOrErrorView;

public final class SwipeRefreshPresenter implements KoinComponent {
    public final EmptyOrErrorView emptyView;

    public final EmptyOrErrorView errorView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final CompositeDisposable compositeDisposable;

    public final LazyValue refreshStream;

    public boolean inProgress;

    public StateHolder stateListener;

    public final AnswerSubject subject;

    public final LinkedHashMap pages;

    public int currentPage;

    /**
     * The single view passed here becomes errorView, and emptyView stays null.
     */
    public SwipeRefreshPresenter(EmptyOrErrorView emptyOrErrorView, SwipeRefreshLayout swipeRefreshLayout, String str, CompositeDisposable disposable) {
        this(null, emptyOrErrorView, swipeRefreshLayout, str, disposable);
    }

    /** The refreshes the user asks for (a pull, or retry on the error view). */
    public final SharedStream getOnSwipeToRefresh() {
        return getLazyValue();
    }

    /**
     * Each call adds a new subscription, so calling bind twice keeps both running until the
     * disposable is cleared.
     */
    public final void bind(SharedStream getCancellationToken, SharedStream getAppId, SharedStream sharedStream, SharedStream sharedStream2) {
        // Missing streams fall back to a constant first value.
        if (sharedStream == null) {
            int bufferSize = SharedStream.DEFAULT_BUFFER;
            sharedStream = SharedStream.just(Boolean.FALSE);
        }
        if (sharedStream2 == null) {
            int bufferSize = SharedStream.DEFAULT_BUFFER;
            // The last stream also gets an empty Optional as its first item even when it is
            // supplied, so it has a value from the start.
            sharedStream2 = SharedStream.just(new Optional(null));
        }
        WeakReference reference = new WeakReference(this);
        int bufferSize = SharedStream.DEFAULT_BUFFER;
        // Items of the first stream pass through UnitStateLambda(10, this) before they are
        // combined. The handler receives a weak reference to this presenter as well as the
        // presenter itself.
        io.reactivex.rxjava3.disposables.Disposable disposable = SharedStream.combineLatest(getCancellationToken.doOnNext(new UnitStateLambda(10, this)), getAppId, sharedStream, sharedStream2.startWithItem(new Optional(null)), new RefreshResultHandler(reference, this)).subscribe();
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Intrinsics.checkParameter(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
    }

    /** Starts paging over from the first page, as a new sort or filter does. */
    public final void reset() {
        this.pages.clear();
        // Page 1 is put back with false, matching the state the constructor sets.
        this.pages.put(1, Boolean.FALSE);
        this.currentPage = 1;
    }

    /** The same binding for plain observables. */
    public final void bind(io.reactivex.rxjava3.core.Observable refreshes, io.reactivex.rxjava3.core.Observable empties,
                           io.reactivex.rxjava3.core.Observable loading, io.reactivex.rxjava3.core.Observable errors) {
        // refreshes and empties must not be null; a null loading or errors stays null so the main
        // bind substitutes its constants.
        bind(new SharedStream(refreshes), new SharedStream(empties), loading == null ? null : new SharedStream(loading),
                errors == null ? null : new SharedStream(errors));
    }

    /** The same binding with the loading and error streams as plain observables, delivered on the main thread (a list's
     * load toggles them on its request's threads; the binding's handler sets the views). */
    public final void bindSources(SharedStream refreshes, SharedStream empties, io.reactivex.rxjava3.core.Observable loading,
                                  io.reactivex.rxjava3.core.Observable errors) {
        // Here loading and errors are wrapped directly, so both must be supplied.
        bind(refreshes, empties, new SharedStream(loading).asDriver(), new SharedStream(errors).asDriver());
    }

    /**
     * The first call builds the stream from SwipeRefreshCallback(this, 0); later calls return the
     * same instance.
     */
    public final SharedStream getLazyValue() {
        return (SharedStream) this.refreshStream.getValue();
    }

    /** Shows the refresh indicator, as a load starts. Does nothing when no SwipeRefreshLayout was given. */
    public final void showRefreshing() {
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * No-op when no SwipeRefreshLayout was given, as in showRefreshing.
     */
    public final void hideRefreshing() {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final Koin getKoin() {
        return ExceptionFilter.koinFor(this);
    }

    public SwipeRefreshPresenter(EmptyOrErrorView emptyOrErrorView, EmptyOrErrorView emptyOrErrorView2, SwipeRefreshLayout swipeRefreshLayout, String str, CompositeDisposable disposable) {
        Intrinsics.checkParameter(disposable, "disposable");
        this.emptyView = emptyOrErrorView;
        this.errorView = emptyOrErrorView2;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.compositeDisposable = disposable;
        this.refreshStream = new LazyValue(new SwipeRefreshCallback(this, 0));
        this.subject = new AnswerSubject();
        // pages starts with page 1 mapped to false and currentPage 1, the same state reset
        // restores.
        this.pages = kotlin.collections.y_2.z0(new Pair2(1, Boolean.FALSE));
        this.currentPage = 1;
        // A null errorView skips both setup steps; otherwise its button shows str and runs
        // SwipeRefreshCallback(this, 1).
        if (emptyOrErrorView2 != null) {
            emptyOrErrorView2.setButtonTitle(str);
        }
        if (emptyOrErrorView2 != null) {
            emptyOrErrorView2.setButtonAction(new SwipeRefreshCallback(this, 1));
        }
    }
}
