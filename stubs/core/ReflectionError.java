// Stands in for kotlin-reflect's internal error (a reflection failure) under an invented name.
package core;

public class ReflectionError extends Error {
    /** The int is the caller's defaults mask. */
    public ReflectionError(String message, int defaults) {
        super(message);
    }
}
