package crashes;

import app.data.TransferState;
import app.json2.JsonConvertible;
import app.network3.HeaderPair;
import app.nonfatal.DiagnosticsDbHolder;
import app.nonfatal.NonFatalDatabaseProvider;
import app.nonfatal.NonFatalOccurrenceRepository;

import base.Pair2;

import config.FeatureFlag;

import settings.CrashReportingSettings;

import snapshots.DiagnosticsSnapshot;

import java.util.ArrayList;

import org.json.JSONObject;

/** The non-fatals' part of the SDK's diagnostics upload. */
public final class DiagnosticsManager {
    private DiagnosticsManager() {
    }

    /**
     * The stored non-fatals' occurrences counted by exception type, one JSON object of name to
     * count sent as "non_fatals"; flagged empty when nothing is stored.
     */
    public static JsonConvertible getDiagnostics() {
        return () -> {
            DiagnosticsDbHolder storage = new DiagnosticsDbHolder();
            NonFatalOccurrenceRepository repository = new NonFatalOccurrenceRepository(storage, new NonFatalDatabaseProvider(), null);
            JSONObject counts = new JSONObject();
            for (Object item : storage.getNonFatals()) {
                TransferState nonFatal = (TransferState) item;
                int occurrences = repository.getNonFatalOccurrences(nonFatal.totalBytes).size();
                counts.put(nonFatal.title, counts.optInt(nonFatal.title) + occurrences);
            }
            return new Pair2(new HeaderPair(counts, "non_fatals"), counts.length() == 0);
        };
    }

    /**
     * The non-fatals' configuration and store that the diagnostics job records a non-fatal into:
     * on while non-fatal reporting is available, nothing ignored, at most 100 non-fatals kept and
     * 100 occurrences of each.
     */
    public static DiagnosticsSnapshot getSnapshot() {
        CrashReportingSettings settings = new CrashReportingSettings();
        FeatureFlag config = new FeatureFlag();
        config.enabled = (Boolean) settings.nonFatalReportingAvailable.getValue(settings, CrashReportingSettings.PROPERTIES[2]);
        config.ignoreList = new ArrayList();
        config.maxCount = 100;
        config.maxOccurrences = 100;
        return new DiagnosticsSnapshot(config, new NonFatalOccurrenceRepository(new DiagnosticsDbHolder(), new NonFatalDatabaseProvider(), config));
    }
}
