// Stands in for media3's Extractor (sniff and init) under the name the code calls.
package extractor;

import androidx.media3.extractor.ExtractorOutput;

import java.io.IOException;

public interface StreamExtractor {
    boolean sniff(DefaultInput input) throws IOException;

    void init(ExtractorOutput output);
}
