package userdata;

import android.content.ContentValues;

import attributes.UserAttribute;
import database.CacheDatabase;
import database.DatabaseHolder;

/**
 * The rows of user_attributes_table: one attribute of one user (uuid) each.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static ContentValues toContentValues(UserAttribute attribute) {
        ContentValues values = new ContentValues();
        values.put("key", attribute.key);
        values.put("value", attribute.value);
        values.put("uuid", attribute.uuid);
        values.put("is_anonymous", attribute.anonymous);
        values.put("type", attribute.type);
        return values;
    }

    /** Writes the attribute over the stored one with its key for its user. */
    public static void updateAttribute(UserAttribute attribute) {
        CacheDatabase database = DatabaseHolder.getInstance().openDatabase();
        database.update("user_attributes_table", toContentValues(attribute), "key = ? AND uuid = ?",
                new String[]{attribute.key, attribute.uuid});
        database.close();
    }

    /** Keeps only the newest limit attributes. */
    public static void trimToLimit(int limit) {
        CacheDatabase database = DatabaseHolder.getInstance().openDatabase();
        database.delete("user_attributes_table",
                "rowid NOT IN (SELECT rowid FROM user_attributes_table ORDER BY rowid DESC LIMIT ?)",
                new String[]{String.valueOf(limit)});
        database.close();
    }
}
