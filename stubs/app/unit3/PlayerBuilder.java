// Stands in for media3's ExoPlayer.Builder under an invented name (built: the builder was used); hands on to ExoPlayer.Builder.
package app.unit3;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerBuilder {
    public final ExoPlayer.Builder builder;
    public boolean built;

    public PlayerBuilder(Context context) {
        this.builder = new ExoPlayer.Builder(context);
    }
}
