// Stands in for media3's SeekMap under an invented name.
package app.streaminfo;

import androidx.media3.extractor.SeekMap;

public interface StreamInfo extends SeekMap {
}
