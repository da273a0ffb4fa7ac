package media;

import androidx.media3.extractor.SeekMap;

/** Gives the seek map used when the stream offers none of its own. */
public interface SeekPolicy {
    SeekMap createDefaultPolicy();
}
