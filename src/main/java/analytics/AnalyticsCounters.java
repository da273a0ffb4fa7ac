/*
 * Holds the analytics counts: screenshots captured, screenshots dropped, and how many times each
 * error code was seen. The default constructor uses a LinkedHashMap, so codes keep first-seen
 * order. Collectors in this package raise the counts through the package-private methods and merge
 * extra codes with dumpReproErrors. deepCopy gives readers an independent snapshot that later
 * counting does not touch.
 */
package analytics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import app.apm.ApmSyncException;

import filters.ExceptionFilter;

public final class AnalyticsCounters {

    public final AtomicInteger screenShotCaptureCount;
    public final AtomicInteger screenShotDroppedCount;
    // Error code -> number of occurrences
    public final Map<String, AtomicInteger> capturedErrorCodes;

    public AnalyticsCounters() {
        this(
                new AtomicInteger(),
                new AtomicInteger(),
                new LinkedHashMap<>()
        );
    }

    /**
     * Stores the given objects as they are, without copying; deepCopy relies on this to install
     * its fresh copies.
     */
    public AnalyticsCounters(final AtomicInteger screenShotCaptureCount, final AtomicInteger screenShotDroppedCount, final Map<String, AtomicInteger> capturedErrorCodes) {
        this.screenShotCaptureCount = screenShotCaptureCount;
        this.screenShotDroppedCount = screenShotDroppedCount;
        this.capturedErrorCodes = capturedErrorCodes;
    }

    void countOccurrence(String error) {
        // Code "583" is also reported to the exception filter, then counted like any other code.
        if (Objects.equals(error, "583")) {
            ExceptionFilter.report("Unknown exception happened", 0, new ApmSyncException("An error happened due to unknown exception", 5));
        }

        // A code seen for the first time gets a zero counter, so its first call leaves it at 1. A
        // null error also works as a key, since LinkedHashMap accepts null keys.
        if (!capturedErrorCodes.containsKey(error)) {
            capturedErrorCodes.put(error, new AtomicInteger());
        }
        AtomicInteger integer = capturedErrorCodes.get(error);
        if (integer != null) {
            integer.incrementAndGet();
        }
    }

    /**
     * Dumps repro errors' codes and occurrences into the captured errors.
     *
     * @param errorsCodes repro errors' codes
     */
    void dumpReproErrors(Map<String, AtomicInteger> errorsCodes) {
        // putAll replaces rather than adds to an existing counter, e.g. {"X":2} merged with
        // {"X":1} leaves X at 1; new codes go after the existing ones.
        capturedErrorCodes.putAll(errorsCodes);
    }

    void incrementScreenShotCaptureCountIfPossible() {
        screenShotCaptureCount.incrementAndGet();
    }

    void incrementScreenShotDropCountIfPossible() {
        screenShotDroppedCount.incrementAndGet();
    }

    /**
     * Copies every counter's current value into new AtomicIntegers and a new LinkedHashMap in the
     * same key order, so later increments on either object never reach the other.
     */
    AnalyticsCounters deepCopy() {
        final Map<String, AtomicInteger> capturedErrorCodesCopy = new LinkedHashMap<>();
        for (Map.Entry<String, AtomicInteger> entry : capturedErrorCodes.entrySet()) {
            capturedErrorCodesCopy.put(entry.getKey(), new AtomicInteger(entry.getValue().get()));
        }
        return new AnalyticsCounters(
                new AtomicInteger(screenShotCaptureCount.get()),
                new AtomicInteger(screenShotDroppedCount.get()),
                capturedErrorCodesCopy
        );
    }
}
