/*
 * Value holder that bundles the profile screen's outputs in final fields: fourteen SharedStream
 * fields for events and data, plus the strings domain and appVersion. The constructor only checks
 * domain and stores its sixteen arguments. equals and hashCode cover every field in constructor
 * order, and toString prints them all under the label Output. The streams themselves can still
 * emit and change, so equality only compares the references held at the time of the call.
 */
package profile;

import android.support.v4.media.MediaCompatHelper;
import app.kotlin.checks.Intrinsics;
import app.rx.observable.SharedStream;
import strings.StringUtils;

public final class ProfileOutput {
    public final SharedStream addAccount;
    /**
     * These two are plain strings, not streams; domain must be non-null, while appVersion is
     * stored as given.
     */
    public final String appVersion;
    public final SharedStream clearDb;
    public final SharedStream deleteAccount;
    public final String domain;
    public final SharedStream forceSignOut;
    public final SharedStream gracefulSignOutResult;
    public final SharedStream isLoading;
    public final SharedStream isSwitchingUserAccounts;
    public final SharedStream navigation;
    public final SharedStream showAdminView;
    public final SharedStream showSwitchAccount;
    public final SharedStream switchAccountResultWithAccount;
    public final SharedStream userAccounts;
    public final SharedStream userProfile;
    public final SharedStream webPortal;

