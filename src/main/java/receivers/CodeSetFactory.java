/*
 * Builds a new insertion-ordered set of codes on each call: 12 always, plus 16 when the device is
 * at API level 23 or higher, so below 23 the set is just {12}.
 */
package receivers;

import android.os.Build;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CodeSetFactory extends qs.m_2 implements ps.a_2 {
    public static final CodeSetFactory INSTANCE = new CodeSetFactory();

    public CodeSetFactory() {
        super(0);
    }

    @Override
    public final Object f() {
        Set set = new LinkedHashSet<>();
        int sdkInt = Build.VERSION.SDK_INT;
        set.add(12);
        if (sdkInt >= 23) {
            set.add(16);
        }
        return set;
    }
}
