package app.crypto;

/** The registry of the per-thread crypto instances (ThreadLocalRegistry). */
public interface ThreadLocalSource {
}
