// Stands in for koin-android's androidContext() under an obfuscated name; hands on to it.
package vs;

import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

public final class b0_2 {
    private b0_2() {
    }

    public static Context d(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }
}
