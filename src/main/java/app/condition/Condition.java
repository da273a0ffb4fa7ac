/*
 * Event filter: matches judges each event, and findCandidate returns an event to report or null.
 */
package app.condition;

import events.TraceEvent;

public interface Condition {
    TraceEvent findCandidate();

    boolean matches(TraceEvent event);
}
