/*
 * Serves as a single RxJava callback object whose mode field picks the behaviour, and every branch
 * works on the shared CourseUnitViewModel. As a mapper, mode 0 packs the view model's course and
 * units into a CourseAndUnits, mode 1 syncs each unit view state with stored download statuses and
 * live downloads, and other modes may enqueue every unlocked unit for download. As a consumer,
 * mode 0 publishes whether the course is available, and other modes refresh one unit from a
 * download event. As a predicate, mode is compared with the view model's selected index, which is
 * cleared whenever the test passes.
 */
package app.course;

import com.ixnolor.android.core.domain.entities.app.Phase;
import app.course.state.NotAvailableState;
import app.course2.UnitContentRepository;
import app.courses.Course;
import app.download.ActiveDownload;
import app.download.DownloadProgress;
import app.kotlin.checks.Intrinsics;
import app.network5.NetworkReachabilityMonitor;
import app.storage.UnitDownloadRepository;
import app.storage.UnitLoader;
import app.support.util.SupportHelpers;
import app.unit.UnitViewState;
import app.unit.model.AvailabilityState;
import app.unit.model.DownloadStatusEntity;
import app.unit.model.Unit;
import bug.report.SessionIdQueries;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.DownloadHolder;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloadTask;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import functions.ValueMapper;
import helpers.SheetHelper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import optional.Optional;
import io.reactivex.rxjava3.core.Observable;
import usecase.UnitListUseCase;

public final class UnitDownloadStateUpdater implements ValueMapper, Consumer, Predicate {
    /**
     * Selects the branch in accept and apply, and doubles as the index that test compares with
     * selectedIndex.
     */
    public final int mode;
    public final CourseUnitViewModel viewModel;

    public UnitDownloadStateUpdater(CourseUnitViewModel courseUnitViewModel, int i) {
        this.mode = i;
        this.viewModel = courseUnitViewModel;
    }

