/*
 * Value type for one named timed event, with equality, hashing and text covering name, start time,
 * duration and a nanosecond start.
 */
package ui.fragment.span;

import app.kotlin.checks.Intrinsics;

public final class FragmentSpansEvent {
    public final String name;
    public final long startTime;
    public final long duration;
    public final long startTimeNano;

    /**
     * Arguments come as start, duration, name, unlike the field order; startTimeNano is always 0
     * from this constructor, so it never separates two instances built here.
     */
    public FragmentSpansEvent(long startTime, long duration, String name) {
        this.name = name;
        this.startTime = startTime;
        this.duration = duration;
        this.startTimeNano = 0L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FragmentSpansEvent)) {
            return false;
        }
        FragmentSpansEvent other2 = (FragmentSpansEvent) other;
        if (!Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }
        if (this.startTime != other2.startTime) {
            return false;
        }
        if (this.duration != other2.duration) {
            return false;
        }
        if (this.startTimeNano != other2.startTimeNano) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, so name must be non-null to hash, though the
        // constructor does not check it.
        int hashCode = this.name.hashCode() * 31;
        long j = this.startTime;
        // Each long is folded by xoring its high and low 32-bit halves, so startTime 0x100000002
        // contributes 1 xor 2 = 3; the parts combine with multiplier 31.
        int i = (((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (this.duration ^ (this.duration >>> 32)))) * 31;
        return i + ((int) (this.startTimeNano ^ (this.startTimeNano >>> 32)));
    }

    @Override
    public final String toString() {
        return "FragmentSpansEvent(name=" + this.name + ", startTime=" + this.startTime + ", duration=" + this.duration + ", startTimeNano=" + this.startTimeNano + ")";
    }

}
