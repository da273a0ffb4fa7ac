/*
 * Exposes one shared Object instance that callers can test for by reference identity.
 */
package app.common2;

public abstract class Sentinels {
    public static final Object sentinel = new Object();
}
