// Stands in for compiler-generated helpers merged under one obfuscated name: string helpers (twin of MediaCompatHelper's) and Koin's module registration (r, D), which hands on to Koin.
package android.support.v4.media;

public final class d_2 {
    /** A string built with the given capacity and checked not null: e(capacity, text, message). */
    public static String e(int capacity, String part0, String part1) {
        String value = new StringBuilder(capacity).append(part0).toString();
        if (value == null) {
            throw new NullPointerException(part1);
        }
        return value;
    }

    /** One step of a data class's hashCode: (hash + text's hash) times the multiplier. */
    public static int c(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** The builder's text followed by two more parts. */
    public static String j(StringBuilder builder, String part0, String part1) {
        return builder.append(part0).append(part1).toString();
    }

    /** Logs the builder's text followed by the error's message, as an error under the tag. */
    public static void y(Throwable error, StringBuilder builder, String tag) {
        android.util.Log.e(tag, builder.append(error.getMessage()).toString(), error);
    }

    /** The three parts joined. */
    public static String i(String part0, String part1, String part2) {
        return part0 + part1 + part2;
    }

    /** The bug report's state (an outlined call to its getter). */
    public static app.bugreport.BugReportState o() {
        return app.bugreport.BugReportState.getInstance();
    }

    /** Registers a single definition in the module under the key; returns its instance factory. */
    public static org.koin.core.instance.SingleInstanceFactory r(vv.a_2 definition, org.koin.core.module.Module module, String key) {
        org.koin.core.instance.SingleInstanceFactory factory = new org.koin.core.instance.SingleInstanceFactory(definition.definition);
        module.saveMapping(key, factory, false);
        return factory;
    }

    /** Registers a factory definition in the module under the key. */
    public static void D(vv.a_2 definition, org.koin.core.module.Module module, String key) {
        module.saveMapping(key, new org.koin.core.instance.FactoryInstanceFactory(definition.definition), false);
    }

    /** Where the code cast a value to a type the build left out; the caller throws right after. */
    public static void z(Object value) {
    }

    /** Runs the four statements on the database, in order. */
    public static void u(android.database.sqlite.SQLiteDatabase db, String sql0, String sql1, String sql2, String sql3) {
        db.execSQL(sql0);
        db.execSQL(sql1);
        db.execSQL(sql2);
        db.execSQL(sql3);
    }
}
