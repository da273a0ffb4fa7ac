package app.unit3;

import common.BiValueConsumer;
import consumers.ValueConsumer;
import player.EventFlags;
import player.ObserverAction;
import player.ViewTarget;

/**
 * Pushes player state to a ViewTarget. The one-argument form copies currentState; the two-argument
 * form registers an observer for the given flags.
 */
public final class ViewUpdater implements BiValueConsumer, ValueConsumer {
    public final PlaybackPlayer owner;

    public ViewUpdater(PlaybackPlayer playbackPlayer) {
        this.owner = playbackPlayer;
    }

    @Override
    public final void accept(Object object) {
        PlaybackPlayer playbackPlayer = this.owner;
        object = (ViewTarget)object;
        ((ViewTarget)object).setCurrentState(playbackPlayer.currentState);
    }

    @Override
    public final void accept(Object object, EventFlags flags) {
        ViewTarget target = (ViewTarget) object;
        // getClass() acts only as a null check on owner, throwing before any observer is added.
        this.owner.getClass();
        target.addObserver(new ObserverAction(flags));
    }
}
