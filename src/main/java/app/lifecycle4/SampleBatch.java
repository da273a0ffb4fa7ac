/*
 * Immutable holder pairing a start and end time with a list of samples, stored as the given
 * reference.
 */
package app.lifecycle4;

import java.util.List;

public final class SampleBatch {
    public final long startTime;
    public final long endTime;
    public final List samples;

    public SampleBatch(long startTime, long endTime, List samples) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.samples = samples;
    }
}
