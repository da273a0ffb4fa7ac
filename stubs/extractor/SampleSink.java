// Stands in for media3's TrackOutput under the name the code calls; hands each call on to the real track output.
package extractor;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

public final class SampleSink {
    public final TrackOutput output;

    public SampleSink(TrackOutput output) {
        this.output = output;
    }

    public void setFormat(Format format) {
        output.format(format);
    }

    public void writeSampleData(int length, ParsableByteArray data) {
        output.sampleData(data, length);
    }

    public void writeSampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
        output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
