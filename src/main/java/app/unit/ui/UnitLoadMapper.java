/*
 * Drives the load of one unit in a UnitContainerViewModel as a chain of flatMap steps. Each step
 * is a new UnitLoadMapper that carries the same view model, refresh params, course and unit under
 * another index. The access step (3) ends in NoAccessState or FinishedState, or else moves through
 * index 2 into UnitContainerViewModel.loadUnit. A (status, unit) pair at index 1 either finishes,
 * follows a running download through index 0, or retries loadUnit. Along the way the steps write
 * currentProgress, unitState.unit, retryCount and the single-unit view model's cache.
 */
package app.unit.ui;

import coroutines.CoroutineUtils;
import app.course.model.CourseInfo;
import app.download.ActiveDownload;
import app.download.ActiveDownloadThrowable;
import app.download.DownloadProgress;
import app.errors.ErrorDescription;
import app.kotlin.checks.Intrinsics;
import helpers.SheetHelper;
import base.Pair2;
import app.login.MultiFunction;
import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.flowables.ConnectableFlowable;
import io.reactivex.rxjava3.core.Observable;
import functions.ValueMapper;
import app.rxview.ObservableDispatch;
import app.unit.model.AccessDeniedState;
import app.unit.model.AvailabilityState;
import app.unit.model.DownloadStatusEntity;
import app.unit.model.Unit;
import app.ui.base.BaseViewModel;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromPublisher;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;

import java.util.Iterator;

/**
 * One step of loading a unit, chosen by index. Index 0 takes download events, 1 takes a (status,
 * unit) pair, 2 takes a reload trigger, 3 takes an access status, and 4 turns a failed load into
 * the unit's placeholder.
 */
public final class UnitLoadMapper implements ValueMapper {
    /**
     * Runs from 0 to 4; any other value acts as 3, because the access step is the default branch.
     */
    public final int index;
    public final CourseInfo courseInfo;
    public final Unit unit;
    public final RefreshParams refreshParams;
    public final UnitContainerViewModel viewModel;

