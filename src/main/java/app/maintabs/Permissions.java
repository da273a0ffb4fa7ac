/*
 * Holds two immutable flags, for whether the user may use messages and whether the user may use
 * discussions; MainTabsStateActions reads them to redirect disallowed tabs to the course list.
 * Equality and hashing compare both flags.
 */
package app.maintabs;

public final class Permissions implements maintabs.TabPermissions {
    public final boolean canUseDiscussions;
    public final boolean canUseMessages;

    /**
     * Messages comes first in the constructor, although the fields are declared in the other
     * order, so argument order matters at call sites.
     */
    public Permissions(boolean canUseMessages, boolean canUseDiscussions) {
        this.canUseMessages = canUseMessages;
        this.canUseDiscussions = canUseDiscussions;
    }

    /** The messages tab's badge shows only to users who may use messages. */
    @Override
    public boolean isAllowed() {
        return this.canUseMessages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Permissions)) {
            return false;
        }
        Permissions permissions = (Permissions) other;
        if (this.canUseMessages != permissions.canUseMessages) {
            return false;
        }
        return this.canUseDiscussions == permissions.canUseDiscussions;
    }

    @Override
    public final int hashCode() {
        // For example, messages true and discussions false give 31; both true give 32. The four
        // flag combinations hash to 0, 1, 31 and 32, all distinct.
        return (this.canUseMessages ? 1 : 0) * 31 + (this.canUseDiscussions ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Permissions(canUseMessages=" + this.canUseMessages + ", canUseDiscussions=" + this.canUseDiscussions + ')';
    }
}