    public ProfileOutput(SharedStream userProfile, String domain, String appVersion, SharedStream navigation,
            SharedStream showAdminView, SharedStream userAccounts, SharedStream showSwitchAccount,
            SharedStream addAccount, SharedStream deleteAccount, SharedStream gracefulSignOutResult,
            SharedStream forceSignOut, SharedStream isLoading, SharedStream isSwitchingUserAccounts,
            SharedStream switchAccountResultWithAccount, SharedStream webPortal, SharedStream clearDb) {
        // Only domain is rejected when null; the other fifteen arguments are stored as given.
        // Because hashCode calls userProfile.hashCode() and clearDb.hashCode() directly, those two
        // must be non-null for hashing to work.
        Intrinsics.checkNotNullParameter(domain, "domain");
        this.userProfile = userProfile;
        this.domain = domain;
        this.appVersion = appVersion;
        this.navigation = navigation;
        this.showAdminView = showAdminView;
        this.userAccounts = userAccounts;
        this.showSwitchAccount = showSwitchAccount;
        this.addAccount = addAccount;
        this.deleteAccount = deleteAccount;
        this.gracefulSignOutResult = gracefulSignOutResult;
        this.forceSignOut = forceSignOut;
        this.isLoading = isLoading;
        this.isSwitchingUserAccounts = isSwitchingUserAccounts;
        this.switchAccountResultWithAccount = switchAccountResultWithAccount;
        this.webPortal = webPortal;
        this.clearDb = clearDb;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileOutput)) {
            return false;
        }
        ProfileOutput profileOutput = (ProfileOutput) obj;
        // Two outputs are equal only when each of the sixteen fields matches under
        // Intrinsics.areEqual. The fields are checked in constructor order and the check stops at
        // the first mismatch.
        return Intrinsics.areEqual(this.userProfile, profileOutput.userProfile) && Intrinsics.areEqual(this.domain, profileOutput.domain) && Intrinsics.areEqual(this.appVersion, profileOutput.appVersion) && Intrinsics.areEqual(this.navigation, profileOutput.navigation) && Intrinsics.areEqual(this.showAdminView, profileOutput.showAdminView) && Intrinsics.areEqual(this.userAccounts, profileOutput.userAccounts) && Intrinsics.areEqual(this.showSwitchAccount, profileOutput.showSwitchAccount) && Intrinsics.areEqual(this.addAccount, profileOutput.addAccount) && Intrinsics.areEqual(this.deleteAccount, profileOutput.deleteAccount) && Intrinsics.areEqual(this.gracefulSignOutResult, profileOutput.gracefulSignOutResult) && Intrinsics.areEqual(this.forceSignOut, profileOutput.forceSignOut) && Intrinsics.areEqual(this.isLoading, profileOutput.isLoading) && Intrinsics.areEqual(this.isSwitchingUserAccounts, profileOutput.isSwitchingUserAccounts) && Intrinsics.areEqual(this.switchAccountResultWithAccount, profileOutput.switchAccountResultWithAccount) && Intrinsics.areEqual(this.webPortal, profileOutput.webPortal) && Intrinsics.areEqual(this.clearDb, profileOutput.clearDb);
    }

    public final int hashCode() {
        // The hash is built from the inside out. It starts from userProfile's hash times 31, folds
        // in domain and then appVersion with MediaCompatHelper.hashWithSeed, then each stream from
        // navigation to webPortal with StringUtils.combineHash, every call also passing 31.
        // Finally clearDb's hash is added with no further multiplier.
        return this.clearDb.hashCode() + StringUtils.combineHash(this.webPortal, StringUtils.combineHash(this.switchAccountResultWithAccount, StringUtils.combineHash(this.isSwitchingUserAccounts, StringUtils.combineHash(this.isLoading, StringUtils.combineHash(this.forceSignOut, StringUtils.combineHash(this.gracefulSignOutResult, StringUtils.combineHash(this.deleteAccount, StringUtils.combineHash(this.addAccount, StringUtils.combineHash(this.showSwitchAccount, StringUtils.combineHash(this.userAccounts, StringUtils.combineHash(this.showAdminView, StringUtils.combineHash(this.navigation, MediaCompatHelper.hashWithSeed(this.appVersion, MediaCompatHelper.hashWithSeed(this.domain, this.userProfile.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // The printed label is Output, not the class name. Fields follow in constructor order, and
        // the last field and closing parenthesis go to StringUtils.appendAndBuild, whose result is
        // returned.
        StringBuilder sb = new StringBuilder("Output(userProfile=");
        sb.append(this.userProfile);
        sb.append(", domain=");
        sb.append(this.domain);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", navigation=");
        sb.append(this.navigation);
        sb.append(", showAdminView=");
        sb.append(this.showAdminView);
        sb.append(", userAccounts=");
        sb.append(this.userAccounts);
        sb.append(", showSwitchAccount=");
        sb.append(this.showSwitchAccount);
        sb.append(", addAccount=");
        sb.append(this.addAccount);
        sb.append(", deleteAccount=");
        sb.append(this.deleteAccount);
        sb.append(", gracefulSignOutResult=");
        sb.append(this.gracefulSignOutResult);
        sb.append(", forceSignOut=");
        sb.append(this.forceSignOut);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isSwitchingUserAccounts=");
        sb.append(this.isSwitchingUserAccounts);
        sb.append(", switchAccountResultWithAccount=");
        sb.append(this.switchAccountResultWithAccount);
        sb.append(", webPortal=");
        sb.append(this.webPortal);
        sb.append(", clearDb=");
        return StringUtils.appendAndBuild(sb, this.clearDb, ")");
    }

    // The fragment's names for the streams, by their place in the constructor.
    public final SharedStream getResumeEvents() { return navigation; }
    public final SharedStream getAdminViewEvents() { return showAdminView; }
    /**
     * The raw fields are returned as typed streams by unchecked conversion, so the declared
     * element type is not verified when the getter runs, only where elements are later used.
     */
    public final SharedStream<java.util.List<Object>> getReloadResults() { return userAccounts; }
    public final SharedStream<java.util.List<?>> getSwitchAccountEvents() { return showSwitchAccount; }
    public final SharedStream getAccountUpdates() { return addAccount; }
    public final SharedStream getAccountSelections() { return deleteAccount; }
    public final SharedStream getSignOutEvents() { return gracefulSignOutResult; }
    public final SharedStream getAddAccountEvents() { return forceSignOut; }
    public final SharedStream<Boolean> getLoading() { return isLoading; }
    public final SharedStream<kotlin.Pair<String, String>> getSwitcherEvents() { return isSwitchingUserAccounts; }
    public final SharedStream getRemovalMessages() { return switchAccountResultWithAccount; }
    public final SharedStream getWebPortalEvents() { return webPortal; }
    public final SharedStream getClearDatabaseEvents() { return clearDb; }
    public final SharedStream<app.course.model.CourseStats> getProfile() { return userProfile; }
}
