package cache;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's preferences file ("instabug") and its editor, for the caches kept in it. */
public final class CacheDatabase {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public CacheDatabase() {
        Context context = com.instabug.library.h_2.c();
        preferences = context != null ? context.getSharedPreferences("instabug", Context.MODE_PRIVATE) : null;
        editor = preferences != null ? preferences.edit() : null;
    }
}
