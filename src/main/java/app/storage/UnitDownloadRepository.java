/*
 * Shared helpers for UnitProgress download records. openUnitQuery is the starting point of the
 * UnitProgress queries here, and buildFilteredQuery narrows it by unit ids. resetUnitStatus
 * updates one record's status and passed flag.
 */
package app.storage;

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

import app.kotlin.checks.Intrinsics;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import app.model2.UnitProgress;
import schedulers.SchedulerProvider;
import app.support.util.SupportHelpers;
import util.TextTrimmer;

import java.util.List;

public final class UnitDownloadRepository {
    /**
     * Results of the latest live group subscription. GroupUnitsSource sets it, and a
     * GroupUnitsCancellable clears it only while it still holds the results that cancellable saw
     * at creation.
     */
    public RealmResults cachedResults;
    public final SchedulerProvider schedulers;

    public UnitDownloadRepository(SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        this.schedulers = schedulerProvider;
    }

    public static final RealmQuery buildFilteredQuery(UnitDownloadRepository unitDownloadRepository, Realm realm, List list) {
        unitDownloadRepository.getClass();
        RealmQuery openUnitQuery = openUnitQuery(realm);
        // An empty list means no id filter rather than no match: [] selects every unit, while [3,
        // 7] goes to f as an Integer array.
        if (!list.isEmpty()) {
            openUnitQuery.f("unitId", (Integer[]) list.toArray(new Integer[0]));
        }
        return openUnitQuery;
    }

    public static final void resetUnitStatus(UnitDownloadRepository unitDownloadRepository, UnitProgress unitProgress) {
        unitDownloadRepository.getClass();
        UnitDownloadStatusEnum status = unitProgress.getStatus();
        // Acts only when fetchPassed() is true and a status is set. Completed gets setDuration
        // with TextTrimmer.now(), the three paused statuses become completed, and both then call
        // assignPassed(false). Other statuses return with the flag untouched.
        if (unitProgress.fetchPassed() && status != null) {
            UnitDownloadStatusEnum completed = UnitDownloadStatusEnum.completed;
            if (status == completed) {
                unitProgress.setDuration((long) TextTrimmer.now());
            } else if (status == UnitDownloadStatusEnum.paused_with_error_will_retry || status == UnitDownloadStatusEnum.paused_with_error_will_not_retry || status == UnitDownloadStatusEnum.paused) {
                unitProgress.setStatus(completed);
            } else {
                return;
            }
            unitProgress.assignPassed(false);
        }
    }

    // Refreshes the Realm outside transactions before querying units.
    public static RealmQuery openUnitQuery(Realm realm) {
        // Any Throwable from the check or refresh is swallowed, so the query still starts on the
        // Realm as it is.
        try {
            if (!realm.P()) {
                realm.Q();
            }
        } catch (Throwable unused) {
        }
        return realm.b0(UnitProgress.class);
    }

    public final List getUnitsForGroup(int i10) {
        return (List) SupportHelpers.useRealm(new UnitLoader(this, i10, 1));
    }
}
