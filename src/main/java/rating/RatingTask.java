package rating;

/** Rating work run on the rating executor, picked by kind: 0 applies a record to the manager. */
public final class RatingTask implements Runnable {
    public final RatingManager manager;
    public final Object record;
    public final int kind;

    public RatingTask(RatingManager manager, Object record, int kind) {
        this.manager = manager;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                manager.apply(record);
                return;
            default:
                return;
        }
    }
}
