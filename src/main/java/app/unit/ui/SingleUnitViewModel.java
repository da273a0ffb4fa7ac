package app.unit.ui;

import app.attachment.capture.UnitUpdaterFactory;
import app.course.model.CourseInfo;
import app.course2.TestUnitRepository;
import crash.CrashLog;
import logging.Logger2;
import app.diagnostics2.InstabugReporter;
import app.download.AppConfig;
import app.feedback.RatingContract;
import app.kotlin.checks.Intrinsics;
import app.login.MultiFunction;
import app.navigation.child.ChildRouterManager;
import app.rx.observable.SourcePublisher;
import subjects.ValueSubject;
import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;
import server.WebServer;
import app.ui.base2.LongRunningViewModel;
import app.unit.model.Unit;
import app.viewmodel.LongRunningTaskViewModel;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.core.Observable;
import kotlin.collections.CollectionsKt;

/**
 * View model for one unit. It reads the course and unit ids from state and does its completion
 * work through lazyState.
 */
public final class SingleUnitViewModel extends LongRunningViewModel {
    public final AppConfig config;
    public CourseInfo zenreLiaSubscription;
    public final SourcePublisher disposables2;
    public final UnitUpdaterFactory unitCompletionHelperFactory;
    public final Logger2 log;
    public final LongRunningTaskViewModel lazyState;
    public final ChildRouterManager router;
    public final SchedulerProvider schedulers;
    public final UnitState state;
    public final ValueSubject stateSubject;
    public final RatingContract moodManager;
    public final WebServer webServer;
    public final TestUnitRepository useCase;

    /**
     * Every dependency is rejected if null. The web server starts here and is stopped in
     * onCleared.
     */
    public SingleUnitViewModel(CrashLog crashLog, Logger2 log, AppConfig config, SchedulerProvider schedulerProvider, WebServer webServer, UnitUpdaterFactory unitCompletionHelperFactory, ChildRouterManager router, RatingContract moodManager, TestUnitRepository testUnitRepository) {
        super();
        Intrinsics.checkNotNullParameter(crashLog, "crashLog");
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        Intrinsics.checkNotNullParameter(webServer, "webServer");
        Intrinsics.checkNotNullParameter(unitCompletionHelperFactory, "unitCompletionHelperFactory");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(moodManager, "moodManager");
        Intrinsics.checkNotNullParameter(testUnitRepository, "useCase");
        this.log = log;
        this.config = config;
        this.schedulers = schedulerProvider;
        this.webServer = webServer;
        this.unitCompletionHelperFactory = unitCompletionHelperFactory;
        this.router = router;
        this.moodManager = moodManager;
        this.useCase = testUnitRepository;
        this.state = new UnitState();
        this.stateSubject = ValueSubject.create();
        this.disposables2 = new SourcePublisher();
        ((WebServer) webServer).start();
        // This is logged during construction, so it records the ids that the new UnitState holds
        // at this point.
        StringBuilder sb = new StringBuilder("SCREEN: Single unit (course id ");
        UnitState unitState = this.state;
        sb.append(unitState.courseId);
        sb.append(" unit id ");
        sb.append(unitState.unitId);
        sb.append(")");
        ((InstabugReporter) crashLog).log(sb.toString());
        // This is built last because UnitCompletionLambda index 0 reads state, which must already
        // be assigned.
        this.lazyState = LongRunningViewModel.flatMapTask(this, new UnitCompletionLambda(this, 0));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Clears the server's subscriptions and marks it not started.
        WebServer webServerImpl = (WebServer) this.webServer;
        webServerImpl.disposables.clear();
        webServerImpl.started = false;
    }

    /** The pager position of the current unit (state.unitId) among the cached units, or -1. */
    public final int getSelectedPosition() {
        return (Integer) new UnitCompletionLambda(this, 1).invoke(state.unitCache);
    }

    /**
     * An index outside unitCache gives a null unit, and the id becomes -1. Results are delivered
     * on the main thread.
     */
    public final Observable unitsForIndex(int i) {
        UnitState unitState = this.state;
        // getOrNull returns null instead of throwing for negative or too-large indexes.
        Unit unit = (Unit) CollectionsKt.getOrNull(unitState.unitCache, i);
        int i2 = unitState.courseId;
        int id = unit != null ? unit.getId() : -1;
        Observable unitAccess = this.useCase.observeUnitAccess(i2, id);
        return new ObservableMap(unitAccess, MultiFunction.Sixteen).observeOn(((AppSchedulers) this.schedulers).mainThread());
    }

    // The unit screen's streams (UnitFragment): the course's units, loaded into state.unitCache,
    // their reloads and the completions of the current unit.

    public final TestUnitRepository getUnitRepository() {
        return this.useCase;
    }

    public final SingleUnitViewModel getUnitSync() {
        return this;
    }

    private Observable unitsLookup;

    /** The course's units, loaded into state.unitCache, at each change of their statuses (on the main thread: the screen's views follow them).
     * One lookup shared by all readers (its last result replayed to a late one): each lookup refills the cache, so two at once mixed their refills. */
    public final Object getCompletionMethodOf(Object feedbackShown) {
        if (unitsLookup == null) unitsLookup = ((Observable) new UnitCompletionLambda(this, 8).invoke(feedbackShown)).observeOn(((AppSchedulers) this.schedulers).mainThread()).replay(1).refCount();
        return unitsLookup;
    }

    /** The course the units were loaded from, once loaded. */
    public final java.util.Optional<CourseInfo> getCompletionOnce(Object units) {
        return java.util.Optional.ofNullable(this.zenreLiaSubscription);
    }

    /** Whether the current unit is among the loaded units. */
    public final boolean getFeedbackState(Object units) {
        return getSelectedPosition() >= 0;
    }

    public final boolean getHasLoadedReset() {
        return !this.state.unitCache.isEmpty();
    }

    public final Observable getUnitsReloaded() {
        return (Observable) getCompletionMethodOf(Boolean.TRUE);
    }

    /** A current unit gone from the reloaded units publishes "unit_not_found" and closes the screen. */
    public final void onUnitsReloaded(Object units) {
        new UnitCompletionLambda(this, 2).invoke(getSelectedPosition());
    }

    /** A unit page's completion (its CompletionInfo): the unit's completion by its method, saved and sent (UnitCompletionLambda 3),
     * its result on the main thread (the screen closes the question sheet and redraws the bar). */
    public final Object getCoursesResults(Object completionInfo) {
        return ((Observable) new UnitCompletionLambda(this, 3).invoke(completionInfo)).observeOn(((AppSchedulers) this.schedulers).mainThread());
    }

    /** The completion's result: a logged one marks the current unit completed in the cache. */
    public final void onCoursesResults(Object result) {
        onUnitsReset(result);
    }

    public final Observable getUnitsLoaded() {
        return (Observable) getCompletionMethodOf(Boolean.FALSE);
    }

    /** The completion task's results, on the main thread (the screen's views follow them). */
    public final Observable getCompletionResults() {
        return ((Observable) this.lazyState.resultStream).observeOn(((AppSchedulers) this.schedulers).mainThread());
    }

    /** A logged completion marks the current unit completed in the cache. */
    public final void onUnitsReset(Object item) {
        if (item instanceof CompletionResult) {
            new UnitCompletionLambda(this, 4).invoke(item);
        }
    }
}
