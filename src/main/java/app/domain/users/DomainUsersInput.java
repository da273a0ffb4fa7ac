/*
 * Bundles the six streams that drive a domain-users screen into one value object with
 * field-by-field equality. Two inputs are equal only when all six streams are equal by
 * Intrinsics.areEqual. hashCode folds the same six fields in the same order, so equal inputs hash
 * alike. The getters expose five of the streams under the fragment's names; updateTableView has no
 * getter and is read through its public field.
 */
package app.domain.users;

import app.kotlin.checks.Intrinsics;

import app.rx.observable.SharedStream;

import subjects.AnswerSubject;
import subjects.ValueSubject;

import strings.StringUtils;

public final class DomainUsersInput {
    public final SharedStream domainUserSelected;
    public final ValueSubject lastUserId;
    public final SharedStream permissionTrigger;
    public final SharedStream refreshTrigger;
    public final SharedStream requestRowsTrigger;
    public final AnswerSubject updateTableView;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DomainUsersInput)) {
            return false;
        }
        DomainUsersInput domainUsersInput = (DomainUsersInput) obj;
        // Fields are compared in constructor order, and the check stops at the first one that
        // differs.
        if (!Intrinsics.areEqual(this.refreshTrigger, domainUsersInput.refreshTrigger) || !Intrinsics.areEqual(this.lastUserId, domainUsersInput.lastUserId) || !Intrinsics.areEqual(this.requestRowsTrigger, domainUsersInput.requestRowsTrigger) || !Intrinsics.areEqual(this.updateTableView, domainUsersInput.updateTableView) || !Intrinsics.areEqual(this.permissionTrigger, domainUsersInput.permissionTrigger) || !Intrinsics.areEqual(this.domainUserSelected, domainUsersInput.domainUserSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before the next field is added, the usual
        // polynomial scheme. Every field must be non-null or hashCode throws.
        int hashCode = this.refreshTrigger.hashCode() * 31;
        int hashCode2 = (this.lastUserId.hashCode() + hashCode) * 31;
        int hashCode3 = StringUtils.combineHash(this.requestRowsTrigger, hashCode2, 31);
        int hashCode4 = (this.updateTableView.hashCode() + hashCode3) * 31;
        int hashCode5 = StringUtils.combineHash(this.permissionTrigger, hashCode4, 31);
        return this.domainUserSelected.hashCode() + hashCode5;
    }

    @Override
    public final String toString() {
        return "Input(refreshTrigger=" + this.refreshTrigger + ", lastUserId=" + this.lastUserId + ", requestRowsTrigger=" + this.requestRowsTrigger + ", updateTableView=" + this.updateTableView + ", permissionTrigger=" + this.permissionTrigger + ", domainUserSelected=" + this.domainUserSelected + ")";
    }

    /** The fragment's names for the streams, by constructor place. */
    public final SharedStream getQueries() {
        return this.refreshTrigger;
    }

    public final ValueSubject getPages() {
        return this.lastUserId;
    }

    public final SharedStream getLoadMore() {
        return this.requestRowsTrigger;
    }

    public final SharedStream getInitialLoad() {
        return this.permissionTrigger;
    }

    public final SharedStream getReloads() {
        return this.domainUserSelected;
    }

    /**
     * Only lastUserId and updateTableView are checked for null here. The four SharedStream
     * arguments are stored as passed.
     */
    public DomainUsersInput(SharedStream sharedStream, ValueSubject userIdSubject, SharedStream sharedStream2, AnswerSubject answerSubject, SharedStream sharedStream3, SharedStream sharedStream4) {
        Intrinsics.checkNotNullParameter(userIdSubject, "lastUserId");
        Intrinsics.checkNotNullParameter(answerSubject, "updateTableView");
        this.refreshTrigger = sharedStream;
        this.lastUserId = userIdSubject;
        this.requestRowsTrigger = sharedStream2;
        this.updateTableView = answerSubject;
        this.permissionTrigger = sharedStream3;
        this.domainUserSelected = sharedStream4;
    }
}
