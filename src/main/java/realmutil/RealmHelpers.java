package realmutil;

import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

/** Small Realm helpers. */
public final class RealmHelpers {
    private RealmHelpers() {
    }

    /** Deletes each stored object of the list (a copy of it, so live results may be given) from its Realm. */
    public static void deleteAll(List<?> objects) {
        for (Object object : new ArrayList<>(objects)) {
            RealmObject.deleteFromRealm((RealmModel) object);
        }
    }
}
