package defaults;

/** A new entry with nothing set, as a ServiceProvider supplies on each call. */
public final class DefaultEntry {
}
