// Stands in for media3's player listener events under an invented name: kind 9 (the one created) tells the listeners
// of new media metadata.
package app.media.event;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import app.media.ItemData;

public final class PlayerEvent implements ListenerSet.Event<Player.Listener> {
    private final int kind;
    private final Object value;

    public PlayerEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void invoke(Player.Listener listener) {
        if (kind == 9) {
            listener.onMediaMetadataChanged(((ItemData) value).metadata);
        }
    }
}
