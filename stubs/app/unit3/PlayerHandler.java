// Stands in for media3's internal player under an invented name: it delivers a player message to its target and
// marks it processed; hands on to PlayerMessage.
package app.unit3;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.PlayerMessage;

import j1.b1_2;
import j1.o_2;

public final class PlayerHandler {
    private PlayerHandler() {
    }

    public static void deliverMessage(b1_2 message) throws o_2 {
        PlayerMessage playerMessage = message.message;
        if (playerMessage.isCanceled()) {
            return;
        }
        try {
            playerMessage.getTarget().handleMessage(playerMessage.getType(), playerMessage.getPayload());
        } catch (ExoPlaybackException e) {
            throw new o_2(e);
        } finally {
            playerMessage.markAsProcessed(true);
        }
    }
}
