// Stand-in: the media library's reader of one program map table (private there), for the extractor and PID it was made for.
package ts;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader;

public final class PmtReader implements SectionPayloadReader {
    public final TsExtractor extractor;
    public final int pid;

    public PmtReader(TsExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    }

    /** Reads one program map section (table id 2): the map is then done, so its reader is dropped. */
    @Override
    public void consume(ParsableByteArray sectionData) {
        if (sectionData.readUnsignedByte() != 0x02) {
            return;
        }
        extractor.payloadReaders.remove(pid);
        extractor.remainingPmts--;
    }
}
