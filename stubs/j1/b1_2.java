// Stands in for media3's PlayerMessage under its obfuscated name; holds it.
package j1;

import androidx.media3.exoplayer.PlayerMessage;

public final class b1_2 {
    public final PlayerMessage message;

    public b1_2(PlayerMessage message) {
        this.message = message;
    }
}
