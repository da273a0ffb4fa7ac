package app.player

import android.content.Context
import android.graphics.Bitmap
import androidx.media3.common.Player
import app.attachment.capture.BitmapDeliverTask
import app.attachment.capture.PlayerServiceRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.media3.ui.PlayerNotificationManager as Media3NotificationManager

/**
 * The audio player's notification: media3's notification manager, its title and text the binder's
 * title and subtitle, its large icon loaded from the subtitle by a [BitmapDeliverTask].
 */
class PlayerNotificationManager(
    context: Context, channelId: String, notificationId: Int, listener: NotificationListener, service: PlayerServiceRef,
    smallIcon: Int, play: Int, pause: Int, stop: Int, rewind: Int, fastForward: Int, previous: Int, next: Int,
) : Media3NotificationManager(
    context, channelId, notificationId, Description(service), listener, null,
    smallIcon, play, pause, stop, rewind, fastForward, previous, next, null,
) {
    private class Description(val service: PlayerServiceRef) : MediaDescriptionAdapter {
        override fun getCurrentContentTitle(player: Player): CharSequence = service.binder.title ?: ""
        override fun createCurrentContentIntent(player: Player) = null
        override fun getCurrentContentText(player: Player): CharSequence? = service.binder.subtitle
        override fun getCurrentLargeIcon(player: Player, callback: BitmapCallback): Bitmap? {
            CoroutineScope(Dispatchers.Main).launch { BitmapDeliverTask(service.binder, callback).deliver() }
            return null
        }
    }
}
