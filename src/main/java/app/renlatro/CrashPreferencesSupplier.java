/*
 * A supplier whose branch is chosen by index. Index 0 builds an editor from the owner's lazily
 * loaded preferences. Any other index opens the instabug_crash_minimal SharedPreferences in
 * private mode from the owner's context. Each branch returns null when its source is null, so a
 * holder built without a context yields null preferences and also a null editor.
 */
package app.renlatro;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CrashPreferencesSupplier extends Lambda<Object> implements Function0<Object> { // kotlin.jvm.functions.Function0

    public final int index;
    public final CrashPreferencesHolder owner;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0: // Get preferences editor
                // Reading the editor forces the preferences lazy value first, so both lazy values
                // are resolved on the editor's first use.
                SharedPreferences preferences = (SharedPreferences) this.owner.minimalPreferences.getValue();
                if (preferences != null) {
                    return preferences.edit();
                }
                return null;
            default: // Get minimal preferences
                Context context = this.owner.context;
                if (context != null) {
                    return context.getSharedPreferences("instabug_crash_minimal", 0);
                }
                return null;
        }
    }

    public CrashPreferencesSupplier(CrashPreferencesHolder owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }
}
