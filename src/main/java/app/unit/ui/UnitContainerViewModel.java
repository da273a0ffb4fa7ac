package app.unit.ui;

import app.course.model.CourseInfo;
import app.course2.TestUnitRepository;
import app.course2.UnitContentRepository;
import app.course2.UnitDownloadMapper;
import app.kotlin.checks.Intrinsics;
import app.rxview.ObservableDispatch;
import app.ui.base.BaseViewModel;
import app.ui.base2.LongRunningViewModel;
import app.unit.model.DownloadStatusEntity;
import app.unit.model.Unit;
import app.viewmodel.LongRunningTaskViewModel;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.RealtimeDownloadRequest;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import core.SurveyFetchHandler;
import subjects.AnswerSubject;
import schedulers.AppSchedulers;
import java.lang.ref.WeakReference;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import helpers.SheetHelper;

/**
 * Holds the player state for one unit. Refreshes arrive on refreshSignal and are turned into load
 * streams through viewState.
 */
public final class UnitContainerViewModel extends BaseViewModel {

    public final TestUnitRepository unitUseCase;
    public final PlayerState unitState;

    public final SurveyFetchHandler eventBinder;
    public int retryCount;
    /** A page may turn swiping between the units off (the unit pager keeps it off in any case). */
    public boolean swipeEnabled = true;

    public WeakReference singleUnitRef;
    public DownloadStatusEntity currentProgress;
    /** The unit a test's update handed over (UnitUpdateCombiner), kept with unitState.unit. */
    public Unit pendingUnit;
    /** The lifecycle event last passed on to the unit's own fragment. */
    public LifeCycleEvent dispatchedLifeCycleEvent = LifeCycleEvent.UNDEFINED;

    public final AnswerSubject refreshSignal;
    public final LongRunningTaskViewModel viewState;
    /** The refreshes this view model asks for itself (on display), beside the page's own. */
    public final Observable<RefreshParams> internalEvents;
    /** Runs each refresh as a load and hands on the load states it yields. */
    public final ObservableTransformer<RefreshParams, LoadState> processor;

    public UnitContainerViewModel(TestUnitRepository unitUseCase) {
        super();

        Intrinsics.o(unitUseCase, "useCase");

        this.unitUseCase = unitUseCase;
        unitState = new PlayerState();
        eventBinder = new SurveyFetchHandler(this);
        singleUnitRef = new WeakReference<>(null);
        refreshSignal = new AnswerSubject();
        // Kind 0 of UnitContainerLambda builds each load stream from the refresh params handed to
        // this long-running task.
        LongRunningTaskViewModel runningTaskViewModel = LongRunningViewModel.flatMapTask(this, new UnitContainerLambda(this, 0));
        viewState = runningTaskViewModel;
        // A display before the page's first load has reported (the pager displays a page as it makes it, its view's
        // load still running) asks for no second load: each load shows a new unit screen, which completes the unit again.
        internalEvents = refreshSignal.filter(refresh -> unitState.phase != null);
        // The load states reach the page's views on the main thread (a download reports on its own thread).
        processor = upstream -> ((Observable<LoadState>) viewState.load(upstream)).observeOn(((AppSchedulers) unitUseCase.schedulers).main());
    }

    /** A refresh the page asks for is itself the load action. */
    public final RefreshParams toAction(RefreshParams event) {
        return event;
    }

    /** Keeps the load state delivered for the unit. */
    public final void updateState(LoadState state) {
        new UnitContainerLambda(this, 1).invoke(state);
    }

    /**
     * Builds one load attempt. Once retryCount reaches 6 it emits an Error carrying the initial
     * state and skips the download. This method reads retryCount but never changes it.
     */
    public static final Observable loadUnit(RefreshParams refreshParams, UnitContainerViewModel unitContainerViewModel, CourseInfo courseInfo, Unit unit) {
        Observable finalObservable;
        // Stop retrying after six attempts
        if (unitContainerViewModel.retryCount >= 6) {
            finalObservable = Observable.just(new Error(UnitStateSingletons.initial));
        } else {
            boolean reload = refreshParams.reload;

            UnitContentRepository useCase = unitContainerViewModel.unitUseCase;
            useCase.getClass();

            Intrinsics.o(courseInfo, "course");
            Intrinsics.o(unit, "unit");

            int unitId = unit.getId();
            UnitContentDownloader unitContentDownloader = (UnitContentDownloader) useCase.unitContentDownloader;
            unitContentDownloader.getClass();

            Observable downloadObservable;
            // Only a TRUE value from isTestAvailable() skips the download, emitting a single Unit value so the
            // mapping chain below still runs. Null or FALSE downloads through a
            // RealtimeDownloadRequest.
            if (Intrinsics.f(unit.isTestAvailable(), Boolean.TRUE)) {
                downloadObservable = Observable.just(kotlin.Unit.INSTANCE);
            } else {
                int courseId = courseInfo.getId();
                int requestUnitId = unit.getId();
                RealtimeDownloadRequest request = new RealtimeDownloadRequest(unitContentDownloader, requestUnitId, unit, courseId);
                Observable observable = new ObservableDispatch(1, request);
                AppSchedulers downloadSchedulers = (AppSchedulers) unitContentDownloader.schedulers;
                observable = observable.subscribeOn(downloadSchedulers.downloadScheduler()).observeOn(downloadSchedulers.main());
                downloadObservable = observable;
            }

            AppSchedulers schedulers = (AppSchedulers) useCase.schedulers;
            // The download result goes through UnitDownloadMapper first and then kind 1 of
            // UnitRefreshFunction, in that order.
            Observable observable = downloadObservable.observeOn(schedulers.io()).flatMap(new UnitDownloadMapper(useCase, unitId, 0)).observeOn(schedulers.main()).flatMap(new UnitLoadMapper(unitContainerViewModel, refreshParams, courseInfo, unit, 1));

            finalObservable = observable;
        }

        return finalObservable;
    }

    @Override
    public final void onLifecycleChanged() {
        // Only the DISPLAYED event matters. A refresh with both flags false is pushed unless the
        // content is downloaded or the unit is already finished. A null currentProgress counts as
        // not downloaded.
        if (lifeCycleEvent == LifeCycleEvent.DISPLAYED) {
            DownloadStatusEntity downloadStatusEntity = currentProgress;
            boolean isDownloaded;
            if (downloadStatusEntity != null) {
                boolean downloaded = SheetHelper.isDownloadCompleted(downloadStatusEntity);
                isDownloaded = downloaded ? true : false;
            } else {
                isDownloaded = false;
            }

            boolean isFinished = unitState.phase instanceof FinishedState;
            if (!isDownloaded && !isFinished) {
                RefreshParams refreshParams = new RefreshParams(false, false);
                refreshSignal.onNext(refreshParams);
            }
        }
    }

    @Override
    public final void onCleared() {
    }
}
