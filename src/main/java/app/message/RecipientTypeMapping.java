/*
 * Builds a lookup table from RecipientType ordinals to case numbers 1 to 7, for switch statements
 * over the recipient kind.
 */
package app.message;

import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

// Maps RecipientType ordinals to switch case indices.
public abstract class RecipientTypeMapping {
    public static final int[] $SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType;

    static {
        // Sized to the enum's runtime constant count, so an ordinal that is not listed reads 0,
        // which matches no case. Each store is guarded on its own. A constant missing at runtime,
        // such as branch, leaves only its slot at 0, and course keeps 2 while user keeps 5.
        int[] mapping = new int[RecipientType.values().length];
        try {
            mapping[RecipientType.unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientType.course.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientType.group.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientType.branch.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientType.user.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientType.all_users.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientType.system_admins.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixnolor$android$core$domain$entities$message$recipients$RecipientType = mapping;
    }
}
