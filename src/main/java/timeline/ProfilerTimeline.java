package timeline;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.telemetry.sample.Sample;

/**
 * The session profiler's samples, oldest first: battery, orientation, network, memory and storage.
 * Each sample is stamped (in seconds) as it is added.
 */
public final class ProfilerTimeline {
    /** The samples each queue keeps at full size (two minutes of 500 ms ticks). */
    public static final int CAPACITY = 240;

    public final Queue<Sample> batteryStates = new StampedQueue();
    public final Queue<Sample> orientationStates = new StampedQueue();
    public final Queue<Sample> networkStates = new StampedQueue();
    public final Queue<Sample> memoryStates = new StampedQueue();
    public final Queue<Sample> storageStates = new StampedQueue();

    /** Drops the oldest samples so that each queue keeps at most ratio times the capacity. */
    public void trim(float ratio) {
        int keep = (int) (CAPACITY * ratio);
        trim(batteryStates, keep);
        trim(orientationStates, keep);
        trim(networkStates, keep);
        trim(memoryStates, keep);
        trim(storageStates, keep);
    }

    private static void trim(Queue<Sample> samples, int keep) {
        while (samples.size() > keep) {
            samples.poll();
        }
    }

    static final class StampedQueue extends ConcurrentLinkedQueue<Sample> {
        @Override
        public boolean add(Sample sample) {
            sample.timestamp = System.currentTimeMillis() / 1000.0;
            return super.add(sample);
        }
    }
}
