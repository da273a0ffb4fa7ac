// Stand-in: the media library's reader of a transport stream's PSI sections (its init and consume), under the name the code calls.
package ts;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;

import extractor.ExtractorOutput;

public interface SectionPayloadReader {
    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator);

    void consume(ParsableByteArray sectionData);
}
