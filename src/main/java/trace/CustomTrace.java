/*
 * Value object describing one custom trace. The constructor takes a defaults bitmask that replaces
 * chosen arguments with fixed defaults, always sets startTimeMicros and endTimeMicros to 0 and
 * attributes to a new empty map, and calls CacheRegistry.register() for every instance. equals,
 * hashCode and toString all cover the same nine fields.
 */
package trace;

import android.support.v4.media.MediaCompatHelper;

import java.util.HashMap;

import registry.CacheRegistry;

import app.kotlin.checks.Intrinsics;

public final class CustomTrace {
    public final long id;
    public final String name;
    public final long startTimeMicros;
    public final long endTimeMicros;
    public final long duration;
    public final boolean startedInBG;
    public final boolean endedInBG;
    /**
     * Mutable and part of both equals and hashCode, so changing the map or this field after the
     * trace is stored in a hash-based collection changes its hash.
     */
    public HashMap attributes;
    public final long startTime;

    public CustomTrace(long id, String name, long duration, boolean startedInBG, boolean endedInBG, long startTime, int defaults) {

        // each set bit in defaults selects a default value
        if ((defaults & 1) != 0) id = -1L;
        // Example: defaults 0x13 sets id to -1, name to "" and duration to -1, and keeps the other
        // arguments; bits 0x4 and 0x8 change nothing.
        if ((defaults & 2) != 0) name = "";
        if ((defaults & 0x10) != 0) duration = -1L;
        if ((defaults & 0x20) != 0) startedInBG = false;
        if ((defaults & 0x40) != 0) endedInBG = false;
        // attributes is an empty map, whether or not bit 0x80 is set.
        HashMap attributes = new HashMap();
        if ((defaults & 0x100) != 0) startTime = 0L;

        Intrinsics.checkNotNullParameter(attributes, "attributes");

        this.id = id;
        this.name = name;
        this.startTimeMicros = 0L;
        this.endTimeMicros = 0L;
        this.duration = duration;
        this.startedInBG  = startedInBG;
        this.endedInBG = endedInBG;
        this.attributes = attributes;
        this.startTime = startTime;

        // Runs after every field is assigned, once per construction.
        CacheRegistry.register();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CustomTrace)) return false;

        CustomTrace that = (CustomTrace) other;
        long thatId = that.id;

        // Fields are checked in declaration order and the first mismatch returns false; name and
        // attributes go through Intrinsics.areEqual, and the rest through ==.
        if (this.id != thatId) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.startTimeMicros != that.startTimeMicros) return false;
        if (this.endTimeMicros != that.endTimeMicros) return false;
        if (this.duration != that.duration) return false;
        if (this.startedInBG != that.startedInBG) return false;
        if (this.endedInBG != that.endedInBG) return false;
        if (!Intrinsics.areEqual(this.attributes, that.attributes)) return false;
        return this.startTime == that.startTime;
    }

    @Override
    public final int hashCode() {
        long idValue = this.id;
        // Each long is folded as (int)(x ^ (x >>> 32)), as Long.hashCode does; the folded id times
        // 31 is the seed passed with name to MediaCompatHelper.hashWithSeed.
        int result = MediaCompatHelper.hashWithSeed(name, (int)(idValue ^ (idValue >>> 32)) * 31, 31);

        long startMicroTime = this.startTimeMicros;
        long endMicroTime = this.endTimeMicros;
        long durationValue = this.duration;
        int startBgFlag = this.startedInBG ? 1 : 0;
        int endBgFlag = this.endedInBG ? 1 : 0;

        result = ((result + (int)(startMicroTime ^ (startMicroTime >>> 32))) * 31 + (int)(endMicroTime ^ (endMicroTime >>> 32))) * 31 + (int)(durationValue ^ (durationValue >>> 32));
        // The conditional yields the flag itself, so a true flag adds 1 and a false flag adds 0
        // before the next multiplication by 31.
        result = (result * 31 + (startBgFlag != 0 ? 1 : startBgFlag)) * 31;
        result = (result + (endBgFlag != 0 ? 1 : endBgFlag)) * 31;
        result += attributes.hashCode();

        long startTimeValue = this.startTime;
        return result * 31 + (int)(startTimeValue ^ (startTimeValue >>> 32));
    }

    @Override
    public final String toString() {
        // The fixed prefix is IBGCustomTrace, not the class name, and every field is printed in
        // declaration order.
        return "IBGCustomTrace(id=" + this.id + "" +
                ", name=" + this.name + ", startTimeMicros=" +
                this.startTimeMicros + ", endTimeMicros=" +
                this.endTimeMicros + ", duration=" +
                this.duration + ", startedInBG=" + this.startedInBG +
                ", endedInBG=" + this.endedInBG + ", attributes=" +
                this.attributes + ", startTime=" + this.startTime + ")";
    }
}
