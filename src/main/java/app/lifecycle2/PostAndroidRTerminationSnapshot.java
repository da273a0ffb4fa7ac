/*
 * Holds a termination snapshot: a list of foreground states and a session composite id, which also
 * serves as the record's name. equals compares both fields and tolerates null in either. hashCode
 * needs a non-null timeline.
 */
package app.lifecycle2;

import java.util.List;
import java.util.Objects;

public final class PostAndroidRTerminationSnapshot implements FragmentRecord {
    public final List<Boolean> foregroundTimeline;
    public final String sessionCompositeId;

    public PostAndroidRTerminationSnapshot(String sessionCompositeId, List<Boolean> list) {
        this.foregroundTimeline = list;
        this.sessionCompositeId = sessionCompositeId;
    }

    @Override // app.lifecycle2.FragmentRecord
    public final String getName() {
        return this.sessionCompositeId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PostAndroidRTerminationSnapshot) {
            PostAndroidRTerminationSnapshot postAndroidRTerminationSnapshot = (PostAndroidRTerminationSnapshot) other;
            return Objects.equals(this.foregroundTimeline, postAndroidRTerminationSnapshot.foregroundTimeline) && Objects.equals(this.sessionCompositeId, postAndroidRTerminationSnapshot.sessionCompositeId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the timeline hash by 31 and adds the id hash, using 0 for a null id. The
        // timeline must be non-null here, unlike in equals.
        return (this.foregroundTimeline.hashCode() * 31) + (this.sessionCompositeId == null ? 0 : this.sessionCompositeId.hashCode());
    }

    @Override
    public final String toString() {
        return "PostAndroidRTerminationSnapshot(foregroundTimeline=" + this.foregroundTimeline + ", sessionCompositeId=" + this.sessionCompositeId + ')';
    }
}
