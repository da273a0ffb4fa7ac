/*
 * Feeds the media notification from a PlaybackBinder's fields as they stand at the moment each
 * method is called.
 */
package app.attachment.capture;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;

public final class PlayerServiceRef implements PlayerNotificationManager.MediaDescriptionAdapter {

    public final PlaybackBinder binder;

    public PlayerServiceRef(PlaybackBinder binder) {
        this.binder = binder;
    }

    /** The notification shows the binder's current title and subtitle. */
    @Override
    public CharSequence getCurrentContentTitle(Player player) {
        return binder.title != null ? binder.title : "";
    }

    /**
     * With a null content intent, tapping the notification opens nothing.
     */
    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        return null;
    }

    @Override
    public CharSequence getCurrentContentText(Player player) {
        // subtitle is returned as stored, so it is null until play sets it.
        return binder.subtitle;
    }

    /**
     * No large icon is returned, and callback is never used, so no icon arrives later either.
     */
    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        return null;
    }
}
