/*
 * Two distinct shared instances tell a pause by the user from a pause by the network, compared by
 * identity.
 */
package app.upload;

import app.callbacks.DrawableUtils;

public final class Paused extends DrawableUtils {
    public static final Paused pausedByUser = new Paused();
    public static final Paused pausedByNetwork = new Paused();
}
