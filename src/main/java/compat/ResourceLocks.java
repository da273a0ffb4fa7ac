package compat;

/** The lock that guards the shared resource lookups (drawables loaded for a context). */
public final class ResourceLocks {
    public static final Object LOCK = new Object();

    private ResourceLocks() {
    }
}
