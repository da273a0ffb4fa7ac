// Stands in for the media player's codec list (the MediaCodecList view its decoder selection reads) under the name the code implements.
package codecs;

import android.media.MediaCodecInfo;

public interface ProcessCallback {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    /** Whether secure decoders are listed on their own (not read from each codec's features). */
    boolean isFalse();

    boolean isSecurePlayback(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isSupported(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
