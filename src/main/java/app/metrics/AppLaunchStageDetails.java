/*
 * Value record for one app launch stage: a start timestamp, start and end times in microseconds,
 * and a screen name, with equality, hashing and printing over all four.
 */
package app.metrics;

import strings.StringUtils;

public final class AppLaunchStageDetails {
    public long stageStartTimeStampMicro;
    public long stageStartTimeMicro;
    public long stageEndTimeMicro;
    public final String stageScreenName;

    // Set bits of mask replace the matching argument with its default.
    public AppLaunchStageDetails(int mask, long stageStartTimeStampMicro, long stageStartTimeMicro, String stageScreenName) {
        // For example, mask 9 sets bits 1 and 8, so the timestamp becomes 0 and the name null
        // while the start time is kept. The end time always starts at 0 whatever the mask.
        this.stageStartTimeStampMicro = (mask & 1) != 0 ? 0L : stageStartTimeStampMicro;
        this.stageStartTimeMicro = (mask & 2) != 0 ? 0L : stageStartTimeMicro;
        this.stageEndTimeMicro = 0L;
        this.stageScreenName = (mask & 8) != 0 ? null : stageScreenName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppLaunchStageDetails)) {
            return false;
        }
        AppLaunchStageDetails appLaunchStageDetails = (AppLaunchStageDetails) obj;
        // The fields are mutable and take part in equals and hashCode, so changing one while the
        // object is a key in a hash set or map makes it unfindable.
        if (this.stageStartTimeStampMicro != appLaunchStageDetails.stageStartTimeStampMicro
                || this.stageStartTimeMicro != appLaunchStageDetails.stageStartTimeMicro
                || this.stageEndTimeMicro != appLaunchStageDetails.stageEndTimeMicro) {
            return false;
        }
        String str = this.stageScreenName;
        String str2 = appLaunchStageDetails.stageScreenName;
        // Two null names count as equal.
        if (str == null) {
            if (str2 != null) {
                return false;
            }
        } else if (!str.equals(str2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long start = this.stageStartTimeStampMicro;
        long startTime = this.stageStartTimeMicro;
        long endTime = this.stageEndTimeMicro;
        // Each long is folded by XORing its high and low halves, then combined with the usual 31
        // multiplier; all zeros with a null name give 0.
        int result = ((((((int) (start ^ (start >>> 32))) * 31) + ((int) (startTime ^ (startTime >>> 32)))) * 31) + ((int) (endTime ^ (endTime >>> 32)))) * 31;
        String str = this.stageScreenName;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppLaunchStageDetails(stageStartTimeStampMicro=");
        sb.append(this.stageStartTimeStampMicro);
        sb.append(", stageStartTimeMicro=");
        sb.append(this.stageStartTimeMicro);
        sb.append(", stageEndTimeMicro=");
        sb.append(this.stageEndTimeMicro);
        sb.append(", stageScreenName=");
        // The helper receives the name and the closing parenthesis to finish the string.
        return StringUtils.appendAndBuild(sb, this.stageScreenName, ')');
    }
}
