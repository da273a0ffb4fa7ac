package norlavo;

/**
 * The running replay session's recording counters: when recording started, how many screenshots,
 * network logs and diffs it holds, the bytes already stored, and whether recording is on. The
 * controller resets them at each session start.
 */
public final class FragmentRecord {
    public long recordingStartTime;
    public int screenshotCount;
    public long networkCount;
    public long diffCount;
    public long currentBytes;
    public boolean recordingEnabled;
}
