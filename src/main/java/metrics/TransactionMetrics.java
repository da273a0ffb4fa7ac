package metrics;

/** A transaction's timings in µs: elapsed, duration and, when it was killed, the duration until then. */
public final class TransactionMetrics {
    public final long elapsedMus;
    public final long dmus;
    public final Long killDmus;

    public TransactionMetrics(long elapsedMus, long dmus, Long killDmus) {
        this.elapsedMus = elapsedMus;
        this.dmus = dmus;
        this.killDmus = killDmus;
    }
}
