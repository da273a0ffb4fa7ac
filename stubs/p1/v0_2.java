// Stands in for media3's sample stream under its obfuscated name: isReady (a), maybeThrowError (h0), skipData (l0), readData (j).
package p1;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;

public interface v0_2 {
    boolean a();

    void h0();

    int l0(long j);

    int j(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);
}
