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
        courseState = MultiFunction.Three.lift(MultiFunction.Eight);
        courseCache = CourseConstants.courseSettings.lift(MultiFunction.Four);
    }
}
