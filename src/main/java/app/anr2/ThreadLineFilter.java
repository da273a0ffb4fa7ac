/*
 * Line predicate that returns false for lines containing a header such as "DALVIK THREADS (12):"
 * and true for all others. The count may also be empty, as in "()".
 */
package app.anr2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class ThreadLineFilter extends Lambda implements Function1 {
    public static final ThreadLineFilter INSTANCE = new ThreadLineFilter();

    public ThreadLineFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String line = (String) o;
        return !new Regex("DALVIK THREADS \\(\\d*\\):").containsMatchIn(line);
    }
}
