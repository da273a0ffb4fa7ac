// Stands in for media3's SequenceableLoader (media3-exoplayer is not a dependency) under an invented name.
package loading;

public interface ChainedLoader {
    long getBufferedPosition();

    long getNextLoadPosition();

    boolean continueLoading(long positionUs);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
