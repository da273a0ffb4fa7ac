package incidentprocessing;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

/** A feature module's part of the sessions' sync: its data for each of the given sessions, and its removal once they are synced. */
public interface IncidentProcessor {

    /** Session id -> the module's data for that session. */
    Map groupBySession(List sessionIds) throws JSONException;

    void deleteBySessionIds(List sessionIds);
}
