/*
 * Lookup table from each extended bug report mode's ordinal to a fixed case number for switch
 * statements: 1 for optional fields, 2 for required fields, 3 for disabled.
 */
package fennotor;

import com.instabug.bug.extendedbugreport.a$a;

abstract public class FennoTorModeMap {

    // Maps each extended report mode to its switch case index.
    public static final int[] $SwitchMap$com$instabug$bug$extendedbugreport$a$a = new int[a$a.values().length];

    static {
        // Each assignment has its own NoSuchFieldError catch, so a constant missing at runtime
        // leaves its slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$instabug$bug$extendedbugreport$a$a[a$a.ENABLED_WITH_OPTIONAL_FIELDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$instabug$bug$extendedbugreport$a$a[a$a.ENABLED_WITH_REQUIRED_FIELDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$instabug$bug$extendedbugreport$a$a[a$a.DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
