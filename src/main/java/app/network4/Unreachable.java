/*
 * Network state with one shared instance and no data, compared by identity.
 */
package app.network4;

public final class Unreachable extends NetworkState {
    public static final Unreachable instance = new Unreachable();
}
