/*
 * Pairs a mutable int, set first from the constructor, with a two-argument callback that is given
 * as a ContinuationFunction and stored as Function2.
 */
package app.units.video;

import app.lifecycle2.ContinuationFunction;

import org.jetbrains.annotations.NotNull;

public final class PlaybackSpeedHolder {

    public int speedIndex;

    @NotNull
    public final kotlin.jvm.functions.Function2 callback;

    public PlaybackSpeedHolder(int speedIndex, @NotNull ContinuationFunction callback) {
        this.speedIndex = speedIndex;
        this.callback = callback;
    }
}
