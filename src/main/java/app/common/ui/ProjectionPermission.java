package app.common.ui;

import android.content.Intent;

/**
 * The screen-capture (media projection) permission the user granted: the result intent that comes
 * back with it, handed to the screen recording service when recording starts.
 */
public final class ProjectionPermission {
    public static Intent resultIntent;

    private ProjectionPermission() {
    }
}
