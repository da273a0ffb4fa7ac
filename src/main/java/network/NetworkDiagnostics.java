/*
 * Immutable value holding a day's date with its success and failure counts. The no-argument
 * constructor starts at today's local midnight with both counts at zero, and copyWithDefaults
 * derives a new value that keeps the date. equals, hashCode and toString cover all three fields,
 * so instances with the same date and counts compare equal.
 */
package network;

import java.util.Calendar;
import java.util.Date;

import app.kotlin.checks.Intrinsics;

public final class NetworkDiagnostics {
    public final Date date;
    public final int successCount;
    public final int failCount;

    // Midnight of the current day.
    private static Date startOfToday() {
        Calendar instance = Calendar.getInstance();
        // Fields 11 to 14 are Calendar's hour of day, minute, second and millisecond, all zeroed
        // in the default time zone.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(
                time, 
                "calendar.time"
        );
        return time;
    }

    public NetworkDiagnostics() {
        this(startOfToday(), 0, 0);
    }

    // Bits of the mask select which counts are taken from the given instance; the date always is.
    public static NetworkDiagnostics copyWithDefaults(NetworkDiagnostics networkDiagnostics, int i, int i2, int i3) {
        Date date = networkDiagnostics.date;
        // With mask 6 both counts come from the source; with mask 2 and i2 = 5, the source's
        // success count is kept and failCount becomes 5; with mask 0 both counts come from the
        // arguments.
        int successCount = (i3 & 2) != 0 ? networkDiagnostics.successCount : i;
        int failCount = (i3 & 4) != 0 ? networkDiagnostics.failCount : i2;
        Intrinsics.checkNotNullParameter(date, "date");
        return new NetworkDiagnostics(date, successCount, failCount);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkDiagnostics)) {
            return false;
        }
        NetworkDiagnostics networkDiagnostics = (NetworkDiagnostics) obj;
        if (!Intrinsics.areEqual(this.date, networkDiagnostics.date)) {
            return false;
        }
        if (this.successCount != networkDiagnostics.successCount) {
            return false;
        }
        if (this.failCount != networkDiagnostics.failCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier; for example, a date hash of 10 with 2 successes and 1
        // failure gives (10*31+2)*31+1 = 9673.
        return (((this.date.hashCode() * 31) + 
                this.successCount) * 31) + 
                this.failCount;
    }

    @Override
    public String toString() {
        return "NetworkDiagnostics(date=" + this.date + ", successCount=" + this.successCount + ", failCount=" + this.failCount + ")";
    }

    public NetworkDiagnostics(Date date, int i, int i2) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.successCount = i;
        this.failCount = i2;
    }
}
