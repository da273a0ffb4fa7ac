package app.messages4;

import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

/**
 * The case numbers MessageStateHandler's recipient switch (kind 4) gives each recipient type: users 1, groups 2,
 * branches 3, courses 4, all users 5, system administrators 6; unknown keeps 0.
 */
final class RecipientTypeWhenMappings {
    static final int[] TYPE = new int[RecipientType.values().length];

    static {
        TYPE[RecipientType.user.ordinal()] = 1;
        TYPE[RecipientType.group.ordinal()] = 2;
        TYPE[RecipientType.branch.ordinal()] = 3;
        TYPE[RecipientType.course.ordinal()] = 4;
        TYPE[RecipientType.all_users.ordinal()] = 5;
        TYPE[RecipientType.system_admins.ordinal()] = 6;
    }

    private RecipientTypeWhenMappings() {
    }
}
