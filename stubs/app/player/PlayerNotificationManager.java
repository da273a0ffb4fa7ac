// Stands in for media3-ui's PlayerNotificationManager under an invented name, built from its constructor's arguments; hands on to the media3 one.
package app.player;

import android.content.Context;

import androidx.media3.common.Player;

/**
 * Wraps a media3 PlayerNotificationManager built with its Builder instead of extending it; only
 * setPlayer is handed on, and other calls go through manager.
 */
public final class PlayerNotificationManager {
    public final androidx.media3.ui.PlayerNotificationManager manager;

    public PlayerNotificationManager(Context context, String channelId, int notificationId,
            androidx.media3.ui.PlayerNotificationManager.NotificationListener listener,
            androidx.media3.ui.PlayerNotificationManager.MediaDescriptionAdapter descriptionAdapter,
            int smallIcon, int playIcon, int pauseIcon, int stopIcon, int rewindIcon, int fastForwardIcon, int previousIcon, int nextIcon) {
        this.manager = new androidx.media3.ui.PlayerNotificationManager.Builder(context, notificationId, channelId)
                .setNotificationListener(listener).setMediaDescriptionAdapter(descriptionAdapter)
                .setSmallIconResourceId(smallIcon).setPlayActionIconResourceId(playIcon).setPauseActionIconResourceId(pauseIcon)
                .setStopActionIconResourceId(stopIcon).setRewindActionIconResourceId(rewindIcon)
                .setFastForwardActionIconResourceId(fastForwardIcon).setPreviousActionIconResourceId(previousIcon)
                .setNextActionIconResourceId(nextIcon).build();
    }

    public void setPlayer(Player player) {
        manager.setPlayer(player);
    }
}
