/*
 * Every kind works on one CourseUnitViewModel and reads or writes its shared state: the request in
 * state.refreshParams, the units list, selectedIndex and the downloader behind useCase. Kinds 0
 * and 7 update the held request, and kind 1 turns a request into the unit-status stream. Kinds 3
 * and 4 schedule content deletion on the downloader's background scheduler; kind 3 then chains a
 * kind-2 instance that resets every unit's flags. Kind 5 navigates back, kind 6 opens a unit by
 * position, and the default kind maps a network state to a boolean.
 */
package app.zenrelia;

import com.ixnolor.android.core.domain.network.ConnectionType;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDeletionTask;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitDownloadPriorityTask;

import app.config.FileIo;

import app.course.CourseAction;
import app.course.CourseUnitViewModel;
import app.course.MultiFunction;
import app.course.RefreshParams;
import app.course.UnitDownloadStateUpdater;
import app.course.UnitItemAndIndex;
import app.course.UnitResultMapper;

import app.courses.Course;

import app.download.ActiveDownload;

import kotlin.Unit;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import io.reactivex.rxjava3.internal.operators.observable.s_2;
import io.reactivex.rxjava3.internal.operators.observable.y_2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.network4.NetworkState;
import app.network4.Reachable;
import app.network4.Unknown;
import app.network4.Unreachable;

import optional.Optional;

import pq.l_2;
import io.reactivex.rxjava3.core.Scheduler;

import session3.PreferenceStore;

import qs.m_2;
import kotlin.jvm.internal.Ref.IntRef;

import app.course2.UnitContentRepository;

import schedulers.SchedulerProvider;

import app.navigation.AppSettingsStore;

import app.support.SupportUtils;

import app.anr2.TaskLambda;

import app.unit.UnitViewState;

import usecase.UnitListUseCase;

import views.ViewUtils;

// Lambdas of the course unit list (refresh, downloads, unit opening, network state), selected by kind.
public final class RefreshPipeline extends m_2 implements ps.b_2 {

    /**
     * The values 0 to 7 pick a case in b; any other value falls through to the network-state case.
     */
    public final int kind;
    /**
     * The view model whose state every case reads or changes.
     */
    public final CourseUnitViewModel owner;

    public RefreshPipeline(CourseUnitViewModel videoPlayer, int i) {
        super(1);
        this.kind = i;
        this.owner = videoPlayer;
    }

