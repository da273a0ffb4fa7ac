// Stand-in: the media library's transport stream extractor, with the readers it keeps by PID and the count of program maps still to parse.
package ts;

import android.util.SparseArray;

public final class TsExtractor {
    public final SparseArray<Object> payloadReaders = new SparseArray<>();
    public int remainingPmts;
}
