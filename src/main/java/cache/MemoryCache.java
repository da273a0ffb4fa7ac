package cache;

/** The app flows component's in-memory cache, one for the process (kept in FileIo). */
public final class MemoryCache {
}
