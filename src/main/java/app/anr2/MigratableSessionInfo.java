/*
 * Immutable value describing a session directory with its start time, a background flag and an
 * optional info timestamp. Equality, hashing and the text form are all built from these four
 * fields.
 */
package app.anr2;

import app.kotlin.checks.Intrinsics;

import java.io.File;

public final class MigratableSessionInfo implements SessionTiming {
    public final long startTime;
    /**
     * Null when no info timestamp is known; UnitSyncAction kind 0 then adds nothing for this
     * session.
     */
    public final Long infoTimeStamp;

    public final File directory;

    public final boolean isBackground;

    public MigratableSessionInfo(File file, long startTime, boolean isBackground, Long infoTimeStamp) {
        Intrinsics.checkNotNullParameter(file, "directory");
        this.directory = file;
        this.startTime = startTime;
        this.isBackground = isBackground;
        this.infoTimeStamp = infoTimeStamp;
    }

    @Override
    public final long getStartTime() {
        return this.startTime;
    }

    @Override
    public final Long getInfoTimeStamp() {
        return this.infoTimeStamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigratableSessionInfo)) {
            return false;
        }
        MigratableSessionInfo migratableSessionInfo = (MigratableSessionInfo) obj;
        // Two instances are equal only if all four fields match, and two null timestamps count as
        // equal.
        if (!Intrinsics.areEqual(this.directory, migratableSessionInfo.directory) || this.startTime != migratableSessionInfo.startTime || this.isBackground != migratableSessionInfo.isBackground || !Intrinsics.areEqual(this.infoTimeStamp, migratableSessionInfo.infoTimeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31; for example, startTime 5 adds (int)(5 ^ 0) = 5,
        // a true background flag adds 1 and a null timestamp adds 0.
        int hashCode = this.directory.hashCode() * 31;
        long time = this.startTime;
        // The long start time is folded to an int by XORing its high and low 32 bits.
        int result = (((hashCode + ((int) (time ^ (time >>> 32)))) * 31) + (this.isBackground ? 1 : 0)) * 31;
        Long timeStamp = this.infoTimeStamp;
        return result + (timeStamp == null ? 0 : timeStamp.hashCode());
    }

    @Override
    public final String toString() {
        return "Migratable(directory=" + this.directory + ", startTime=" + this.startTime + ", isBackground=" + this.isBackground + ", infoTimeStamp=" + this.infoTimeStamp + ")";
    }
}
