package tasks;

/** A request that runs again each time the features cache reports a new state. */
public interface RequestTask extends Runnable {
}
