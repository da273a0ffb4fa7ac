/*
 * Recipient selections for an outgoing message: id strings for instructor courses, branches,
 * groups and users, and flags for all users and system admins. They are exposed through the
 * generic RecipientOption getters. Each field may be null, and equality and hash treat null as a
 * value like any other.
 */
package messages;

import app.kotlin.checks.Intrinsics;
import app.message.RecipientOption;

public final class MessageToSendRecipients implements RecipientOption {
    public final String branchIds;
    public final String groupIds;
    public final String instructorCourseIds;
    public final Boolean systemAdmins;
    public final String userIds;
    public final Boolean allUsers;

    public MessageToSendRecipients(String instructorCourseIds, String branchIds, String groupIds, String userIds, Boolean allUsers, Boolean systemAdmins) {
        this.instructorCourseIds = instructorCourseIds;
        this.branchIds = branchIds;
        this.groupIds = groupIds;
        this.userIds = userIds;
        this.allUsers = allUsers;
        this.systemAdmins = systemAdmins;
    }

    /**
     * Each RecipientOption getter returns one field: hint is groupIds, key is instructorCourseIds,
     * title is branchIds, value is userIds, enabled is allUsers and selected is systemAdmins.
     */
    @Override
    public final String getHint() {
        return this.groupIds;
    }

    @Override
    public final String getIconName() {
        // Always empty; no field supplies an icon.
        return "";
    }

    @Override
    public final String getKey() {
        return this.instructorCourseIds;
    }

    @Override
    public final String getTitle() {
        return this.branchIds;
    }

    @Override
    public final String getValue() {
        return this.userIds;
    }

    @Override
    public final Boolean isEnabled() {
        return this.allUsers;
    }

    @Override
    public final Boolean isSelected() {
        return this.systemAdmins;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageToSendRecipients)) {
            return false;
        }
        MessageToSendRecipients messageToSendRecipients = (MessageToSendRecipients) obj;
        if (!Intrinsics.areEqual(this.instructorCourseIds, messageToSendRecipients.instructorCourseIds)) {
            return false;
        }
        // This check compares two constant empty strings, so it never returns false; the fields
        // that follow decide the result.
        if (!Intrinsics.areEqual("", "")) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchIds, messageToSendRecipients.branchIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupIds, messageToSendRecipients.groupIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userIds, messageToSendRecipients.userIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allUsers, messageToSendRecipients.allUsers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.systemAdmins, messageToSendRecipients.systemAdmins)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String instructors = this.instructorCourseIds;
        // instructorCourseIds is hashed (0 when null), a constant 0 term is added, and each
        // remaining field in turn is multiplied by 31 and added, with null counted as 0. This
        // matches the order of the checks in equals.
        int hashCode = ((instructors == null ? 0 : instructors.hashCode()) * 31 + 0) * 31;
        String branches = this.branchIds;
        int hashCode2 = (hashCode + (branches == null ? 0 : branches.hashCode())) * 31;
        String groups = this.groupIds;
        int hashCode3 = (hashCode2 + (groups == null ? 0 : groups.hashCode())) * 31;
        String users = this.userIds;
        int hashCode4 = (hashCode3 + (users == null ? 0 : users.hashCode())) * 31;
        Boolean all = this.allUsers;
        int hashCode5 = (hashCode4 + (all == null ? 0 : all.hashCode())) * 31;
        Boolean admins = this.systemAdmins;
        return hashCode5 + (admins != null ? admins.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MessageToSendRecipients(instructor_course_ids=");
        builder.append(this.instructorCourseIds);
        // The members_course_ids label is always printed with nothing after it.
        builder.append(", members_course_ids=, branch_ids=");
        builder.append(this.branchIds);
        builder.append(", group_ids=");
        builder.append(this.groupIds);
        builder.append(", user_ids=");
        builder.append(this.userIds);
        builder.append(", all_users=");
        builder.append(this.allUsers);
        builder.append(", system_admins=");
        builder.append(this.systemAdmins);
        builder.append(")");
        return builder.toString();
    }
}