    @Override
    public final void accept(Object t) {
        int i = this.mode;
        CourseUnitViewModel courseUnitViewModel = this.viewModel;
        switch (i) {
            case 0:
                CourseAndUnits courseAndUnits = (CourseAndUnits) t;
                Intrinsics.checkNotNullParameter(courseAndUnits, "<name for destructuring parameter 0>");
                // resultSubject receives true unless the derived state is NotAvailableState.
                SessionIdQueries stateForCourse = com.instabug.library.g_2.m(courseAndUnits.course, courseAndUnits.units);
                courseUnitViewModel.resultSubject.onNext(!(stateForCourse instanceof NotAvailableState));
                break;
            default:
                DownloadHolder downloadHolder = (DownloadHolder) t;
                Intrinsics.checkNotNullParameter(downloadHolder, "activeDownloadAndStatus");
                // The holder's download is cast to UnitContentDownloadTask, which carries the unit
                // and course id used below.
                UnitContentDownloadTask activeDownload = (UnitContentDownloadTask) downloadHolder.download;
                Unit downloadedUnit = activeDownload.unit;
                if (downloadedUnit != null) {
                    // Linear search for the first view state whose id equals the downloaded unit's
                    // id; storedUnitViewState ends null when none matches, and the method then
                    // returns.
                    Iterator iterator = ((Iterable) courseUnitViewModel.units).iterator();
                    Object storedUnitViewState;
                    while (true) {
                        if (!iterator.hasNext()) {
                            storedUnitViewState = null;
                            break;
                        }
                        storedUnitViewState = iterator.next();
                        UnitViewState it = (UnitViewState) storedUnitViewState;
                        if (it.id == downloadedUnit.getId()) {
                            break;
                        }
                    }
                    UnitViewState unitViewState = (UnitViewState) storedUnitViewState;
                    if (unitViewState == null) {
                        return;
                    }
                    int navigationCourseId = courseUnitViewModel.state.courseId;
                    Integer num = activeDownload.courseId;
                    // Only downloads tagged with the course currently shown update the list; a
                    // null course id, or one from another course, is ignored even if a unit id
                    // matches.
                    if (num == null || num.intValue() != navigationCourseId) {
                        return;
                    }
                    unitViewState.update(downloadedUnit);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object apply(Object t) {
        int i = this.mode;
        CourseUnitViewModel viewModel = this.viewModel;

        switch (i) {
            case 0:
                // Mode 0 uses the Optional only as a trigger and does not read it; it snapshots
                // the course, which must be non-null, together with the view model's units list.
                Intrinsics.checkNotNullParameter((Optional) t, "it");
                Course course = viewModel.course;
                Intrinsics.checkNotNull(course);
                List<UnitViewState> unitItems = viewModel.units;
                return new CourseAndUnits(course, unitItems);
            case 1:
                // Mode 1 updates the unit view states inside courseAndUnits from two sources and
                // returns the same object.
                CourseAndUnits courseAndUnits = (CourseAndUnits) t;
                Intrinsics.checkNotNullParameter(courseAndUnits, "courseAndUnits");
                State state = viewModel.state;
                UnitListUseCase useCase = viewModel.useCase;
                List activeDownloads;
                // Keeps only active downloads whose course id equals the current state's course
                // id; any throwable while reading them falls back to an empty list instead of
                // failing the stream.
                try {
                    int rt_courseId = state.courseId;
                    UnitContentRepository useCaseUnitListUseCase = (UnitContentRepository) useCase;
                    activeDownloads = new ArrayList();
                    for (Object element : (Iterable) ((UnitContentDownloader) useCaseUnitListUseCase.unitContentDownloader).activeDownloads) {
                        UnitContentDownloadTask it = (UnitContentDownloadTask) (ActiveDownload) element;
                        boolean sameCourse = false;
                        Integer num = it.courseId;
                        if (num != null && num.intValue() == rt_courseId) {
                            sameCourse = true;
                        }
                        if (sameCourse) {
                            activeDownloads.add(element);
                        }
                    }
                } catch (Throwable data) {
                    activeDownloads = null;
                }
                if (activeDownloads == null) {
                    activeDownloads = EmptyList.INSTANCE;
                }
                List<UnitViewState> thisItems = courseAndUnits.units;
                Iterable units = thisItems;
                int courseId = state.courseId;
                UnitDownloadRepository dbDownloads = ((UnitContentRepository) useCase).dbDownloads;
                dbDownloads.getClass();
                // Loads the stored download statuses for this course through
                // SupportHelpers.useRealm and a UnitLoader.
                List<DownloadStatusEntity> downloadStatus = (List) SupportHelpers.useRealm(new UnitLoader(dbDownloads, courseId, 2));
                Iterator thatItemIndex = units.iterator();
                // i2 counts matched download statuses, i3 matched active downloads
                int i2 = 0;
                int i3 = 0;
                while (thatItemIndex.hasNext()) {
                    Object next = thatItemIndex.next();

                    UnitViewState unitOuter = (UnitViewState) next;
                    // The loop stops once every stored status and every active download has been
                    // matched, and units after that point keep their earlier download flags
                    // instead of being reset to false. Example: with one status and no active
                    // downloads, the unit after the first match ends the loop, and with both lists
                    // empty no unit is touched at all.
                    if (i2 >= downloadStatus.size() && i3 >= activeDownloads.size()) {
                        break;
                    }
                    boolean downloadPresent = false;
                    if (i2 <= downloadStatus.size()) {
                        DownloadStatusEntity dbDownloadStatus = null;
                        Iterator it2 = downloadStatus.iterator();
                        while (it2.hasNext()) {
                            DownloadStatusEntity next2 = (DownloadStatusEntity) it2.next();
                            // A status matches when its getPriority() value equals the unit id;
                            // only the first such status is used.
                            if (unitOuter.id == next2.getPriority()) {
                                dbDownloadStatus = next2;
                                break;
                            }
                        }
                        if (dbDownloadStatus != null) {
                            boolean isDownloading = false;
                            UnitDownloadStatusEnum status = dbDownloadStatus.getStatus();
                            UnitDownloadStatusEnum unitDownloadStatusEnum = UnitDownloadStatusEnum.queued;
                            // Queued, downloading, post-processing and paused-with-retry count as
                            // in progress and mark the unit selected; any other status clears the
                            // selection.
                            if (status == unitDownloadStatusEnum || dbDownloadStatus.getStatus() == UnitDownloadStatusEnum.downloading || dbDownloadStatus.getStatus() == UnitDownloadStatusEnum.post_processing || dbDownloadStatus.getStatus() == UnitDownloadStatusEnum.paused_with_error_will_retry
                            ) {
                                isDownloading = true;
                            }
                            boolean downloadCompleted;
                            // The old selected value is saved into wasSelected before it is overwritten, so
                            // this order matters.
                            unitOuter.wasSelected = unitOuter.selected;
                            unitOuter.selected = isDownloading;
                            // A status counts as downloaded when SheetHelper reports it complete,
                            // or when it is completed_metadata_only or completed_but_refreshing.
                            if (!SheetHelper.isDownloadCompleted(dbDownloadStatus) && dbDownloadStatus.getStatus() != UnitDownloadStatusEnum.completed_metadata_only && dbDownloadStatus.getStatus() != UnitDownloadStatusEnum.completed_but_refreshing) {
                                downloadCompleted = false;
                            } else {
                                downloadCompleted = true;
                            }
                            unitOuter.updateDownloaded(Boolean.valueOf(downloadCompleted));
                            if (Intrinsics.areEqual(unitOuter.downloaded, Boolean.TRUE)) {
                                // Before a downloaded unit is unlocked, previousLocked records its
                                // lock state, except that a previousLocked that was never set
                                // becomes false instead of copying locked.
                                unitOuter.previousLocked = unitOuter.previousLocked == null ? false : unitOuter.locked;
                                unitOuter.locked = false;
                            }

                            i2++;
                            downloadPresent = true;
                        }
                    }
                    // A unit with no stored status is marked not downloaded before active
                    // downloads are checked, and an active download may set it back to true.
                    if (!downloadPresent) {
                        unitOuter.updateDownloaded(Boolean.FALSE);
                    }
                    if (i3 <= activeDownloads.size()) {
                        // Attaches the first active download whose unit id equals this unit's id,
                        // and marks the unit downloaded when its progress phase is COMPLETED or
                        // COMPLETED_METADATA_ONLY; a null progress leaves the flag alone.
                        for (Object next3 : activeDownloads) {
                            ActiveDownload it3 = (ActiveDownload) next3;
                            UnitContentDownloadTask task = (UnitContentDownloadTask) it3;
                            Integer activeUnitId = task.unitId;
                            if (activeUnitId == null || unitOuter.id != activeUnitId.intValue()) {
                                continue;
                            }
                            unitOuter.activeDownload = it3;
                            DownloadProgress progress = task.progress;
                            if ((progress != null ? progress.phase : null) == Phase.COMPLETED || (progress != null ? progress.phase : null) == Phase.COMPLETED_METADATA_ONLY) {
                                unitOuter.updateDownloaded(Boolean.TRUE);
                            }
                            i3++;
                            downloadPresent = true;
                            break;
                        }
                    }
                    if (downloadPresent) {
                        unitOuter.getClass();
                    }
                }
                return courseAndUnits;
            default:
                CourseAndUnits courseAndUnits2 = (CourseAndUnits) t;
                Intrinsics.checkNotNullParameter(courseAndUnits2, "it");
                // Other modes reload units only when listState asks for it and the reachability
                // monitor reports a connection; a null listState means no reload.
                RefreshParams refreshParams = viewModel.listState;
                boolean reloadUnits = false;
                if (refreshParams != null && refreshParams.reloadUnits) {
                    reloadUnits = true;
                }
                UnitListUseCase useCase2 = viewModel.useCase;
                boolean tryReloadingUnits;
                if (reloadUnits && ((NetworkReachabilityMonitor) ((UnitContentRepository) useCase2).reachabilityManager).isConnected()) {
                    tryReloadingUnits = true;
                } else {
                    tryReloadingUnits = false;
                }
                int courseId2 = courseAndUnits2.course.courseId;
                List<UnitViewState> units2 = courseAndUnits2.units;
                ArrayList unitsIds = new ArrayList();
                // Unlocked unit ids are collected in list order either way; when reloading, each
                // such unit is also marked selected, with its old selection saved in wasSelected.
                // Locked units are skipped entirely.
                for (UnitViewState unit2 : units2) {
                    if (!unit2.locked) {
                        if (tryReloadingUnits) {
                            unit2.wasSelected = unit2.selected;
                            unit2.selected = true;
                        }
                        unitsIds.add(Integer.valueOf(unit2.id));
                    }
                }
                // The collected ids go to the downloader in one enqueueUnits call, using the
                // course id from courseAndUnits rather than state.courseId.
                if (tryReloadingUnits) {
                    UnitContentRepository useCaseUnitListUseCase3 = (UnitContentRepository) useCase2;
                    useCaseUnitListUseCase3.getClass();
                    ((UnitContentDownloader) useCaseUnitListUseCase3.unitContentDownloader).enqueueUnits(courseId2, unitsIds);
                }
                // Always emits a single Unit value, whether or not anything was enqueued.
                return Observable.just(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Passes when no index is selected or when the selected index equals mode, and clears
     * selectedIndex on every pass. Example: with selectedIndex 2, mode 1 returns false and keeps
     * it, while mode 2 returns true and clears it, after which any mode passes.
     */
    @Override
    public final boolean test(Object t) {
        Intrinsics.checkNotNullParameter((AvailabilityState) t, "it");
        CourseUnitViewModel viewModel = this.viewModel;
        Integer num = viewModel.selectedIndex;
        if (num != null) {
            int i = this.mode;
            if (num.intValue() != i) {
                return false;
            }
        }
        viewModel.selectedIndex = null;
        return true;
    }
}