    @Override
    public final Object b(Object obj) {
        Unit restored = Unit.INSTANCE;
        int i = this.kind;
        Object obj2;
        boolean viewModel = false;
        CourseUnitViewModel viewModel2 = this.owner;
        switch (i) {
            // The object returned is the held request itself, so whatever stage consumes it shares
            // that instance with the view model's state.
            case 0:
                Unit courseId = (Unit) obj;
                kr.c_2.o(courseId, "it");
                // This mutates the single RefreshParams held in navigationQueue rather than
                // making a new one. Every holder of it then sees forceRefresh on and the other two
                // flags off.
                RefreshParams refreshParams = viewModel2.state.refreshParams;
                refreshParams.forceRefresh = true;
                refreshParams.reloadUnits = false;
                refreshParams.isFirstAppearance = false;
                return refreshParams;
            case 1:
                RefreshParams refreshParams2 = (RefreshParams) obj;
                kr.c_2.o(refreshParams2, "refreshParams");
                // A fresh counter starting at 0 is made on each call and shared with
                // MultiFunction, so nothing recorded in it carries over between refreshes.
                IntRef binder2 = new IntRef();
                int id = viewModel2.state.courseId;
                boolean binder4 = refreshParams2.forceRefresh;
                UnitListUseCase uc = viewModel2.useCase;
                // The course id is read from state at call time, and forceRefresh is passed
                // straight to observeUnitStatus. The stream is then wrapped with error tracking
                // against the view model's sourcePublisher.
                s_2 binder7 = SupportUtils.applyErrorTracking(((UnitContentRepository) uc).observeUnitStatus(id, binder4), viewModel2.sourcePublisher);
                MultiFunction multiFunction = new MultiFunction(0, viewModel2, binder2);
                l0_2 mapObservable = new l0_2(binder7, multiFunction, 0);
                UnitDownloadStateUpdater binder8 = new UnitDownloadStateUpdater(viewModel2, 0);
                l_2 mediaPlayer = new l0_2(mapObservable, binder8, 0);
                boolean screen = refreshParams2.isFirstAppearance;
                Course video = viewModel2.course;
                // Only a first appearance with a course already set takes the branch that wraps
                // the stream with a 50 ms argument on scheduler fr.e_2.a. Otherwise the same
                // CourseAction step is attached without it; for example, isFirstAppearance=true
                // with course==null uses the plain path.
                if (screen && video != null) {
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    Scheduler scheduler = fr.e_2.a;
                    Objects.requireNonNull(timeUnit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    CourseAction binder9 = new CourseAction(0, viewModel2, refreshParams2);
                    return new io.reactivex.rxjava3.internal.operators.observable.l_2(mediaPlayer, 50L, timeUnit, scheduler).h(binder9);
                }
                CourseAction binder10 = new CourseAction(0, viewModel2, refreshParams2);
                return mediaPlayer.h(binder10);
            case 2:
                kr.c_2.o((Unit) obj, "it");
                List binder11 = viewModel2.units;
                Iterator iterator = binder11.iterator();
                while (iterator.hasNext()) {
                    UnitViewState binder12 = ((UnitViewState) iterator.next());
                    // wasSelected must be copied before selected is cleared, or the previous
                    // selection would be lost. Each unit is also passed FALSE through
                    // updateDownloaded.
                    boolean wasSelected = binder12.selected;
                    binder12.wasSelected = wasSelected;
                    binder12.selected = false;
                    binder12.updateDownloaded(Boolean.FALSE);
                }
                return restored;
            case 3:
                Unit course = (Unit) obj;
                kr.c_2.o(course, "it");
                UnitListUseCase uc2 = viewModel2.useCase;
                // The deletion covers the whole course: the task gets the course id, mode 0 and
                // the gr.d_2 object whose r() result is chained below.
                int video2 = viewModel2.state.courseId;
                UnitContentRepository uc4 = (UnitContentRepository) uc2;
                UnitContentDownloader video3 = (UnitContentDownloader) uc4.unitContentDownloader;
                video3.getClass();
                gr.d_2 binder14 = new gr.d_2();
                ((SchedulerProvider) video3.schedulers).background().scheduleDirect(new UnitDeletionTask(video3, video2, binder14, 0));
                Unit viewState = Unit.INSTANCE;
                // Through d, the result is chained to a kind-2 instance on the same view model,
                // which clears the selection and download flags on every unit.
                return ViewUtils.andReturn(binder14.r(), viewState).d(new RefreshPipeline(viewModel2, 2));
            case 4:
                UnitItemAndIndex courseResult = (UnitItemAndIndex) obj;
                kr.c_2.o(courseResult, "unitAndIndex");
                UnitListUseCase aeVar = viewModel2.useCase;
                UnitViewState unitItem = courseResult.unit;
                int scale = unitItem.id;
                UnitContentDownloader curTextSpan = (UnitContentDownloader) ((UnitContentRepository) aeVar).unitContentDownloader;
                // Only the first active download whose unitId equals this unit's id is cancelled.
                // A null unitId never matches, and if no download matches, deletion is still
                // scheduled.
                Iterator indexValue = curTextSpan.activeDownloads.iterator();
                while (true) {
                    if (!indexValue.hasNext()) {
                        break;
                    }
                    ActiveDownload floatValue = (ActiveDownload) indexValue.next();
                    Integer started = ((UnitContentDownloadTask) floatValue).unitId;
                    if (started != null && started.intValue() == scale) {
                        ((UnitContentDownloadTask) floatValue).cancel(true);
                        break;
                    }
                }
                gr.d_2 label = new gr.d_2();
                ((SchedulerProvider) curTextSpan.schedulers).background().scheduleDirect(new UnitDeletionTask(curTextSpan, scale, label, 1));
                Unit greaterThan = Unit.INSTANCE;
                // TaskLambda kind 7 gets the view model, the unit-and-index pair and the unit, so
                // the follow-up step has both the unit and its list position.
                return ViewUtils.andReturn(label.r(), greaterThan).i(new TaskLambda(7, viewModel2, courseResult, unitItem));
            case 5:
                Optional cancel = (Optional) obj;
                kr.c_2.o(cancel, "it");
                Object c = cancel.value;
                // An empty Optional does nothing. Any present value, whatever it holds, makes the
                // router go back once.
                if (c != null) {
                    FileIo.navigateBack(viewModel2.router);
                }
                return restored;
            case 6:
                Number amplitude = (Number) obj;
                // Despite its name, this number is looked up in units, stored as selectedIndex,
                // and passed as the position to UnitDownloadStateUpdater and UnitResultMapper. The
                // unit found there supplies the id passed to observeUnitAccess.
                int unitId = amplitude.intValue();
                // With no selected section, or when the lookup in items gives null, an empty
                // result stream is returned and selectedIndex is left unchanged.
                Course course2 = viewModel2.course;
                if (course2 != null) {
                    UnitViewState unitViewState = (UnitViewState) kotlin.collections.q_2.G0(unitId, viewModel2.units);
                    if (unitViewState != null) {
                        viewModel2.selectedIndex = unitId;
                        int id2 = unitViewState.id;
                        o0_2 ev = ((UnitContentRepository) viewModel2.useCase).observeUnitAccess(course2.courseId, id2);
                        UnitDownloadStateUpdater mediaPlayer2 = new UnitDownloadStateUpdater(viewModel2, unitId);
                        y_2 video4 = new y_2(ev, mediaPlayer2, 0);
                        UnitResultMapper multiFunction2 = new UnitResultMapper(unitId, 0, this.owner, course2, unitViewState);
                        return ViewUtils.toResult(new l0_2(video4, multiFunction2, 0));
                    }
                }
                return io.reactivex.rxjava3.core.Observable.empty();
            case 7:
                RefreshParams navigationQueue = (RefreshParams) obj;
                // Only reloadUnits is copied into the held request. A download priority task is
                // then queued on the downloader's scheduler.
                viewModel2.state.refreshParams.reloadUnits = navigationQueue.reloadUnits;
                UnitContentDownloader youtube0 = (UnitContentDownloader) ((UnitContentRepository) viewModel2.useCase).unitContentDownloader;
                ((SchedulerProvider) youtube0.schedulers).downloadScheduler().scheduleDirect(new UnitDownloadPriorityTask(youtube0, 1));
                return restored;
            default:
                NetworkState networkState = (NetworkState) obj;
                kr.c_2.o(networkState, "it");
                // Unreachable and Unknown give false. Reachable over WWAN gives the stored
                // mobile-data notification preference, read with Boolean.TRUE passed alongside the
                // key. Reachable over any other connection type gives false.
                if (networkState instanceof Unreachable) {
                    return viewModel;
                }
                if (networkState instanceof Reachable) {
                    boolean isWwan = ((Reachable) networkState).connectionType == ConnectionType.WWAN;
                    if (isWwan) {
                        obj2 = ((PreferenceStore) ((AppSettingsStore) viewModel2.settingsManager).keyValueStore).get(Boolean.TRUE, "downloader.notify_about_mobile_data");
                        kr.c_2.l(obj2);
                        viewModel = ((Boolean) obj2).booleanValue();
                    }
                    return viewModel;
                }
                if (networkState instanceof Unknown) {
                    return viewModel;
                }
                // Any NetworkState subtype other than the three above ends here with an exception.
                throw new androidx.fragment.app.y_2(12, 0);
        }
    }
}
