/*
 * Exposes a fixed set of three key strings, id, pid and rp, as sessionKeys.
 */
package app.sessions.filter;

import java.util.Set;

import kotlin.collections.c0_2;

public final class SessionFieldKeys implements SessionKeyContract {

    public static final SessionFieldKeys INSTANCE = new SessionFieldKeys();
    public static final Set sessionKeys = c0_2.y(new String[]{"id", "pid", "rp"});
}
