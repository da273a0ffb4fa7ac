package cleanup;

import io.realm.RealmModel;
import io.realm.RealmObject;

/** Removes one stored object from its Realm (its lists, cleared first by the caller, are kept). */
public final class ObjectCleaner {
    private ObjectCleaner() {
    }

    public static void clean(RealmModel object) {
        RealmObject.deleteFromRealm(object);
    }
}
