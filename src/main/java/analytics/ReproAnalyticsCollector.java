/*
 * Counts repro settings that turn off and merges those counts into the common snapshot. Each
 * ReproRefreshEvent reads the current flags and compares each with the value remembered from the
 * last refresh. A true-to-false change counts its code. A ResetEvent clears the counts and sets
 * every remembered flag back to true.
 */
package analytics;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.config.FileIo;

import app.jobs.ConfigProvider;

import disposables.Consumer;

public final class ReproAnalyticsCollector implements AnalyticsSource, Consumer<AnalyticsEvent> {

    public final ConfigProvider reproConfigurations;
    public final AnalyticsSource analyticsSource;

    public final LinkedHashMap<String, AtomicInteger> reproErrorCodes;
    public boolean reproEnabled = true;
    public boolean reproInteractionsEnabled = true;
    public boolean reproNetworkEnabled = true;
    public boolean rensaFenEnabled = true;

    public ReproAnalyticsCollector(CommonAnalyticsCollector analyticsHolder, ConfigProvider reproConfigurations) {
        this.analyticsSource = analyticsHolder;
        this.reproConfigurations = reproConfigurations;
        reproErrorCodes = new LinkedHashMap<>();
    }

    @Override
    public AnalyticsCounters snapshot() {
        // Without the capture handle, the result starts from zeroed counters, so only the repro
        // codes appear.
        AnalyticsCounters counters =
                reproConfigurations.getCaptureHandle() ? analyticsSource.snapshot() : new AnalyticsCounters();
        // Copies of the repro AtomicInteger objects are put in. A common code with the same key
        // is overwritten.
        LinkedHashMap<String, AtomicInteger> reproCopy = new LinkedHashMap<>();
        reproErrorCodes.forEach((k, v) -> reproCopy.put(k, new AtomicInteger(v.get())));
        counters.dumpReproErrors(reproCopy);
        return counters;
    }

    @Override
    public void accept(AnalyticsEvent event) {

        if (event instanceof ReproRefreshEvent) {
            // Repro steps feature flag
            boolean currentStepsStatus = FileIo.isFeatureEnabled("REPRO_STEPS");
            countIfTurnedOff("587", currentStepsStatus, rensaFenEnabled);
            rensaFenEnabled = currentStepsStatus;

            // REPRO SDK Settings
            currentStepsStatus = reproConfigurations.isDebug();
            // Level 1 picks the code ending in 1 and any other level the one ending in 2; e.g.
            // level 2 with isDebug going from true to false counts "5882".
            countIfTurnedOff(reproConfigurations.getLevel() == 1 ? "5881" : "5882", currentStepsStatus, reproEnabled);
            reproEnabled = currentStepsStatus;
            // The paused check is counted only while reproEnabled is true after the update above.
            // The remembered interactions flag is updated below in either case, so a change made
            // while reproEnabled is false is never counted.
            if (reproEnabled) {
                currentStepsStatus = reproConfigurations.isPaused();
                countIfTurnedOff(reproConfigurations.getLevel() == 1 ? "5861" : "5862", currentStepsStatus, reproInteractionsEnabled);

            }

            reproInteractionsEnabled = reproConfigurations.isPaused();
            currentStepsStatus = reproConfigurations.isEnabled();
            countIfTurnedOff(reproConfigurations.getLevel() == 1 ? "5851" : "5852", currentStepsStatus, reproNetworkEnabled);
            reproNetworkEnabled = currentStepsStatus;
        }

        if (event instanceof ResetEvent) {
            reproErrorCodes.clear();
            // With every flag back to true, the first refresh after a reset counts each setting
            // that is currently off; the initial field values behave the same way.
            rensaFenEnabled = reproEnabled = reproInteractionsEnabled = reproNetworkEnabled = true;
        }
    }

    /**
     * current is the value just read and latest the remembered one; e.g. latest true, current
     * false adds one, starting at 1 for a new code, while false-to-false or any change to true
     * counts nothing.
     */
    public void countIfTurnedOff(String errorCode, boolean current, boolean latest) {
        // Count only a change from enabled (latest) to disabled (current)
        if (!current && latest) {
            reproErrorCodes.computeIfAbsent(errorCode, k -> new AtomicInteger(0)).incrementAndGet();
        }
    }
}
