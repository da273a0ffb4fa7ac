package streams;

import androidx.media3.extractor.ExtractorInput;

/** Reads a length or position from the input; -1 when it is not known. */
public interface StreamListener {
    long getUnsetLong(ExtractorInput input);
}
