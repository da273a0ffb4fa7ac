package cache;

/** The SDK's shared file cache, made once when the first screen resumes. */
public final class FileCache {
    public static FileCache instance;
}
