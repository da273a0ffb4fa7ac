package app.cache;

/** The data module's cache singleton (ScopedLambdaFunction kind 16, FactoryKey.CACHE_HOLDER); nothing in the app reads it yet. */
public final class CacheHolder {
}
