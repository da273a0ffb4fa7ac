// Stands in for small Kotlin helpers (setOf) under an obfuscated name; its Android helpers are androidhelpers.ViewHelpers (kotlin.* loads outside Robolectric's sandbox).
package kotlin.collections;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class c0_2 {
    /** The APM data handler, made once by app.config.CoreProviderFactory (under FileIo.class). */
    public static apmcore.ApmDataHandler g;

    private c0_2() {
    }

    public static Set I(Object element) {
        return SetsKt.setOf(element);
    }

    public static Set J(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Set y(Object[] elements) {
        return SetsKt.hashSetOf(elements);
    }

    public static List o(List builder) {
        return Collections.unmodifiableList(builder);
    }
}
