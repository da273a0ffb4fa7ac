/*
 * Value holder for one migration pass: the incidents created, the names of every processed session
 * directory, and the exit timestamps already migrated, which the plugin uses to skip duplicate
 * exit reports.
 */
package app.anr2;

import app.anr.AnrIncident;
import app.kotlin.checks.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MigrationResult {
    public final List<AnrIncident> incidents;
    public final List<String> migratedSessions;
    public final List<Long> migratedTimeStamps;

    public MigrationResult(List<AnrIncident> incidents, ArrayList<String> migratedSessions, List<Long> migratedTimeStamps) {
        this.incidents = incidents;
        this.migratedSessions = migratedSessions;
        this.migratedTimeStamps = migratedTimeStamps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MigrationResult)) {
            return false;
        }
        MigrationResult it = (MigrationResult) other;
        if (!Intrinsics.areEqual(this.incidents, it.incidents) || !Intrinsics.areEqual(this.migratedSessions, it.migratedSessions) || !Intrinsics.areEqual(this.migratedTimeStamps, it.migratedTimeStamps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three list hashes in declared order with multiplier 31, consistent with
        // equals. For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (((this.incidents.hashCode() * 31) + this.migratedSessions.hashCode()) * 31) + this.migratedTimeStamps.hashCode();
    }

    @Override
    public final String toString() {
        return "MigrationResult(incidents=" + this.incidents + ", migratedSessions=" + this.migratedSessions + ", migratedTimeStamps=" + this.migratedTimeStamps + ')';
    }
}
