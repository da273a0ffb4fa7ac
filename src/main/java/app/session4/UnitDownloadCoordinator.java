/*
 * Holds the services used to decide whether a unit's content can be opened; resolveDownload
 * applies them to one locally held unit. The checks run in this order: offline capability, then
 * network connection, then, only when disconnected, whether the content can be reached without the
 * network. Every outcome is an AccessDeniedState. Most are given directly, and one comes from a
 * chain built on a GroupUnitsSource over the download repository.
 */
package app.session4;


import io.reactivex.rxjava3.internal.operators.observable.l0_2;

import app.common.ui.DiagnosticsJson;
import downloaders.UnitContentDownloader;
import app.unit.model.AccessDeniedState;
import app.unit.model.Unit;
import app.login.MultiFunction;
import app.network5.NetworkReachabilityMonitor;
import network.ReachabilityManager;
import courses.CoursesRepository;
import schedulers.SchedulerProvider;
import app.rxview.ObservableDispatch;
import app.storage.GroupUnitsSource;
import app.storage.UnitDownloadRepository;
import app.storage.UnitRepository;
import app.unit.util.UnitUtils;

public final class UnitDownloadCoordinator {
    public final SchedulerProvider schedulers;
    public final ReachabilityManager reachabilityManager;
    public final UnitRepository dbCourses;
    public final CoursesRepository coursesRepository;
    public final UnitContentDownloader unitContentDownloader;

    public UnitDownloadCoordinator(SchedulerProvider schedulers, ReachabilityManager reachabilityManager,
            UnitRepository dbCourses, CoursesRepository coursesRepository,
            UnitContentDownloader unitContentDownloader) {
        kr.c_2.o(schedulers, "schedulers");
        kr.c_2.o(reachabilityManager, "reachabilityManager");
        kr.c_2.o(dbCourses, "dbCourses");
        kr.c_2.o(coursesRepository, "coursesRepository");
        kr.c_2.o(unitContentDownloader, "unitContentDownloader");
        this.schedulers = schedulers;
        this.reachabilityManager = reachabilityManager;
        this.dbCourses = dbCourses;
        this.coursesRepository = coursesRepository;
        this.unitContentDownloader = unitContentDownloader;
    }

    /**
     * The method is static and takes the coordinator as this$0, so mappers that hold the
     * coordinator, such as ZenreLiaUpdater, can call it.
     */
    public static final pq.l_2 resolveDownload(UnitDownloadCoordinator this$0,
            Unit localUnit) {
        AccessDeniedState state;
        // A unit that is neither online-only, an offline unit nor an offline package gives
        // NOT_OFFLINE_CAPABLE, whatever the connection.
        if (UnitUtils.isOnlineOnly(localUnit) || UnitUtils.isOfflineUnit(localUnit)
                || DiagnosticsJson.isOfflinePackage(localUnit)) {
            boolean connected = ((NetworkReachabilityMonitor) this$0.reachabilityManager).isConnected();
            AccessDeniedState available = AccessDeniedState.AVAILABLE;
            // With a connection, every remaining unit is AVAILABLE; the checks below apply only
            // when disconnected.
            if (connected) {
                return pq.l_2.n(available);
            }
            // While disconnected, online-only and external units give OFFLINE.
            if (UnitUtils.isOnlineOnly(localUnit) || UnitUtils.isExternal(localUnit)) {
                state = AccessDeniedState.OFFLINE;
            } else {
                if (UnitUtils.hasContent(localUnit) && !DiagnosticsJson.isOfflinePackage(localUnit)) {
                    // A unit that needs a content check is read from the content downloader's
                    // downloadRepository through GroupUnitsSource for its id, then MultiFunction
                    // TwentySix and then TwentyFive. The cast requires the impl
                    // UnitContentDownloader.
                    if (UnitUtils.needsContentCheck(localUnit)) {
                        com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader unitRepository = (com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader) this$0.unitContentDownloader;
                        int unitId = localUnit.getId();
                        UnitDownloadRepository downloadRepositoryFromUnit = unitRepository.downloadRepository;
                        GroupUnitsSource emitterSource = new GroupUnitsSource(downloadRepositoryFromUnit, unitId);
                        ObservableDispatch validity = new ObservableDispatch(1, emitterSource);
                        MultiFunction fn = MultiFunction.TwentySix;
                        l0_2 function = new l0_2(validity, fn, 0);
                        MultiFunction function2 = MultiFunction.TwentyFive;
                        return new l0_2(function, function2, 0);
                    }
                    return pq.l_2.n(available);
                }
                // Reached when hasContent is false or the unit is an offline package.
                state = AccessDeniedState.CONTENT_UNAVAILABLE;
            }
        } else {
            state = AccessDeniedState.NOT_OFFLINE_CAPABLE;
        }
        return pq.l_2.n(state);
    }
}
