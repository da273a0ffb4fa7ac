package contact;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Bug reporting's own settings (the "instabug_bug_reporting" preferences): when the user last contacted the team.
 * Null while the SDK has no context.
 */
public final class ContactSettings {
    private static ContactSettings instance;

    private final SharedPreferences preferences;

    private ContactSettings(Context context) {
        this.preferences = context.getSharedPreferences("instabug_bug_reporting", Context.MODE_PRIVATE);
    }

    public static synchronized ContactSettings getInstance() {
        if (instance == null) {
            Context context = com.instabug.library.h_2.c();
            if (context != null) {
                instance = new ContactSettings(context);
            }
        }
        return instance;
    }

    public void setLastContactedAt(long time) {
        preferences.edit().putLong("last_contacted_at", time).apply();
    }

    public long getLastContactedAt() {
        return preferences.getLong("last_contacted_at", 0L);
    }
}
