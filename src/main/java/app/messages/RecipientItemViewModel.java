/*
 * Turns a recipient, or a synthetic section entry built from an id, a label and a count, into a
 * list item. The primary constructor derives three things from the type. These are a key used for
 * equality and hashing, a bundled avatar drawable, and an avatar style that says whether the
 * avatar comes from the URL, the drawable, or is absent. resolveName later overwrites displayName
 * for the special ids -6 to -1 with localized labels. It must therefore run before the name is
 * shown, as RecipientAdapter does on each bind.
 */
package app.messages;

import android.content.Context;

import androidx.fragment.app.y_2;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.messages.message_send.message_select_recipients.models.AvatarStyle;
import com.ixnolor.android.core.domain.entities.message.recipients.RecipientType;

import app.message.Recipient;

import java.util.UUID;

import strings.StringUtils;

public final class RecipientItemViewModel {
    /**
     * Bundled avatar drawable that AvatarBinder sets on its drawable path.
     */
    public final int avatarRes;

    public final AvatarStyle avatarStyle;

    public final String avatarUrl;

    /**
     * Shown only by resolveName for ids -6 to -3, and by toString.
     */
    public final int itemCount;

    /**
     * Identity of the item, in the form "<type name>-<id>" such as "course-42". Unknown types get
     * a random UUID instead, so two unknown items differ from each other.
     */
    public final String key;

    /**
     * Mutable because resolveName replaces it in place.
     */
    public String displayName;

    public final int recipientId;

    public final RecipientType type;

    /** A null id becomes 0. */
    private static int idOf(Recipient recipient) {
        Integer boxedId = recipient.getId();
        return boxedId != null ? boxedId.intValue() : 0;
    }

    /** The row's label (read before the primary constructor runs). */
    private static String labelOf(Recipient recipient) {
        String label;
        RecipientType type = recipient.getType();
        if (type == null) {
            type = RecipientType.unknown;
        }
        // User rows are labelled by their subtitle and the others by their name. Unknown gets an
        // empty label, and a null field becomes an empty string.
        switch (type) {
            case unknown:
                label = "";
                break;
            case all_users:
            case system_admins:
                String name = recipient.getName();
                label = name != null ? name : "";
                break;
            case course:
            case group:
            case branch:
                String entityName = recipient.getName();
                label = entityName != null ? entityName : "";
                break;
            case user:
                String subtitle = recipient.getSubtitle();
                label = subtitle != null ? subtitle : "";
                break;
            default:
                throw new y_2(12, 0);
        }
        return label;
    }

