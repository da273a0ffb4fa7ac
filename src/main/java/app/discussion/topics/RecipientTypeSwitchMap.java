/*
 * Table indexed by RecipientType ordinal: course maps to 1, group maps to 2, and all other
 * constants stay 0, which a switch reading it handles as default.
 */
package app.discussion.topics;

import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

// Maps RecipientType ordinals to switch case labels.
public abstract class RecipientTypeSwitchMap {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType;

    static {
        int[] nArr = new int[RecipientType.values().length];
        // NoSuchFieldError is caught so a constant missing at run time leaves its slot at 0.
        try {
            nArr[RecipientType.course.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            nArr[RecipientType.group.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType = nArr;
    }
}
