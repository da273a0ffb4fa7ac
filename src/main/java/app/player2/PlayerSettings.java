/*
 * A mutable holder of player settings. The timing fields start at 100, 5000 and 7200000, and the
 * player, file and track fields start null.
 */
package app.player2;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;

public final class PlayerSettings {

    public long bufferMs = 100;
    public long seekStepMs = 100;

    public ExoPlayer player = null;
    public long minLengthMs = 5000;
    public long maxLengthMs = 7200000;
    public File sourceFile = null;
    public Track sourceTrack = null;
}
