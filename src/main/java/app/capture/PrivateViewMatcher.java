/*
 * Matches a view when that exact instance appears in the view set returned by d_2.p().t, which is
 * read afresh on every call.
 */
package app.capture;

import android.support.v4.media.d_2;
import android.view.View;

import app.kotlin.checks.Intrinsics;

import java.util.Iterator;
import java.util.Set;

public final class PrivateViewMatcher implements ViewMatcher {
    public static final PrivateViewMatcher INSTANCE = new PrivateViewMatcher();

    @Override
    public final boolean matches(View view) {
        boolean z;
        Set<View> set = d_2.p().t;
        if (!set.isEmpty()) {
            Iterator<View> it = set.iterator();
            while (true) {
                if (it.hasNext()) {
                    View next = it.next();
                    Integer valueOf = view != null ? view.getId() : null;
                    Integer valueOf2 = next != null ? next.getId() : null;
                    // Both the ids and the identity must agree, so a different View object with
                    // the same id is not a match; the id check adds nothing once the references
                    // are the same.
                    if (Intrinsics.areEqual(valueOf, valueOf2) && view == next) {
                        z = true;
                        break;
                    }
                } else {
                    z = false;
                    break;
                }
            }
        } else {
            z = false;
        }
        return z;
    }
}
