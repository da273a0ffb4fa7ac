package filters;

import crash.CrashUserData;
import state.StateSanitizer;

/** The filters run on a report's state before it is written to disk. */
public final class StateFilters {
    private StateFilters() {
    }

    /** Runs the sanitizer over the state's items; a null state is left alone. */
    public static void apply(CrashUserData state, StateSanitizer sanitizer) {
        if (state == null) {
            return;
        }
        state.setStateJson(sanitizer.sanitize(state.stateJson));
    }
}
