/*
 * Builds one ConfigData per requested session id listing the ids of that session's stored
 * incidents under short type keys. groupBySession loads the incidents for the ids from
 * IncidentStore. It buckets them by session and then by Incident.Type, maps each type to its key
 * and keeps only non-null incident ids. Each non-empty id list is written into a JSONObject
 * wrapped as ConfigData("cd", ...). Sessions with no loaded incidents get ConfigData with an empty
 * JSONObject. deleteBySessionIds removes the rows for the given sessions from the session_incident
 * table and reports a failure instead of throwing.
 */
package app.incidents;

import androidx.fragment.app.y_2;

import com.instabug.commons.models.Incident;

import kotlin.Unit;

import app.sessions.model.ConfigData;

import incidentprocessing.IncidentProcessor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.kotlin.checks.Intrinsics;

import bug.report.SessionIdQueries;

import coroutines.CoroutineUtils;

import kotlin.collections.n_2;
import kotlin.collections.q_2;

import database.SqlDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import locator.DatabaseProvider;
import incidents.IncidentStore;

public final class IncidentGrouper implements IncidentProcessor {

    /**
     * Single shared instance; the class holds no other fields, so one instance serves every
     * caller.
     */
    public static final IncidentGrouper INSTANCE = new IncidentGrouper();

    @Override
    public final Map groupBySession(List list) throws JSONException {
        DatabaseProvider.getIncidentStore();
        Iterable iterable = IncidentStore.loadIncidents(list);
        // group the incidents by session id
        Map linkedHashMap = new LinkedHashMap();
        for (Object element : iterable) {
            String sessionId = ((Incident) element).sessionId;
            // LinkedHashMap keeps sessions in the order in which their first incident appears in
            // the loaded list.
            Object group = linkedHashMap.get(sessionId);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(sessionId, group);
            }
            ((List) group).add(element);
        }
        Map map = new LinkedHashMap(Intrinsics.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object sessionId = entry.getKey();
            Iterable incidents = (List) entry.getValue();
            // group the session's incidents by type
            Map byType = new LinkedHashMap();
            for (Object element : incidents) {
                Incident.Type type = ((Incident) element).type;
                Object group = byType.get(type);
                if (group == null) {
                    group = new ArrayList();
                    byType.put(type, group);
                }
                ((List) group).add(element);
            }

            Map byTypeKey = new LinkedHashMap(Intrinsics.mapCapacity(byType.size()));
            for (Map.Entry typeEntry : (Set<Map.Entry>) byType.entrySet()) {
                Incident.Type type = (Incident.Type) typeEntry.getKey();
                String typeKey;
                // Any type without a case here reaches default, which throws and aborts the whole
                // call, so a new Incident.Type needs its own key here.
                switch (type) {
                    case ANR:
                        typeKey = "anr";
                        break;
                    case BG_ANR:
                        typeKey = "bg_anr";
                        break;
                    case FatalHang:
                        typeKey = "fh";
                        break;
                    case FatalCrash:
                        typeKey = "f";
                        break;
                    case NonFatalCrash:
                        typeKey = "nf";
                        break;
                    case NDKCrash:
                        typeKey = "ndkc";
                        break;
                    case Termination:
                        typeKey = "ats";
                        break;
                    default:
                        throw new y_2(12, 0);
                }
                byTypeKey.put(typeKey, typeEntry.getValue());
            }
            Map idsByTypeKey = new LinkedHashMap(Intrinsics.mapCapacity(byTypeKey.size()));
            for (Map.Entry typeEntry : (Set<Map.Entry>) byTypeKey.entrySet()) {
                Object typeKey = typeEntry.getKey();
                List list2 = (List) typeEntry.getValue();
                ArrayList ids = new ArrayList();
                for (Incident incident : (Iterable<Incident>) list2) {
                    String incidentId = incident.incidentId;
                    // Incidents without an id are dropped, so a type bucket can end up with an
                    // empty id list.
                    if (incidentId != null) {
                        ids.add(incidentId);
                    }
                }
                idsByTypeKey.put(typeKey, ids);
            }
            JSONObject object = new JSONObject();
            for (Map.Entry typeEntry : (Set<Map.Entry>) idsByTypeKey.entrySet()) {
                List list2 = (List) typeEntry.getValue();
                // An empty id list becomes null so that its type key is left out of the JSON. For
                // example, two ANR incidents that both have null ids produce no "anr" key, and if
                // every bucket is empty the session still gets ConfigData with an empty object.
                if (list2.isEmpty()) {
                    list2 = null;
                }
                if (list2 != null) {
                    object.put((String) typeEntry.getKey(), new JSONArray(list2));
                }
            }
            map.put(sessionId, new ConfigData("cd", object));
        }
        // sessions without incidents get an empty config
        Iterable sessionsWithoutIncidents = q_2.P0(list, map.keySet());
        int capacity;
        // The initial capacity is never below 16.
        Map emptyConfig = new LinkedHashMap((capacity = Intrinsics.mapCapacity(n_2.n0(sessionsWithoutIncidents))) < 16 ? 16 : capacity);
        for (Object sessionId : sessionsWithoutIncidents) {
            emptyConfig.put(sessionId, new ConfigData("cd", new JSONObject()));
        }
        Map result = new LinkedHashMap(emptyConfig);
        // The result holds emptyConfig's sessions first, followed by those with incidents. If a
        // session id were in both maps, putAll would replace its value with the incident-based
        // ConfigData.
        result.putAll(map);
        return result;
    }

    @Override
    public final void deleteBySessionIds(List list) {
        DatabaseProvider.getIncidentStore();
        Object result;
        try {
            String where = "session_id IN ".concat(SessionIdQueries.inClause(list));
            ArrayList args = SessionIdQueries.toArgs(list);
            SqlDatabase database = SqlDatabase.getInstance();
            result = database.delete("session_incident", where, (List) args);
        } catch (Throwable e) {
            result = CoroutineUtils.createFailure(e);
        }
        // getOrReport gets the outcome with Unit as the fallback and the message text; this method
        // returns nothing in either case.
        CoroutineUtils.getOrReport(result, Unit.INSTANCE, "Failed to delete incidents by sessions ids ", false);
    }
}
