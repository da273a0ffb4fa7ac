/*
 * Immutable value holder for the start of a trace. It carries a trace id, timestamps in
 * microseconds, battery level, power-save state, screen orientation, name and screen title, plus
 * an isUserDefined flag. equals, hashCode and toString cover all nine fields, so two instances are
 * equal only when every field matches, with null strings and a null power-save state compared as
 * values.
 */
package app.ixdador;

import android.support.v4.media.d_2;

import app.kotlin.checks.Intrinsics;

public final class MilaTiaInitParams {

    public final long traceId;
    public final long timeStampMicros;
    public final long startTimeMicro;
    public final int batteryLevel;
    /**
     * Boxed Boolean so the power-save state can be absent; equals treats null as its own value and
     * hashCode adds 0 for it.
     */
    public final Boolean isPowerSaveModeEnabled;
    public final String screenOrientation;
    public final String name;
    public final String screenTitle;
    /**
     * This is not a constructor parameter: the constructor sets it to false, so every instance
     * built here has the same value in this field.
     */
    public final boolean isUserDefined;

    public MilaTiaInitParams(long traceId, long timeStampMicros, long startTimeMicro, int batteryLevel, Boolean isPowerSaveModeEnabled, String screenOrientation, String name, String screenTitle) {
        this.traceId = traceId;
        this.timeStampMicros = timeStampMicros;
        this.startTimeMicro = startTimeMicro;
        this.batteryLevel = batteryLevel;
        this.isPowerSaveModeEnabled = isPowerSaveModeEnabled;
        this.screenOrientation = screenOrientation;
        this.name = name;
        this.screenTitle = screenTitle;
        this.isUserDefined = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MilaTiaInitParams)) {
            return false;
        }
        MilaTiaInitParams milaTiaInitParams = (MilaTiaInitParams) other;
        // The cheap primitive comparisons come first, so mismatched ids or times return before any
        // string comparison.
        if (this.traceId != milaTiaInitParams.traceId) {
            return false;
        }
        if (this.timeStampMicros != milaTiaInitParams.timeStampMicros) {
            return false;
        }
        if (this.startTimeMicro != milaTiaInitParams.startTimeMicro) {
            return false;
        }
        if (this.batteryLevel != milaTiaInitParams.batteryLevel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPowerSaveModeEnabled, milaTiaInitParams.isPowerSaveModeEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenOrientation, milaTiaInitParams.screenOrientation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, milaTiaInitParams.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenTitle, milaTiaInitParams.screenTitle)) {
            return false;
        }
        return this.isUserDefined == milaTiaInitParams.isUserDefined;
    }

    @Override
    public final int hashCode() {
        long j = this.traceId;
        long j2 = this.timeStampMicros;
        long j3 = this.startTimeMicro;
        // Each long is folded to an int by XORing its two 32-bit halves before it enters the
        // multiply-by-31 chain; batteryLevel is added unchanged. For example, traceId 5 folds to
        // 5.
        int i = ((((int) (j ^ (j >>> 32)) * 31 + (int) (j2 ^ (j2 >>> 32))) * 31 + (int) (j3 ^ (j3 >>> 32))) * 31 + this.batteryLevel) * 31;
        Boolean bool = this.isPowerSaveModeEnabled;
        int hashCode = (i + (bool == null ? 0 : bool.hashCode())) * 31;
        hashCode = d_2.c(this.screenOrientation, hashCode, 31);
        hashCode = d_2.c(this.name, hashCode, 31);
        hashCode = d_2.c(this.screenTitle, hashCode, 31);
        boolean z = this.isUserDefined;
        // true adds 1 and false adds 0 as the final step.
        int i2 = z ? 1 : 0;
        return hashCode + i2;
    }

    @Override
    public final String toString() {
        return "MilaTiaInitParams(traceId=" + this.traceId + ", timeStampMicros=" + this.timeStampMicros + ", startTimeMicro=" + this.startTimeMicro + ", batteryLevel=" + this.batteryLevel + ", isPowerSaveModeEnabled=" + this.isPowerSaveModeEnabled + ", screenOrientation=" + this.screenOrientation + ", name=" + this.name + ", screenTitle=" + this.screenTitle + ", isUserDefined=" + this.isUserDefined + ')';
    }
}
