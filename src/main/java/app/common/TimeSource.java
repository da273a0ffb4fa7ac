/*
 * Supplies a current time value as a boxed Long to its callers.
 */
package app.common;

public interface TimeSource {
    Long now();
}
