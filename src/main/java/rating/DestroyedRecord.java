package rating;

/** The review screen was destroyed: the time in monotonic and in wall-clock microseconds. */
public final class DestroyedRecord {
    public final RatingManager manager;
    public final long nanoTimeMicros;
    public final long wallTimeMicros;

    public DestroyedRecord(RatingManager manager, long nanoTimeMicros, long wallTimeMicros) {
        this.manager = manager;
        this.nanoTimeMicros = nanoTimeMicros;
        this.wallTimeMicros = wallTimeMicros;
    }
}
