package app.terminationfilter;

import app.config.FileIo;

import incident.TerminationIncident;

/** The terminations sync job's check before a first report: none is sent while crash reporting is off. */
public final class TerminationFilter {
    public boolean shouldSkip(TerminationIncident incident) {
        return !FileIo.isCrashReportingEnabled();
    }
}
