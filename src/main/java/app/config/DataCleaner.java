package app.config;

/** Clears a store's stored data; d() does the clearing. */
public interface DataCleaner {
    void d();
}
