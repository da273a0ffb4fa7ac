package app.feedback2;

import java.util.List;

import kotlin.collections.EmptyList;

import app.session3.SessionMetaWriter;
import report.SessionFiller;
import tracing.Session;

/**
 * Fills the compose item list of a session, falling back to an empty list.
 */
public final class ListLoadingCallback implements SessionFiller {

    /** Source of the lists set on sessions */
    public final SessionMetaWriter cache;

    public ListLoadingCallback(SessionMetaWriter cache) {
        this.cache = cache;
    }

    @Override
    public final void fillList(Session from, String to) {
        List deviceInfo = this.cache.session.query(to);
        // A null query result becomes an empty list, so this call never leaves composeItems null.
        if (deviceInfo == null) {
            deviceInfo = EmptyList.INSTANCE;
        }
        from.composeItems = deviceInfo;
    }
}
