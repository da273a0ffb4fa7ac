// Stands in for media3's playback info update under an invented name: the new playback info, the operations it
// acknowledges and the discontinuity and change reasons it carries.
package app.unit3;

public final class UpdateInfo {
    public PeriodInfo playbackInfo;
    public int operationCount;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public boolean hasChangeReason;
    public int changeReason;

    public UpdateInfo(PeriodInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }
}
