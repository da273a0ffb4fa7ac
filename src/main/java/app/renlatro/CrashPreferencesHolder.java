/*
 * Keeps the context and two lazily built values, the crash minimal preferences and an editor for
 * them, both produced by CrashPreferencesSupplier with this holder as owner.
 */
package app.renlatro;

import android.content.Context;

import lazy.LazyValue;

public final class CrashPreferencesHolder {

    public final Context context;

    public final LazyValue minimalPreferences;

    public final LazyValue minimalPreferencesEditor;

    public CrashPreferencesHolder(Context context) {
        this.context = context;
        // Index 1 selects the preferences branch of the supplier, and index 0 selects the editor
        // branch.
        this.minimalPreferences = new LazyValue(new CrashPreferencesSupplier(this, 1));
        this.minimalPreferencesEditor = new LazyValue(new CrashPreferencesSupplier(this, 0));
    }
}
