package lambdas;

/**
 * Shared by a load's database stage and its server request: enabled once the database has given
 * what was asked for, so the request's failure is then let go (RetryErrorPredicate) instead of failing the load.
 */
public final class RetrySettings {
    public boolean enabled;
}
