package realmutils;

import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

/** Small Realm helpers. */
public final class RealmUtils {
    private RealmUtils() {
    }

    /** Deletes each stored object of the list from its Realm. */
    public static void deleteAll(List<?> objects) {
        for (Object object : objects) {
            RealmObject.deleteFromRealm((RealmModel) object);
        }
    }
}
