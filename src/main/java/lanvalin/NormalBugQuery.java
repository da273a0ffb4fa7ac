/*
 * A BugQuery whose fetchBugs reads the non-frustrating bugs from the bug reports database helper
 * through one shared INSTANCE, and which does nothing extra after its bugs are fetched.
 */
package lanvalin;

import android.content.Context;

import com.google.common.reflect.f_2;

import java.util.ArrayList;
import java.util.List;

import services.SheetHelper;

public final class NormalBugQuery extends BugQuery {
    public static final NormalBugQuery INSTANCE = new NormalBugQuery();

    @Override
    public final List fetchBugs(Context context) {
        // The list comes straight from the database helper and is returned unchanged.
        ArrayList retrieveNormalBugs = ((f_2) SheetHelper.getBugReportsDbHelper()).retrieveNonFrustratingBugs(context);
        kr.c_2.n(retrieveNormalBugs, "getBugReportsDbHelper().\u2026trieveNormalBugs(context)");
        return retrieveNormalBugs;
    }

    @Override
    public final void onBugsFetched() {
    }
}
