package com.instabug.crash.models;

/** A non-fatal error the app reports, and the level it is reported at. */
public final class IBGNonFatalException {
    /** How severe a non-fatal is; sent to the server as its severity number. */
    public enum Level {
        ERROR(1);

        private final int severity;

        Level(int severity) {
            this.severity = severity;
        }

        public Integer getSeverity() {
            return severity;
        }
    }
}
