/*
 * Holds download state: a current phase and data, plus previous phase, progress and data.
 * updatePhase moves the current phase into previousPhase before storing the new one. Text form,
 * hashing and equality use only the three previous fields.
 */
package app.download;

import android.support.v4.media.d_2;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.domain.entities.app.Phase;

public final class DownloadProgress {
    public String data;
    public Phase phase;
    public int progressPercent;
    public Phase previousPhase;
    public int previousProgressPercent;
    public String previousData;

    // Set bits of i make the matching arguments take their default values.
    public DownloadProgress(Phase phase, int i) {
        // Bit 1 replaces the phase argument with NONE; for example, new DownloadProgress(x, 1)
        // stores NONE as previousPhase whatever x is.
        if ((i & 1) != 0) {
            phase = Phase.NONE;
        }
        String str;
        if ((i & 4) != 0) {
            str = "";
        } else {
            str = null;
        }
        Intrinsics.checkParameterNotNull(phase, "previousPhase");
        Intrinsics.checkParameterNotNull(str, "previousData");
        // Only the previous fields come from the arguments; phase and data always start as NONE
        // and the empty string.
        this.previousPhase = phase;
        this.previousProgressPercent = 0;
        this.previousData = str;
        this.phase = Phase.NONE;
        this.data = "";
    }

    /**
     * After updatePhase(A) and then updatePhase(B), phase is B and previousPhase is A.
     */
    public final void updatePhase(Phase phase) {
        Intrinsics.checkParameterNotNull(phase, "newValue");
        this.previousPhase = this.phase;
        this.phase = phase;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DownloadProgress(previousPhase=");
        builder.append(this.previousPhase);
        builder.append(", previousProgressPercent=");
        builder.append(this.previousProgressPercent);
        builder.append(", previousData=");
        return d_2.j(builder, this.previousData, ")");
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares, so changes to phase, progressPercent or
        // data alter neither the hash nor equality.
        return this.previousData.hashCode() + (((this.previousPhase.hashCode() * 31) + this.previousProgressPercent) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        if (this.previousPhase != downloadProgress.previousPhase) {
            return false;
        }
        if (this.previousProgressPercent != downloadProgress.previousProgressPercent) {
            return false;
        }
        if (Intrinsics.areEqual(this.previousData, downloadProgress.previousData)) {
            return true;
        }
        return false;
    }
}
