// Stands in for media3's Id3Decoder.FramePredicate under the name the code calls.
package id3;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

public interface FramePredicate extends Id3Decoder.FramePredicate {
}
