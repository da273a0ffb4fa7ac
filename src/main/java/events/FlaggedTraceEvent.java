package events;

/** A trace event a condition picked out, with its flag. */
public class FlaggedTraceEvent extends TraceEvent {
    public final Boolean flagged;

    public FlaggedTraceEvent(int type, boolean tracked, androidx.emoji2.text.w_2 timeCapture, Boolean flagged) {
        super(type, tracked, timeCapture);
        this.flagged = flagged;
    }

    public FlaggedTraceEvent(FlaggedTraceEvent event, Boolean flagged) {
        super(event.type, event.tracked, event.timeCapture);
        this.flagged = flagged;
    }
}
