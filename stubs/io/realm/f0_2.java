// Stand-in for Realm's RealmConfiguration.Builder under its obfuscated name: c schema version, i migration, a() build.
package io.realm;

import android.content.Context;

import java.io.File;

public class f0_2 {
    public File b;
    public String name = "default.realm";
    public long c;
    public RealmMigration i;

    public f0_2(Context context) {
        if (context == null) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        this.b = context.getFilesDir();
    }

    public final g0_2 a() {
        return new g0_2(b, name, c, i, RealmConfiguration.defaultModuleMediator());
    }
}
