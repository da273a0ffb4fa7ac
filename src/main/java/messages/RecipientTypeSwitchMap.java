/*
 * Builds, once and at class load, an int table indexed by RecipientType ordinals that assigns each
 * known type a label from 1 to 7. A switch on a RecipientType can then branch on the table value.
 */
package messages;

import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

// Lookup table from RecipientType ordinals to switch case labels.
public abstract class RecipientTypeSwitchMap {
    /**
     * Holds 1 for unknown, 2 for course, 3 for group, 4 for branch, 5 for user, 6 for all_users
     * and 7 for system_admins. Any other ordinal keeps 0.
     */
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType;

    static {
        int[] table = new int[RecipientType.values().length];
        // Each assignment sits in its own try, so a constant absent from the enum at run time
        // skips only its own entry and leaves the rest of the table intact.
        try {
            table[RecipientType.unknown.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[RecipientType.course.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[RecipientType.group.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[RecipientType.branch.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[RecipientType.user.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[RecipientType.all_users.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[RecipientType.system_admins.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType = table;
    }
}
