package app.session;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The SDK-wide set of registered session listeners. */
public final class SessionRegistry {
    public static final Set listeners = new CopyOnWriteArraySet();

    private SessionRegistry() {
    }
}
