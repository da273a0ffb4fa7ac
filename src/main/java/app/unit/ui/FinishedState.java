/*
 * Load state for a unit whose content can be shown, carrying the unit and its download status.
 * UnitLoadMapper builds it in two cases: when the status reports the content as available, and
 * when re-downloading is turned off and a status is already known. Equality and hashing cover both
 * fields.
 */
package app.unit.ui;

import app.kotlin.checks.Intrinsics;
import app.unit.model.DownloadStatusEntity;
import app.unit.model.Unit;

public final class FinishedState extends LoadState {
    public final DownloadStatusEntity unitDownloadStatus;
    public final Unit unit;

    /**
     * Only the unit is checked for null here; both builders in UnitLoadMapper pass a status they
     * have already found non-null.
     */
    public FinishedState(Unit unit, DownloadStatusEntity downloadStatusEntity) {
        super();
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.unit = unit;
        this.unitDownloadStatus = downloadStatusEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishedState)) {
            return false;
        }
        FinishedState finishedState = (FinishedState) obj;
        if (!Intrinsics.areEqual(this.unit, finishedState.unit) || !Intrinsics.areEqual(this.unitDownloadStatus, finishedState.unitDownloadStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the field order unit, then status, as 31 * unit + status; for example, a unit
        // hash of 2 and a status hash of 5 give 67.
        return this.unitDownloadStatus.hashCode() + (this.unit.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Finished(unit=" + this.unit + ", unitDownloadStatus=" + this.unitDownloadStatus + ")";
    }
}
