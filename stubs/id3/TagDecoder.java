// Stands in for media3's Id3Decoder under the name the code calls; hands the tag on to the real decoder.
package id3;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import metadata.ResultData;

public final class TagDecoder {
    private final Id3Decoder decoder;

    public TagDecoder(Id3Decoder.FramePredicate framePredicate) {
        this.decoder = new Id3Decoder(framePredicate);
    }

    /** Returns null when the tag can't be decoded. */
    public ResultData decode(byte[] data, int size) {
        Metadata metadata = decoder.decode(data, size);
        return metadata == null ? null : new ResultData(metadata);
    }
}
