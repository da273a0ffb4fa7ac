/*
 * Holds the mutable playback state of one media unit, shared by AudioPlaybackViewModel and its
 * lifecycle observer, which both read and write its fields directly. equals, hashCode and toString
 * each cover all eleven fields, and they visit them in the same order.
 */
package app.units.video;


import java.util.ArrayList;
import java.util.List;

public final class PlaybackState {
    /**
     * Final, but backed by a mutable ArrayList whose contents feed equals and hashCode.
     */
    public final List<String> subtitleOptions;
    public boolean arePlaybackSpeedOptionsVisible;
    public boolean areSubtitlesEnabled;
    public boolean isPausedByUser;
    public boolean isShowingInFullScreen;
    /**
     * Player position in milliseconds up to which getTimeSpent has counted; it starts at 0 and is
     * only moved forward there.
     */
    public long lastPlayerPosition;
    /**
     * Null until assigned; AudioPlaybackViewModel.onCleared releases it when non-null.
     */
    public androidx.media3.exoplayer.ExoPlayer player;
    /**
     * Starts at 1.0f.
     */
    public float selectedPlaybackSpeed;
    public int selectedSubtitlesPosition;
    public UnitInfo unitInfo;
    public boolean wasPlaying;

    public PlaybackState() {
        List<String> list = new ArrayList<>();
        this.unitInfo = null;
        this.isPausedByUser = false;
        this.player = null;
        this.selectedPlaybackSpeed = 1.0f;
        this.arePlaybackSpeedOptionsVisible = false;
        this.isShowingInFullScreen = false;
        this.areSubtitlesEnabled = false;
        this.selectedSubtitlesPosition = 0;
        this.subtitleOptions = list;
        this.lastPlayerPosition = 0L;
        this.wasPlaying = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackState)) {
            return false;
        }
        PlaybackState playbackState = (PlaybackState) obj;
        // Float.compare treats NaN as equal to itself and treats 0.0f and -0.0f as different,
        // unlike ==.
        return kr.c_2.f(this.unitInfo, playbackState.unitInfo) && this.isPausedByUser == playbackState.isPausedByUser && kr.c_2.f(this.player, playbackState.player) && Float.compare(this.selectedPlaybackSpeed, playbackState.selectedPlaybackSpeed) == 0 && this.arePlaybackSpeedOptionsVisible == playbackState.arePlaybackSpeedOptionsVisible && this.isShowingInFullScreen == playbackState.isShowingInFullScreen && this.areSubtitlesEnabled == playbackState.areSubtitlesEnabled && this.selectedSubtitlesPosition == playbackState.selectedSubtitlesPosition && kr.c_2.f(this.subtitleOptions, playbackState.subtitleOptions) && this.lastPlayerPosition == playbackState.lastPlayerPosition && this.wasPlaying == playbackState.wasPlaying;
    }

    @Override
    public final int hashCode() {
        UnitInfo unitInfo = this.unitInfo;
        int hashCode = (unitInfo == null ? 0 : unitInfo.hashCode()) * 31;
        int i3 = this.isPausedByUser ? 1 : 0;
        int i5 = (hashCode + i3) * 31;
        androidx.media3.exoplayer.ExoPlayer player = this.player;
        // Float.floatToIntBits uses the float's bit pattern, so speeds that are equal under
        // Float.compare hash alike.
        int hashCode2 = (Float.floatToIntBits(this.selectedPlaybackSpeed) + ((i5 + (player == null ? 0 : player.hashCode())) * 31)) * 31;
        int i6 = this.arePlaybackSpeedOptionsVisible ? 1 : 0;
        int i8 = (hashCode2 + i6) * 31;
        int i9 = this.isShowingInFullScreen ? 1 : 0;
        int i11 = (i8 + i9) * 31;
        int i12 = this.areSubtitlesEnabled ? 1 : 0;
        int i14 = (((((i11 + i12) * 31) + this.selectedSubtitlesPosition) * 31) + this.subtitleOptions.hashCode()) * 31;
        long j2 = this.lastPlayerPosition;
        // Folds the long into 32 bits the way Long.hashCode does; for example, 5000 has zero high
        // bits and contributes 5000.
        int i15 = (i14 + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        return i15 + (this.wasPlaying ? 1 : 0);
    }

    @Override
    public final String toString() {
        UnitInfo unitInfo = this.unitInfo;
        boolean z = this.isPausedByUser;
        androidx.media3.exoplayer.ExoPlayer player = this.player;
        float f = this.selectedPlaybackSpeed;
        boolean z2 = this.arePlaybackSpeedOptionsVisible;
        boolean z3 = this.isShowingInFullScreen;
        boolean z4 = this.areSubtitlesEnabled;
        int i2 = this.selectedSubtitlesPosition;
        List<String> list = this.subtitleOptions;
        long j2 = this.lastPlayerPosition;
        boolean z5 = this.wasPlaying;
        StringBuilder sb = new StringBuilder();
        sb.append("State(unitInfo=");
        sb.append(unitInfo);
        sb.append(", isPausedByUser=");
        sb.append(z);
        sb.append(", player=");
        sb.append(player);
        sb.append(", selectedPlaybackSpeed=");
        sb.append(f);
        sb.append(", arePlaybackSpeedOptionsVisible=");
        sb.append(z2);
        sb.append(", isShowingInFullScreen=");
        sb.append(z3);
        sb.append(", areSubtitlesEnabled=");
        sb.append(z4);
        sb.append(", selectedSubtitlesPosition=");
        sb.append(i2);
        sb.append(", subtitleOptions=");
        sb.append(list);
        sb.append(", lastPlayerPosition=");
        sb.append(j2);
        sb.append(", wasPlaying=");
        sb.append(z5);
        sb.append(")");
        return sb.toString();
    }
}
