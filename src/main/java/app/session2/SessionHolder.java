/*
 * Wraps the condition that SessionStore feeds each session's trace events to. Only the composite
 * condition is stored.
 */
package app.session2;

import app.condition.CompositeCondition;
import app.condition.Condition;
import app.condition.ResetCondition;

public final class SessionHolder {
    public final Condition tracker;

    public SessionHolder(CompositeCondition compositeTracker, ResetCondition resetCondition) {
        this.tracker = compositeTracker;
    }
}
