/*
 * Reads and writes profiles through SupportHelpers.useRealm. A read runs a query object bound to
 * this repository, and a write wraps a task holding the profile in a TransactionWrapper.
 */
package app.storage;

import java.util.List;

import app.anr2.ContinuationLambda;
import app.domain.users.TransactionWrapper;
import app.kotlin.checks.Intrinsics;
import app.profile.Profile;
import app.support.util.SupportHelpers;
import app.util6.CoreHelpers;

public final class ProfileRepository {


    public final List getAllProfiles() {
        return (List) SupportHelpers.useRealm(new PendingItemsQuery(this, 2));
    }


    public final void saveProfile(final Profile profile) {
        // A null profile is rejected before any task is built.
        Intrinsics.checkNotNullParameter(profile, "profile");
        ContinuationLambda dataTask = new ContinuationLambda(29, this, profile);
        // The report is sent on every call, before the transaction runs.
        CoreHelpers.sendReport("Tried to perform Realm write on the Main Thread!");

        SupportHelpers.useRealm(new TransactionWrapper(4, dataTask));
    }
}
