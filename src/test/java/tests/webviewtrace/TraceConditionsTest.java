/*
 * Checks the conditions that a WebView trace session runs its events through, using events built
 * with a type and a flag that starts FALSE. TransitionCondition accepts one start (type 0) at a
 * time: a second start before an end is rejected and offered as a flagged candidate, while a start
 * after type 4 is rejected but not offered. CompositeCondition asks its conditions in list order,
 * stops at the first one that rejects, and offers the first candidate it finds.
 */
package tests.webviewtrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.emoji2.text.w_2;

import app.condition.CompositeCondition;
import app.condition.Condition;
import app.condition.ResetCondition;
import app.condition.TransitionCondition;
import events.FlaggedTraceEvent;
import events.TraceEvent;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The conditions a WebView trace session runs its events through. */
public class TraceConditionsTest {

    private static FlaggedTraceEvent event(int type) {
        // Every event starts unflagged, so a TRUE flag seen later can only have been set by a
        // condition.
        return new FlaggedTraceEvent(type, false, new w_2(), Boolean.FALSE);
    }

    @Test
    public void aSecondStartWithoutAnEndIsRejectedAndFlaggedAsTheCandidate() {
        TransitionCondition condition = new TransitionCondition();
        assertTrue(condition.matches(event(0)));
        // An accepted start leaves nothing to offer.
        assertNull(condition.findCandidate());

        FlaggedTraceEvent again = event(0);
        assertFalse(condition.matches(again));
        // The candidate is a start event whose flag has been set to TRUE, marking it as the
        // rejected repeat.
        FlaggedTraceEvent candidate = (FlaggedTraceEvent) condition.findCandidate();
        assertEquals(0, candidate.type);
        assertEquals(Boolean.TRUE, candidate.flagged);

        // An end (type 5) clears the candidate.
        assertTrue(condition.matches(event(5)));
        assertNull(condition.findCandidate());
    }

    @Test
    public void aStartAfterType4IsRejectedButNeverOffered() {
        TransitionCondition condition = new TransitionCondition();
        // The result is not checked; the type-4 event only sets up the state that makes the next
        // start fail.
        condition.matches(event(4));
        assertFalse(condition.matches(event(0)));
        // Unlike a repeated start, this rejection leaves no candidate.
        assertNull(condition.findCandidate());
    }

    @Test
    public void compositeStopsAtTheFirstFailureAndOffersTheFirstCandidate() {
        TransitionCondition transition = new TransitionCondition();
        ResetCondition reset = new ResetCondition();
        CompositeCondition composite = new CompositeCondition(new ArrayList<Condition>(Arrays.asList(transition, reset)));

        assertTrue(composite.matches(event(0)));
        assertTrue(composite.matches(event(6)));
        // The type-6 event has moved the reset condition's state from 0 to 1, which gives the next
        // step a value that would change if the reset condition saw a start.
        assertEquals(1, reset.state);
        // The transition rejects the repeated start, so the reset condition never sees it (a
        // start would have put it back to 0).
        assertFalse(composite.matches(event(0)));
        assertEquals(1, reset.state);
        // The candidate comes from the transition, the first condition in the list.
        TraceEvent candidate = composite.findCandidate();
        assertEquals(0, candidate.type);
        assertSame(Boolean.TRUE, ((FlaggedTraceEvent) candidate).flagged);
    }
}
