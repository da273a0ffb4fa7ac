// Stands in for the reporting SDK's preferences helper under its obfuscated name: a holds the context; a(key) reads and b(value, key) writes a long in the SDK's "instabug" preferences.
package com.instabug.library.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class b_2 {
    public final Context a;

    public b_2(Context context) {
        this.a = context;
    }

    private SharedPreferences preferences() {
        return a.getSharedPreferences("instabug", Context.MODE_PRIVATE);
    }

    /** The long stored under the key, or 0. */
    public long a(String key) {
        return preferences().getLong(key, 0L);
    }

    public void b(long value, String key) {
        preferences().edit().putLong(key, value).apply();
    }
}
