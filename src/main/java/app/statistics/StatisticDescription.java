/*
 * Holds a percentage string with a period and a colour resource id, with value equality over all
 * three fields, so two instances built from the same data compare equal and hash alike.
 */
package app.statistics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatisticDescription {

    @NotNull
    public final String percentage;

    public final int periodRes;

    public final int colorRes;

    public StatisticDescription(@NotNull String percentage, int periodRes, int colorRes) {
        // Runs on the percentage before it is stored; hashCode later calls percentage.hashCode()
        // directly.
        kr.c_2.o(percentage, "percentage");

        this.percentage = percentage;
        this.periodRes = periodRes;
        this.colorRes = colorRes;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof StatisticDescription)) {
            return false;
        }

        StatisticDescription that = (StatisticDescription) other;
        if (!kr.c_2.f(percentage, that.percentage)) {
            return false;
        }

        if (periodRes != that.periodRes) {
            return false;
        }

        return (colorRes == that.colorRes);
    }

    @Override
    public int hashCode() {
        // Folds the three fields with multiplier 31. A percentage hash h, periodRes p and colorRes
        // c give (h*31+p)*31+c, wrapping on int overflow, which stays consistent with equals.
        int hash = percentage.hashCode();
        hash = (hash * 31) + periodRes;
        hash = (hash * 31) + colorRes;

        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Description(percentage=").append(percentage);
        sb.append(", periodRes=").append(periodRes);
        sb.append(", colorRes=").append(colorRes);
        sb.append(")");

        return sb.toString();
    }
}
