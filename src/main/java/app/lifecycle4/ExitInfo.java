/*
 * Immutable value holding an exit's internal reason code, timestamp, importance and trace stream,
 * with value-based equality, hashing and a readable string form. equals and hashCode cover the
 * same four fields, so equal instances hash alike whenever the trace stream is non-null.
 */
package app.lifecycle4;

import functions.Producer;

import app.kotlin.checks.Intrinsics;

import app.tracing.TraceStreamProvider;

public final class ExitInfo {

    public final int internalReason;

    public final long timestamp;

    public final int importance;

    /**
     * Declared as Producer but assigned from a TraceStreamProvider, so equality and hashing use
     * that object's own equals and hashCode.
     */
    public final Producer traceStream;

    public ExitInfo(int internalReason, long timestamp, int importance, TraceStreamProvider traceStream) {
        this.internalReason = internalReason;
        this.timestamp = timestamp;
        this.importance = importance;
        this.traceStream = traceStream;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExitInfo)) return false;
        ExitInfo osExitInfo = (ExitInfo) other;

        if (this.internalReason != osExitInfo.internalReason) return false;
        if (this.timestamp != osExitInfo.timestamp) return false;
        if (this.importance != osExitInfo.importance) return false;
        if (!Intrinsics.areEqual(this.traceStream, osExitInfo.traceStream))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.internalReason;
        result = result * 31;
        long timestamp = this.timestamp;
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, the same mix
        // Long.hashCode uses; for example 0x100000001 gives 0x100000000, which casts to 0.
        result = (result + ((int) (timestamp ^ (timestamp >>> 32)))) * 31;
        result = (result + this.importance) * 31;
        // A null traceStream throws NullPointerException here, even though equals compares it
        // through Intrinsics.
        return result + this.traceStream.hashCode();
    }

    @Override
    public final String toString() {
        return "OSExitInfo(internalReason=" + this.internalReason + ", timestamp=" + this.timestamp
                + ", importance=" + this.importance + ", traceStream=" + this.traceStream + ")";
    }
}
