package events;

import androidx.emoji2.text.w_2;

/** An event of a WebView trace session, fed to the session's conditions. */
public class TraceEvent {
    /** What happened (0 to 7), as the conditions read it. */
    public final int type;
    /** Whether the throttle condition times it. */
    public final boolean tracked;
    public final w_2 timeCapture;
    /** Read by the session store: events of priority 5 or higher are dropped. Nothing sets it, so it stays 0. */
    public int priority;
    /** Read by the session store: a closing event removes its session first. Nothing sets it, so it stays false. */
    public boolean closing;

    public TraceEvent(int type, boolean tracked, w_2 timeCapture) {
        this.type = type;
        this.tracked = tracked;
        this.timeCapture = timeCapture;
    }
}
