/*
 * Owns one audio player and its media notification for a bound playback service. The constructor
 * builds the player once from a single-use builder and ties a notification manager to it, with
 * PlayerServiceRef reading this binder's title and subtitle for the notification text. play reuses
 * that player for each new Uri, while stopPlayback(true) releases it and then runs onRelease.
 */
package app.attachment.capture;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;

import com.engineeringacademy.android.R;

import java.lang.ref.WeakReference;

import app.config.FileIo;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import filters.ExceptionFilter;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.media3.common.MediaItem;
import app.media.MediaItemBuilder;
import app.media.PlaybackParams;
import app.player.NotificationListener;
import app.player.PlayerNotificationManager;
import app.support.util.SupportHelpers;
import app.unit3.PlaybackPlayer;
import app.unit3.PlayerBuilder;
import kotlin.LazyThreadSafetyMode;

public final class PlaybackBinder extends Binder implements KoinComponent {
    public static final int NOTIFICATION_ID = 0;

    public final Context context;
    public final WeakReference owner;
    /**
     * Resolves ImageLoader through DependencyResolver on first access; SYNCHRONIZED lets only one
     * thread run that lookup.
     */
    public final Lazy lazyDependency;
    public final PlaybackPlayer player;
    public final PlayerNotificationManager notificationManager;
    public Uri mediaUri;
    public CharSequence title;
    public String subtitle;
    public Function0 onRelease;

    public PlaybackBinder(Context context, WeakReference owner) {
        this.context = context;
        this.owner = owner;
        lazyDependency = SupportHelpers.createLazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new DependencyResolver(this, 0)
        );

        // Seconds since the epoch narrowed to int: for example, 1,700,000,000,000 ms gives
        // 1,700,000,000. The value stays positive only while it is below 2,147,483,647, and the
        // positivity check below relies on that.
        int notificationId = (int) (System.currentTimeMillis() / 1000);

        PlayerBuilder playerBuilder = new PlayerBuilder(context);
        // The builder is single-use: the state check rejects one already marked built, and the
        // flag is set before the player is created from it.
        FileIo.requireState(!playerBuilder.built);
        playerBuilder.built = true;
        PlaybackPlayer playbackPlayer = new PlaybackPlayer(playerBuilder);
        playbackPlayer.setPlaybackParams(new PlaybackParams(2, 0, 1, 1, 0));
        playbackPlayer.setPauseOnNoisy(true);
        player = playbackPlayer;

        FileIo.requireArgument(notificationId > 0);

        // Reads this binder's title and subtitle whenever the notification asks for them.
        PlayerServiceRef serviceRef = new PlayerServiceRef(this);
        NotificationListener notificationListener = new NotificationListener(1, this);
        PlayerNotificationManager notificationManager = new PlayerNotificationManager(
                context,
                "AUDIO_NOTIFICATION_CHANNEL", // channel id
                notificationId,
                notificationListener,
                serviceRef,
                R.drawable.exo_notification_small_icon,
                R.drawable.exo_notification_play,
                R.drawable.exo_notification_pause,
                R.drawable.exo_notification_stop,
                R.drawable.exo_notification_rewind,
                R.drawable.exo_notification_fastforward,
                R.drawable.exo_notification_previous,
                R.drawable.exo_notification_next);
        notificationManager.setPlayer(player);
        this.notificationManager = notificationManager;
    }

    @Override
    public Koin getKoin() {
        return ExceptionFilter.koinOf(this);
    }

    public final void play(Uri uri, long position, CharSequence title, String subtitle) {
        // Stopping without release keeps the same player usable for the new item.
        stopPlayback(false);
        mediaUri = uri;
        this.title = title;
        // The texts are stored before playback, so the notification adapter sees the new ones when
        // it next reads them.
        this.subtitle = subtitle;

        MediaItem mediaItem = MediaItem.EMPTY;
        MediaItemBuilder builder = new MediaItemBuilder();
        builder.uri = uri;
        MediaItem item = builder.build();

        PlaybackPlayer player1 = player;
        player1.setMediaItem(item);
        // The player is prepared, moved to position and started, in that order; it is then
        // reattached to the notification manager.
        player1.prepare();
        player1.seekTo(position, 5);
        player1.play();
        notificationManager.setPlayer(player1);
    }

    public final void stopPlayback(boolean release) {
        PlaybackPlayer player = this.player;
        player.stop();
        if (release) {
            // The notification is detached first, then the player is released, then onRelease runs
            // if it is set; stopPlayback(false) skips all three.
            notificationManager.setPlayer(null);
            player.release();
            Function0 function0 = onRelease;
            if (function0 != null) function0.invoke();
        }
    }
}
