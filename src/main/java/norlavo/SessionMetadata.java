/*
 * Holds one row of session_replay_metadata (uuid, start time, partial id, status) with value
 * equality over all four fields. status is the only mutable field and it takes part in hashCode,
 * so changing it alters the hash of an instance already stored in a hash-based collection.
 */
package norlavo;

import app.kotlin.checks.Intrinsics;
import strings.StringUtils;

public final class SessionMetadata {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionMetadata)) return false;
        SessionMetadata sessionMetadata = (SessionMetadata) other;
        String uuid_ = sessionMetadata.uuid;
        if (!Intrinsics.areEqual(this.uuid, uuid_)) return false;
        if (this.startTime != sessionMetadata.startTime) return false;
        if (this.partialId != sessionMetadata.partialId) return false;
        if (!Intrinsics.areEqual(this.status, sessionMetadata.status)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((uuid·31 + folded startTime)·31 + partialId)·31 + status; uuid
        // and status must be non-null here even though equals tolerates null.
        int result = this.uuid.hashCode() * 31;
        // Folding the high 32 bits into the low ones matches Long.hashCode.
        long j = this.startTime;
        return this.status.hashCode() + 
                ((((int) (j ^ (j >>> 32))) + result) * 31 + this.partialId) * 31;
    }

    @Override
    public final String toString() {
        return StringUtils.buildWith(new StringBuilder("SRSessionMetadata(uuid=").append(this.uuid)
                .append(", startTime=").append(this.startTime)
                .append(", partialId=").append((Object) Integer.toUnsignedString(this.partialId))
                .append(", status="), this.status, ')');
    }

    public final String uuid;
    public final long startTime;
    public final int partialId;
    public String status;

    public SessionMetadata(String uuid, long startTime, int partialId, String status) {
        this.uuid = uuid;
        this.startTime = startTime;
        this.partialId = partialId;
        this.status = status;
    }
}
