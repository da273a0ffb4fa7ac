package attributes;

import android.database.Cursor;

import java.util.HashMap;

import app.identity.UserIdentity;
import database.CacheDatabase;
import database.DatabaseHolder;

/** The stored user attributes (user_attributes_table) of the current user. */
public final class AttributeStore {
    private AttributeStore() {
    }

    /** Key to value of the current user's attributes; empty when there are none. */
    public static HashMap getAttributes() {
        HashMap attributes = new HashMap();
        CacheDatabase database = DatabaseHolder.getInstance().openDatabase();
        Cursor cursor = null;
        try {
            cursor = database.query("user_attributes_table", new String[]{"key", "value"}, "uuid = ?",
                    new String[]{UserIdentity.getCachedUuid()}, null);
            while (cursor != null && cursor.moveToNext()) {
                attributes.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }
        return attributes;
    }
}
