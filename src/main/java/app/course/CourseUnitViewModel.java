package app.course;

import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;

import app.course2.UnitContentRepository;

import app.courses.Course;

import crash.CrashLog;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import app.rx.observable.SourcePublisher;

import app.course.RefreshParams;

import app.navigation.child.ChildRouterManager;

import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;

import app.navigation.AppSettingsProvider;

import subjects.AnswerSubject;

import app.viewmodel.LongRunningTaskViewModel;

import usecase.UnitListUseCase;

import app.ui.base2.LongRunningViewModel;

import app.zenrelia.RefreshPipeline;

import app.rx.observable.SharedStream;

import functions.ErrorMapper;

/**
 * Holds the course unit list state and the selected index. Its router is also used to send denied
 * units to the course-unit screen.
 */
public final class CourseUnitViewModel extends LongRunningViewModel {
    public RefreshParams refreshParams;
    public long lastRefreshTime;
    public Course course;
    public Integer selectedIndex;
    public RefreshParams listState;
    public final CrashLog crashLog;
    public final ChildRouterManager router;
    public final SchedulerProvider schedulers;
    public final UnitListUseCase useCase;
    public final AppSettingsProvider settingsManager;
    public final State state;
    public List units;
    public final SourcePublisher sourcePublisher;
    public final AnswerSubject answerSubject;
    public final LongRunningTaskViewModel longRunningTask;
    public final AnswerSubject resultSubject;
    /** Told of each course the list loads (CourseAction kind 0); the details screen sets it. */
    public ErrorMapper eventHandler;
    /** The requests to download all units (the answer subject). */
    public final AnswerSubject downloadAllTrigger;

    public CourseUnitViewModel(CrashLog crashLog, ChildRouterManager router, SchedulerProvider schedulers, UnitListUseCase useCase, AppSettingsProvider settingsManager) {
        super();
        kr.c_2.o(crashLog, "crashLog");
        kr.c_2.o(router, "router");
        kr.c_2.o(schedulers, "schedulers");
        kr.c_2.o(useCase, "useCase");
        kr.c_2.o(settingsManager, "settingsManager");
        this.crashLog = crashLog;
        this.router = router;
        this.schedulers = schedulers;
        this.useCase = useCase;
        this.settingsManager = settingsManager;
        this.state = new State();
        this.units = kotlin.collections.s_2.a;
        this.sourcePublisher = new SourcePublisher();
        this.answerSubject = new AnswerSubject();
        this.longRunningTask = LongRunningViewModel.flatMapTask(this, new RefreshPipeline(this, 1));
        // The use case must be a UnitContentRepository whose downloader is a
        // UnitContentDownloader; any other type fails here during construction.
        UnitContentDownloader downloader = (UnitContentDownloader) ((UnitContentRepository) useCase).unitContentDownloader;
        Flowable downloadUpdates = downloader.downloadUpdates;
        kr.c_2.l(downloadUpdates);
        // Download updates are handled on the UI scheduler. The subscription joins
        // compositeDisposable so that it is released together with the view model.
        Disposable subscription = downloadUpdates.observeOn(((AppSchedulers) downloader.schedulers).main())
                .subscribe(new UnitDownloadStateUpdater(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        qq.a_2 compositeDisposable = this.disposables;
        kr.c_2.o(compositeDisposable, "compositeDisposable");
        compositeDisposable.a(subscription);
        this.resultSubject = new AnswerSubject();
        this.downloadAllTrigger = this.answerSubject;
    }

    /** The unit list's load requests: the held one, then each download-all request. */
    public final SharedStream getUnitsDriver() {
        return new SharedStream(this.downloadAllTrigger.startWithItem(this.state.refreshParams));
    }

    /** Runs the loads and tells whether one is running. */
    public final LongRunningTaskViewModel getActivityTracker() {
        return this.longRunningTask;
    }

    /** The loads' failures (an empty Optional clears one). */
    public final SharedStream getReloadRequests() {
        return this.longRunningTask.getErrors();
    }

    /** The screen's arguments: the course the state holds. */
    public final State getArguments() {
        return this.state;
    }

    public final UnitContentRepository getRepository() {
        return (UnitContentRepository) this.useCase;
    }

    /** Set false by the files tab before it asks the details screen to refresh. */
    public final model.ValueHolder refreshRelay = new model.ValueHolder(0);

    /** The holder of the refresh relay the files tab resets: this view model. */
    public final CourseUnitViewModel getPermissionViewModel() {
        return this;
    }

    public final UnitContentRepository getConnectivity() {
        return getRepository();
    }

    /** Selects the unit the resume button opens, by its position in the list. */
    public final void resume(Object unit) {
        this.selectedIndex = this.units.indexOf(unit);
    }
}
