/*
 * Combines a list of conditions into one: an event matches only when every condition accepts it in
 * list order, and the candidate comes from the first condition that currently offers one.
 */
package app.condition;

import events.TraceEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeCondition implements Condition {
    public final List conditions;

    /**
     * The list is stored as given, so later changes to it by the caller change which conditions
     * run.
     */
    public CompositeCondition(ArrayList conditions) {
        this.conditions = conditions;
    }

    @Override
    public final boolean matches(TraceEvent event) {
        List list = this.conditions;
        int size = list.size();
        boolean matched = true;
        // Stops at the first rejection, so later conditions never see that event and keep their
        // old state; an empty list matches every event.
        for (int i = 0; i < size; i++) {
            matched = ((Condition) list.get(i)).matches(event);
            if (!matched) {
                return matched;
            }
        }
        return matched;
    }

    @Override
    public final TraceEvent findCandidate() {
        Object obj;
        Iterator it = this.conditions.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Each condition's findCandidate runs here, and the chosen one is called again below;
            // that second result is what gets returned.
            if (((Condition) obj).findCandidate() != null) {
                break;
            }
        }
        Condition condition = (Condition) obj;
        if (condition != null) {
            return condition.findCandidate();
        }
        return null;
    }
}
