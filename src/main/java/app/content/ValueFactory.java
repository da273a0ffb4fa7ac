package app.content;

import io.realm.RealmMigration;

/**
 * A merged class: kind picks its job. Kind 24 is the app's Realm migration (RealmStorage hands it
 * to the configuration; its steps to schema version 30 run in io.realm.c_2).
 */
public final class ValueFactory implements RealmMigration {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }
}
