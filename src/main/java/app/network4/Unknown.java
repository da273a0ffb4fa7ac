/*
 * Network state with one shared instance and no data, compared by identity.
 */
package app.network4;

public final class Unknown extends NetworkState {
    public static final Unknown instance = new Unknown();
}
