package cleanup;

/** Told to delete its stored data (the SDK's data is being cleansed). */
public interface CleanupListener {
    void cleanse();
}
