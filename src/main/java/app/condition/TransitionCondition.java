/*
 * Runs a state machine over event types that lets a type 0 event pass only when it is the very
 * first event seen, because every event moves the state away from 0. Each rejected type 0 event is
 * held as a TRUE-flagged copy.
 */
package app.condition;

import events.FlaggedTraceEvent;
import events.TraceEvent;

public final class TransitionCondition implements Condition {
    public byte state;
    public FlaggedTraceEvent candidate;

    @Override
    public final boolean matches(TraceEvent event) {
        boolean matched = true;
        int type = event.type;
        // For example, events 0 then 0 give states 1 then 4, and the second event is rejected and
        // reported; events 4 then 0 give states 2 then 3, and the second event is rejected but not
        // reported.
        if (type == 0) {
            byte current = this.state;
            if (current == 2) {
                this.state = 3;
                this.candidate = new FlaggedTraceEvent((FlaggedTraceEvent) event, Boolean.TRUE);
                matched = false;
            } else if (current == 0) {
                this.state = 1;
                this.candidate = null;
            } else {
                this.state = 4;
                this.candidate = new FlaggedTraceEvent((FlaggedTraceEvent) event, Boolean.TRUE);
                matched = false;
            }
        } else if (type == 4) {
            this.state = 2;
            this.candidate = null;
        } else if (type == 5) {
            this.state = 1;
            this.candidate = null;
        } else {
            byte current = this.state;
            // After a type 4, other types keep states 2 and 3, so a later type 0 still counts as
            // following it.
            if (current != 2 && current != 3) {
                this.state = 1;
                this.candidate = null;
            }
        }
        return matched;
    }

    @Override
    public final TraceEvent findCandidate() {
        FlaggedTraceEvent candidate = this.candidate;
        // A candidate held in state 3 is not returned.
        if (candidate == null || this.state != 4) {
            return null;
        }
        return candidate;
    }
}