    /**
     * Builds the access step, index 3. Its arguments come in a different order from those of the
     * five-argument constructor.
     */
    public UnitLoadMapper(RefreshParams refreshParams, UnitContainerViewModel unitContainerViewModel, CourseInfo courseInfo, Unit unit) {
        this.index = 3;
        this.viewModel = unitContainerViewModel;
        this.unit = unit;
        this.refreshParams = refreshParams;
        this.courseInfo = courseInfo;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        CourseInfo courseInfo = this.courseInfo;
        RefreshParams refreshParams = this.refreshParams;
        Unit unit = this.unit;
        UnitContainerViewModel unitContainerViewModel = this.viewModel;
        switch (i) {
            // Handles materialized download events. An error becomes an Error state, described as
            // Download when it is an ActiveDownloadThrowable that carries an error and as
            // UnitStateSingletons.initial otherwise. A progress item becomes Downloading.
            case 0: {
                Notification event = (Notification) obj;
                Intrinsics.checkNotNullParameter(event, "notification");
                LoadState loadState;
                if (event.isOnError()) {
                    Throwable error = event.getError();
                    ActiveDownloadThrowable activeDownloadThrowable = error instanceof ActiveDownloadThrowable ? (ActiveDownloadThrowable) error : null;
                    CoroutineUtils coroutineUtils = activeDownloadThrowable != null ? activeDownloadThrowable.error : null;
                    ErrorDescription errorDescription = coroutineUtils == null ? UnitStateSingletons.initial : new Download(activeDownloadThrowable.error);
                    loadState = new Error(errorDescription);
                } else {
                    // An event that is neither an error nor a value marks the end of the download,
                    // so loading starts over through loadUnit.
                    if (!event.isOnNext()) {
                        return UnitContainerViewModel.loadUnit(refreshParams, unitContainerViewModel, courseInfo, unit);
                    }
                    loadState = new Downloading((DownloadProgress) event.getValue());
                }
                return Observable.just(loadState);
            }
            // The pair's status is stored as currentProgress even when it is null, and the access
            // step later reads it.
            case 1: {
                es.h_2 pair = (es.h_2) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                DownloadStatusEntity downloadStatusEntity = (DownloadStatusEntity) pair.a;
                Unit unit2 = (Unit) pair.b;
                unitContainerViewModel.currentProgress = downloadStatusEntity;
                if (downloadStatusEntity != null) {
                    // A new unit replaces the container's unit. If the reference still yields the
                    // single-unit view model, the new unit also replaces the cached entry with the
                    // same id; a unit that is not in the cache is not added.
                    if (unit2 != null) {
                        unitContainerViewModel.unitState.unit = unit2;
                        SingleUnitViewModel singleUnitViewModel = (SingleUnitViewModel) unitContainerViewModel.singleUnitRef.get();
                        if (singleUnitViewModel != null) {
                            UnitState unitState = singleUnitViewModel.state;
                            Iterator it = unitState.unitCache.iterator();
                            int i2 = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    i2 = -1;
                                    break;
                                }
                                if (((Unit) it.next()).getId() == unit2.getId()) {
                                    break;
                                }
                                i2++;
                            }
                            if (i2 >= 0) {
                                unitState.unitCache.set(i2, unit2);
                            }
                        }
                    }
                    // A unit whose status SheetHelper reports as available finishes the load with
                    // that unit and status.
                    if (unit2 != null && SheetHelper.isAvailable(downloadStatusEntity)) {
                        return Observable.just(new FinishedState(unit2, downloadStatusEntity));
                    }
                    // Otherwise the step looks for a running download by the status's priority and
                    // follows that download's events through index 0.
                    int iPriority = downloadStatusEntity.getPriority();
                    ActiveDownload activeDownload = ((UnitContentDownloader) unitContainerViewModel.unitUseCase.unitContentDownloader).findActiveDownload(iPriority);
                    if (activeDownload != null) {
                        ConnectableFlowable downloadFlowable = ((UnitContentDownloadTask) activeDownload).flowable;
                        Intrinsics.checkNotNull(downloadFlowable);
                        return new ObservableFromPublisher(downloadFlowable).materialize().flatMap(new UnitLoadMapper(this.viewModel, this.refreshParams, this.courseInfo, this.unit, 0));
                    }
                }
                // When there is no status or no running download, the step counts a retry and
                // loads the unit again.
                unitContainerViewModel.retryCount++;
                return UnitContainerViewModel.loadUnit(refreshParams, unitContainerViewModel, courseInfo, unit);
            }
            case 4:
                return new PlaceholderState(unit);
            // The content step's Unit signal only restarts loadUnit.
            case 2:
                Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
                return UnitContainerViewModel.loadUnit(refreshParams, unitContainerViewModel, courseInfo, unit);
            default: {
                AvailabilityState accessStatus = (AvailabilityState) obj;
                Intrinsics.checkNotNullParameter(accessStatus, "accessStatus");
                LoadState loadState;
                // Any status other than AVAILABLE ends the load in NoAccessState.
                if (!Intrinsics.areEqual(accessStatus, AccessDeniedState.AVAILABLE)) {
                    loadState = new NoAccessState(accessStatus);
                } else {
                    DownloadStatusEntity downloadStatusEntity2 = unitContainerViewModel.currentProgress;
                    // When doNotReDownloadUnit is set and a status is already known, the load
                    // finishes at once with that status; in every other case the content is
                    // loaded.
                    if (!unitContainerViewModel.unitState.doNotReDownloadUnit || downloadStatusEntity2 == null) {
                        Observable observableLoadUnit;
                        // While the view is not DISPLAYED, the step first observes the unit's
                        // content, passing each item to ViewModelConsumer 4 and mapping it with
                        // MultiFunction.Fifteen. Once the view is displayed, a single Unit starts
                        // index 2 straight away.
                        if (unitContainerViewModel.lifeCycleEvent != BaseViewModel.LifeCycleEvent.DISPLAYED) {
                            Observable unitContent = unitContainerViewModel.unitUseCase.observeUnitContent(unit.getId());
                            ViewModelConsumer viewModelConsumer = new ViewModelConsumer(4, unitContainerViewModel);
                            Observable observableDoOnEach = unitContent.doOnNext(viewModelConsumer);
                            observableLoadUnit = observableDoOnEach.map(MultiFunction.Fifteen);
                        } else {
                            observableLoadUnit = Observable.just(kotlin.Unit.INSTANCE);
                        }
                        return observableLoadUnit.flatMap(new UnitLoadMapper(this.viewModel, this.refreshParams, this.courseInfo, this.unit, 2));
                    }
                    loadState = new FinishedState(unit, downloadStatusEntity2);
                }
                return Observable.just(loadState);
            }
        }
    }

    /**
     * The general constructor, which the chained steps use to pass their own fields on with a new
     * index.
     */
    public UnitLoadMapper(UnitContainerViewModel unitContainerViewModel, RefreshParams refreshParams, CourseInfo courseInfo, Unit unit, int i) {
        this.index = i;
        this.viewModel = unitContainerViewModel;
        this.refreshParams = refreshParams;
        this.courseInfo = courseInfo;
        this.unit = unit;
    }

    /** Index 4: the unit's placeholder, whatever failed. */
    public UnitLoadMapper(Unit unit) {
        // Keeps only the unit and leaves the other fields null; index 4 never dereferences them.
        this(null, null, null, unit, 4);
    }
}
