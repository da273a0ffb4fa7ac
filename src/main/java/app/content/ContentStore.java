package app.content;

/** The stored-content service the app module registers (the cache cleaner). */
public interface ContentStore {
}
