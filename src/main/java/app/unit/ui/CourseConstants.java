/*
 * Static style appliers built once, when the class first loads, from MultiFunction constants.
 */
package app.unit.ui;

import app.login.MultiFunction;
import app.morph.CompositeStyleApplier;
import app.morph.StyleApplier;

public abstract class CourseConstants {
    public static final CompositeStyleApplier courseCache;
    public static final MultiFunction courseSettings;
    public static final StyleApplier courseState;

    static {
        courseSettings = MultiFunction.Seven;
        courseState = new CompositeStyleApplier(MultiFunction.Three, MultiFunction.Eight);
        // courseSettings must be assigned before this line reads it. If the order were swapped,
        // courseCache would be built with null.
        courseCache = new CompositeStyleApplier(CourseConstants.courseSettings, MultiFunction.Four);
    }
}
