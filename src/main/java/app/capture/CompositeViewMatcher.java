/*
 * Combines several ViewMatchers into one that accepts a view when any of its predicates does.
 */
package app.capture;

import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.q_2;

public final class CompositeViewMatcher implements ViewMatcher {

    public final Set<ViewMatcher> predicates;

    public CompositeViewMatcher(Set<? extends ViewMatcher> set) {
        this.predicates = q_2.h1(set);
    }

    @Override
    public final boolean matches(View view) {
        boolean z;
        Set<ViewMatcher> set = this.predicates;
        // An empty predicate set yields false; otherwise predicates are tried in the set's
        // iteration order and the first match stops the loop.
        if (!(set instanceof Collection) || !set.isEmpty()) {
            z = false;
            Iterator<ViewMatcher> it = this.predicates.iterator();
            while (it.hasNext()) {
                if (it.next().matches(view)) {
                    z = true;
                    break;
                }
            }
        } else {
            z = false;
        }
        return z;
    }
}