    public RecipientItemViewModel(Recipient recipient) {
        // A null type becomes unknown, which also makes the key random. For example, a user
        // recipient with a null id gets id 0 and key "user-0".
        this(idOf(recipient), labelOf(recipient), recipient.getAvatarUrl(), recipient.getType() == null ? RecipientType.unknown : recipient.getType());
        // The key parts are evaluated here, but the key itself is set by the delegated constructor.
        if (recipient.getId() != null && recipient.getType() != null) {
            RecipientType currentType = recipient.getType();
            if (currentType != RecipientType.unknown) {
                RecipientType keyType = recipient.getType();
                if (keyType != null) {
                    keyType.name();
                }
                recipient.getId();
                return;
            }
        }
        String uuid = UUID.randomUUID().toString();
        kr.c_2.n(uuid, "{\n                UUID.r\u2026.toString()\n            }");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isViewModel = obj instanceof RecipientItemViewModel;
        if (!isViewModel) {
            return false;
        }
        // Only the keys are compared, so two items with the same type and id are equal even if
        // their names, URLs or counts differ.
        String otherKey = null;
        if (isViewModel) {
            otherKey = ((RecipientItemViewModel) obj).key;
        }
        if (!kr.c_2.f(this.key, otherKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing the key alone keeps hashCode consistent with equals.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        int id = this.recipientId;
        String name = this.displayName;
        String avatar = this.avatarUrl;
        RecipientType recipientType = this.type;
        int items = this.itemCount;
        // The key and avatar style are left out of this text.
        StringBuilder builder = new StringBuilder("RecipientItemViewModel(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", avatar=");
        builder.append(avatar);
        builder.append(", type=");
        builder.append(recipientType);
        builder.append(", items=");
        return StringUtils.appendAndBuild(builder, items, ")");
    }

    public RecipientItemViewModel(int id, String name, String avatarUrl, RecipientType recipientType) {
        // The count defaults to 0, which only matters for ids -6 to -3.
        this(id, name, avatarUrl, recipientType, 0);
    }

    public final void resolveName(Context context) {
        String label;
        String resolved;
        // Labels are read from resources rather than from displayName, so repeated calls on
        // rebinding give the same text instead of stacking counts. Ids -6 to -3 append the count:
        // with id -4 and itemCount 5, the result is the courses string followed by " (5)". Ids -2
        // and -1 use a plain string, and every other id keeps displayName.
        switch (this.recipientId) {
            case -6:
                StringBuilder branchesBuilder = new StringBuilder();
                branchesBuilder.append(context.getString(R.string.message_recipients_branches));
                branchesBuilder.append(" (");
                branchesBuilder.append(this.itemCount);
                branchesBuilder.append(")");
                resolved = branchesBuilder.toString();
                break;
            case -5:
                StringBuilder groupsBuilder = new StringBuilder();
                groupsBuilder.append(context.getString(R.string.message_recipients_groups));
                groupsBuilder.append(" (");
                groupsBuilder.append(this.itemCount);
                groupsBuilder.append(")");
                resolved = groupsBuilder.toString();
                break;
            case -4:
                StringBuilder coursesBuilder = new StringBuilder();
                coursesBuilder.append(context.getString(R.string.message_recipients_courses));
                coursesBuilder.append(" (");
                coursesBuilder.append(this.itemCount);
                coursesBuilder.append(")");
                resolved = coursesBuilder.toString();
                break;
            case -3:
                StringBuilder usersBuilder = new StringBuilder();
                usersBuilder.append(context.getString(R.string.message_recipients_users));
                usersBuilder.append(" (");
                usersBuilder.append(this.itemCount);
                usersBuilder.append(")");
                resolved = usersBuilder.toString();
                break;
            case -2:
                label = context.getString(R.string.message_recipients_system_admins);
                kr.c_2.n(label, "context.getString(R.stri\u2026recipients_system_admins)");
                resolved = label;
                break;
            case -1:
                label = context.getString(R.string.message_recipients_all_users);
                kr.c_2.n(label, "context.getString(R.stri\u2026age_recipients_all_users)");
                resolved = label;
                break;
            default:
                resolved = this.displayName;
                break;
        }
        // Stored back even in the default case, where the value is unchanged.
        this.displayName = resolved;
    }

    /**
     * Every other constructor ends here. key, avatarRes and avatarStyle are derived only from
     * type, id and avatarUrl, never from name or count.
     */
    public RecipientItemViewModel(int id, String name, String avatarUrl, RecipientType recipientType, int itemCount) {
        kr.c_2.o(recipientType, "type");
        this.recipientId = id;
        this.displayName = name;
        this.avatarUrl = avatarUrl;
        this.type = recipientType;
        this.itemCount = itemCount;
        String key;
        if (recipientType != RecipientType.unknown) {
            key = recipientType.name() + "-" + id;
        } else {
            key = UUID.randomUUID().toString();
            kr.c_2.n(key, "{\n            UUID.rando\u2026ID().toString()\n        }");
        }
        // Unknown types keep 0 here (they show no avatar).
        int avatarRes = 0;
        // A type with no case here reaches the default and throws, so the item is never built.
        switch (recipientType) {
            case all_users:
                avatarRes = R.drawable.ic_messages_avatar_all_users;
                break;
            case system_admins:
                avatarRes = R.drawable.ic_messages_avatar_admins;
                break;
            case group:
                avatarRes = R.drawable.ic_messages_avatar_group;
                break;
            case branch:
                avatarRes = R.drawable.ic_messages_avatar_branch;
                break;
            case unknown:
                break;
            case course:
                avatarRes = R.drawable.ic_messages_avatar_course;
                break;
            case user:
                avatarRes = R.drawable.ic_messages_avatar_user;
                break;
            default:
                throw new y_2(12, 0);
        }
        this.avatarRes = avatarRes;
        this.key = key;
        AvatarStyle avatarStyle;
        // Broadcast and unknown types show no avatar. The other four use the server image only
        // when the URL is non-empty, so an empty string is treated like null.
        switch (recipientType) {
            case all_users:
            case system_admins:
                avatarStyle = AvatarStyle.no_avatar;
                break;
            case course:
            case user:
            case group:
            case branch:
                if (avatarUrl == null || avatarUrl.length() == 0) {
                    avatarStyle = AvatarStyle.local;
                } else {
                    avatarStyle = AvatarStyle.from_server;
                }
                break;
            case unknown:
                avatarStyle = AvatarStyle.no_avatar;
                break;
            default:
                throw new y_2(12, 0);
        }
        this.avatarStyle = avatarStyle;
    }
}
