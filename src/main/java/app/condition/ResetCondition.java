/*
 * Tracks a small state from event types while accepting every event and never offering a
 * candidate.
 */
package app.condition;

import events.TraceEvent;

public final class ResetCondition implements Condition {
    public byte state;

    @Override
    public final boolean matches(TraceEvent event) {
        int type = event.type;
        // Types 0 to 3 clear the state to 0, type 6 sets it to 1, and type 7 moves a non-zero
        // state to 2; any other type clears it unless it is 1.
        if (type != 0 && type != 1 && type != 2 && type != 3) {
            if (type == 6) {
                this.state = (byte) 1;
            } else if (type != 7) {
                if (this.state != 1) {
                    this.state = (byte) 0;
                }
            } else if (this.state != 0) {
                this.state = (byte) 2;
            }
        } else {
            this.state = (byte) 0;
        }
        return true;
    }

    @Override
    public final TraceEvent findCandidate() {
        return null;
    }
}
