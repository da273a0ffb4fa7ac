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

    /** The SDK core's settings (an outlined call to their getter). */
    public static settings.CoreSettings p() {
        return settings.CoreSettings.getInstance();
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
    /** A builder holding the five parts, for the caller to go on appending to. */
    public static StringBuilder n(String part0, String part1, String part2, String part3, String part4) {
        return new StringBuilder(part0).append(part1).append(part2).append(part3).append(part4);
    }

    /** Adds the error's message to the builder and logs the text as a warning under the tag. */
    public static void C(Throwable error, StringBuilder builder, String tag) {
        builder.append(error.getMessage());
        logging.InstabugLog.warn(tag, builder.toString());
    }

    /** Logs the builder with the response code added, then starts a new builder with the prefix. */
    public static StringBuilder k(com.instabug.library.networkv2.RequestResponse response, StringBuilder builder, String tag, String prefix) {
        builder.append(response.getResponseCode());
        logging.InstabugLog.info(tag, builder.toString());
        return new StringBuilder(prefix);
    }

    /** The prefix, the number and the suffix joined. */
    public static String f(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static StringBuilder l(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder m(String prefix, String next) {
        return new StringBuilder().append(prefix).append(next);
    }

    /** Logs the message and the number as a warning under the tag. */
    public static void A(String message, int value, String tag) {
        android.util.Log.w(tag, message + value);
    }

    /** Adds the value to the request's parameters under the key. */
    public static void B(Object value, String key, app.network3.RequestBuilder builder) {
        builder.addParameter(new app.network3.HeaderPair(value, key));
    }
}
