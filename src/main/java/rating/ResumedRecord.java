package rating;

/** The review screen resumed: its csr value and the time, in monotonic microseconds. */
public final class ResumedRecord {
    public final int csr;
    public final long resumedAtMicros;
    public final RatingManager manager;

    public ResumedRecord(int csr, long resumedAtMicros, RatingManager manager) {
        this.csr = csr;
        this.resumedAtMicros = resumedAtMicros;
        this.manager = manager;
    }
}
