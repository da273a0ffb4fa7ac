// Stand-in: the media library's reader of one program map table, for the extractor and PID it was made for.
package ts;

public final class PmtReader {
    public final TsExtractor extractor;
    public final int pid;

    public PmtReader(TsExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
