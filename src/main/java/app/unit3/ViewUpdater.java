package app.unit3;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import consumers.ValueConsumer;

/**
 * Tells a player listener about the player: the one-argument form its media metadata; the two-argument form the
 * events of one round, with their flags.
 */
public final class ViewUpdater implements ListenerSet.IterationFinishedEvent, ValueConsumer {
    public final PlaybackPlayer owner;

    public ViewUpdater(PlaybackPlayer playbackPlayer) {
        this.owner = playbackPlayer;
    }

    @Override
    public final void accept(Object object) {
        PlaybackPlayer playbackPlayer = this.owner;
        object = (Player.Listener)object;
        ((Player.Listener)object).onMediaMetadataChanged(playbackPlayer.getMediaMetadata());
    }

    @Override
    public final void invoke(Object object, FlagSet flags) {
        Player.Listener target = (Player.Listener) object;
        // getClass() acts only as a null check on owner, throwing before any observer is added.
        this.owner.getClass();
        target.onEvents(this.owner, new Player.Events(flags));
    }
}
