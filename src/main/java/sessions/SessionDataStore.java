package sessions;

import java.util.List;
import java.util.Map;

/** A feature's say on which offline sessions may sync: session id to whether that feature's data for it is ready. */
public interface SessionDataStore {
    Map isDataReady(List sessionIds);
}
