/*
 * Immutable value holder for the end of a trace: the activity class name, an optional module name,
 * the refresh rate and the elapsed time in microseconds. equals, hashCode and toString all cover
 * these four fields.
 */
package app.ixdador;

import app.kotlin.checks.Intrinsics;

public final class MilaTiaEndParams {

    public final String activityClassName;
    public final String moduleName;
    public final int refreshRate;
    public final long elapsedTimeMicro;

    /**
     * Arguments come in the order refreshRate, elapsedTimeMicro, activityName, moduleName, which
     * differs from the field and toString order, so positional callers must follow this signature.
     */
    public MilaTiaEndParams(int refreshRate, long elapsedTimeMicro, String activityName, String moduleName) {
        this.activityClassName = activityName;
        this.moduleName = moduleName;
        this.refreshRate = refreshRate;
        this.elapsedTimeMicro = elapsedTimeMicro;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MilaTiaEndParams)) {
            return false;
        }
        MilaTiaEndParams milaTiaEndParams = (MilaTiaEndParams) other;
        if (!Intrinsics.areEqual(this.activityClassName, milaTiaEndParams.activityClassName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moduleName, milaTiaEndParams.moduleName)) {
            return false;
        }
        if (this.refreshRate != milaTiaEndParams.refreshRate) {
            return false;
        }
        return this.elapsedTimeMicro == milaTiaEndParams.elapsedTimeMicro;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.activityClassName.hashCode() * 31;
        String str = this.moduleName;
        // Each step multiplies the running hash by 31 before adding the next field, in the order
        // activity, module, refresh rate, elapsed time, the same order equals compares them; a
        // null moduleName adds 0.
        int hashCode2 = (((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.refreshRate) * 31;
        long j = this.elapsedTimeMicro;
        // The long is folded into an int by XORing its high and low 32-bit halves, as
        // Long.hashCode does; for example (1L<<32)|1 gives 1^1 = 0.
        return hashCode2 + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return "MilaTiaEndParams(activityClassName=" + this.activityClassName + ", moduleName=" + this.moduleName + ", refreshRate=" + this.refreshRate + ", elapsedTimeMicro=" + this.elapsedTimeMicro + ')';
    }
}
