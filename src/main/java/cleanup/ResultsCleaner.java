package cleanup;

import io.realm.RealmResults;

/** Removes stored rows: every row a query found. */
public final class ResultsCleaner {
    private ResultsCleaner() {
    }

    public static void deleteAll(RealmResults results) {
        results.deleteAllFromRealm();
    }
}
