package app.player;

import android.app.Notification;
import android.app.Service;

import androidx.media3.ui.PlayerNotificationManager;

import app.attachment.capture.PlaybackBinder;

/**
 * Keeps the binder's owner, the playback service, in the foreground while its notification is
 * ongoing, and stops it when the notification is cancelled.
 */
public final class NotificationListener implements PlayerNotificationManager.NotificationListener {
    public final int kind;
    public final PlaybackBinder binder;

    public NotificationListener(int kind, PlaybackBinder binder) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        Object owner = binder.owner.get();
        if (!(owner instanceof Service)) return;
        if (ongoing) ((Service) owner).startForeground(notificationId, notification);
        else ((Service) owner).stopForeground(false);
    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        Object owner = binder.owner.get();
        if (owner instanceof Service) ((Service) owner).stopSelf();
    }
}
