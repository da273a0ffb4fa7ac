/*
 * Immutable value that pairs a session start time with an optional info timestamp, implementing
 * SessionTiming with value-based equals, hashCode and toString.
 */
package app.anr2;

import app.kotlin.checks.Intrinsics;

public final class InvalidStartTimeInfo implements SessionTiming {
    public final long startTime;
    public final Long infoTimestamp;

    public InvalidStartTimeInfo(long startTime, Long infoTimestamp) {
        this.startTime = startTime;
        this.infoTimestamp = infoTimestamp;
    }

    @Override
    public final long getStartTime() {
        return this.startTime;
    }

    @Override
    public final Long getInfoTimeStamp() {
        return this.infoTimestamp;
    }

    @Override
    public final boolean equals(Object v) {
        if (this == v) {
            return true;
        }
        if (!(v instanceof InvalidStartTimeInfo)) {
            return false;
        }
        InvalidStartTimeInfo invalidStartTimeInfo = (InvalidStartTimeInfo) v;
        // Equal only when both the start time and the timestamps match; two null timestamps count
        // as equal.
        if (this.startTime != invalidStartTimeInfo.startTime) {
            return false;
        }
        return Intrinsics.areEqual(this.infoTimestamp, invalidStartTimeInfo.infoTimestamp);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(startTime) + hash(infoTimestamp), with 0 for a null timestamp.
        // Example: startTime 1 with a null timestamp gives 31.
        int iHashCode = Long.valueOf(startTime).hashCode() * 31;
        Long l = infoTimestamp;

        return iHashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        // For startTime 5 and no timestamp this yields Invalid(startTime=5, infoTimeStamp=null).
        StringBuilder sb = new StringBuilder("Invalid(startTime=");
        sb.append(this.startTime).append(", infoTimeStamp=").append(this.infoTimestamp).append(')');
        return sb.toString();
    }
}
