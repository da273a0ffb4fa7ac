package snapshots;

import app.nonfatal.NonFatalOccurrenceRepository;

import config.FeatureFlag;

/** The non-fatals' configuration and their store, as the diagnostics job records a non-fatal. */
public final class DiagnosticsSnapshot {
    public final FeatureFlag featureFlag;
    public final NonFatalOccurrenceRepository repository;

    public DiagnosticsSnapshot(FeatureFlag featureFlag, NonFatalOccurrenceRepository repository) {
        this.featureFlag = featureFlag;
        this.repository = repository;
    }
}
