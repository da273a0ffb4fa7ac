// Stand-in for Realm's RealmLog: warnings go to the JVM logger.
package io.realm.log;

import java.util.logging.Logger;

public final class RealmLog {
    static final Logger LOG = Logger.getLogger("realm");

    /** warn. */
    public static void b(String format, Object... args) {
        LOG.warning(String.format(format, args));
    }

    public static void warn(String format, Object... args) { b(format, args); }
}
