/*
 * Describes one media unit as a value object whose only mutable field is mediaUri. It carries the
 * unit's media and HTML content, caption settings, completion state and the flags that steer
 * playback. The lifecycle observer uses hasAudioOnly, mediaUri, name and courseImage to hand
 * playback to the audio service, and AudioPlaybackViewModel uses syncVideoWithUnitCompletion to
 * choose where time and duration come from. equals, hashCode and toString each cover all ten
 * fields.
 */
package app.units.video;

import android.net.Uri;

import app.unit.model.CaptionSettings;

public final class UnitInfo {
    public final boolean autoplay;
    public final CaptionSettings captions;
    public final String courseImage;
    public final boolean hasAudioOnly;
    public final String html;
    public final String name;
    public final boolean showPlaybackSpeedOptions;
    public final boolean syncVideoWithUnitCompletion;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    public final Boolean unitIsCompleted;
    /**
     * The one non-final field, so it can be replaced after construction; the observer checks it
     * for null before a handoff.
     */
    public Uri mediaUri;

    /**
     * Arguments map by position: the booleans z to z4 are autoplay, syncVideoWithUnitCompletion,
     * showPlaybackSpeedOptions and hasAudioOnly, and str2 and str3 are name and courseImage.
     */
    public UnitInfo(Uri uri, String str, boolean z, CaptionSettings captionSettings, Boolean bool, boolean z2, boolean z3, boolean z4, String str2, String str3) {
        this.mediaUri = uri;
        this.html = str;
        this.autoplay = z;
        this.captions = captionSettings;
        this.unitIsCompleted = bool;
        this.syncVideoWithUnitCompletion = z2;
        this.showPlaybackSpeedOptions = z3;
        this.hasAudioOnly = z4;
        this.name = str2;
        this.courseImage = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitInfo)) {
            return false;
        }
        UnitInfo unitInfo = (UnitInfo) obj;
        // Replacing mediaUri on an instance changes both its equality and its hash.
        return kr.c_2.f(this.mediaUri, unitInfo.mediaUri) && kr.c_2.f(this.html, unitInfo.html) && this.autoplay == unitInfo.autoplay && kr.c_2.f(this.captions, unitInfo.captions) && kr.c_2.f(this.unitIsCompleted, unitInfo.unitIsCompleted) && this.syncVideoWithUnitCompletion == unitInfo.syncVideoWithUnitCompletion && this.showPlaybackSpeedOptions == unitInfo.showPlaybackSpeedOptions && this.hasAudioOnly == unitInfo.hasAudioOnly && kr.c_2.f(this.name, unitInfo.name) && kr.c_2.f(this.courseImage, unitInfo.courseImage);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier scheme as PlaybackState; html, captions, unitIsCompleted and
        // courseImage each contribute 0 when null.
        int hashCode = this.mediaUri.hashCode() * 31;
        String str = this.html;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int i3 = this.autoplay ? 1 : 0;
        int hashCode3 = (hashCode2 + i3) * 31;
        CaptionSettings captionSettings = this.captions;
        int hashCode4 = (hashCode3 + (captionSettings == null ? 0 : captionSettings.hashCode())) * 31;
        Boolean bool = this.unitIsCompleted;
        int hashCode5 = (hashCode4 + (bool == null ? 0 : bool.hashCode())) * 31;
        int i5 = this.syncVideoWithUnitCompletion ? 1 : 0;
        int i7 = (hashCode5 + i5) * 31;
        int i8 = this.showPlaybackSpeedOptions ? 1 : 0;
        int i10 = (i7 + i8) * 31;
        int i2 = this.hasAudioOnly ? 1 : 0;
        int m2 = android.support.v4.media.d_2.c(this.name, (i10 + i2) * 31, 31);
        String str2 = this.courseImage;
        return m2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Uri uri = this.mediaUri;
        String str = this.html;
        boolean z = this.autoplay;
        CaptionSettings captionSettings = this.captions;
        Boolean bool = this.unitIsCompleted;
        boolean z2 = this.syncVideoWithUnitCompletion;
        boolean z3 = this.showPlaybackSpeedOptions;
        boolean z4 = this.hasAudioOnly;
        String str2 = this.name;
        String str3 = this.courseImage;
        StringBuilder sb = new StringBuilder();
        sb.append("UnitInfo(mediaUri=");
        sb.append(uri);
        sb.append(", html=");
        sb.append(str);
        sb.append(", autoplay=");
        sb.append(z);
        sb.append(", captions=");
        sb.append(captionSettings);
        sb.append(", unitIsCompleted=");
        sb.append(bool);
        sb.append(", syncVideoWithUnitCompletion=");
        sb.append(z2);
        sb.append(", showPlaybackSpeedOptions=");
        sb.append(z3);
        sb.append(", hasAudioOnly=");
        sb.append(z4);
        sb.append(", name=");
        sb.append(str2);
        sb.append(", courseImage=");
        sb.append(str3);
        sb.append(")");
        return sb.toString();
    }
}
