/*
 * Tests how incidents are stored per session and then grouped. IncidentStore.resolveIncident
 * writes rows into the session_incident table. IncidentGrouper.groupBySession turns the requested
 * session ids into one ConfigData per session, keyed "cd", whose JSON object maps a type key to an
 * array of incident ids. Each test starts from an opened, emptied table.
 */
package tests.incidents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.instabug.commons.models.Incident;
import com.instabug.library.h_2;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.incidents.IncidentGrouper;
import app.sessions.model.ConfigData;
import database.SqlDatabase;
import incidents.IncidentStore;

/** The sessions' incidents as the sessions' sync reads them: one "cd" object per session, ids by type key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionIncidentsTest {
    @Before
    public void openDatabase() {
        h_2.c = RuntimeEnvironment.getApplication();
        SqlDatabase database = SqlDatabase.getInstance();
        database.open();
        // the table as the SDK's migration creates it
        database.database.execSQL("CREATE TABLE IF NOT EXISTS session_incident ( id INTEGER,session_id TEXT,incident_id TEXT,incident_type TEXT,validation_status INTEGER DEFAULT 0 )");
        // The database comes from getInstance, so rows from an earlier test would stay; emptying
        // the table keeps each test's groups to its own rows.
        database.database.execSQL("DELETE FROM session_incident");
    }

    @Test
    public void resolvedIncidentsAreGroupedBySessionAndTypeAndSessionsWithoutIdsGetAnEmptyObject() throws Exception {
        // The asserts below show the type keys: ANR is read back under "anr", FatalCrash under "f"
        // and FatalHang under "fh".
        IncidentStore.resolveIncident("s1", "anr-1", Incident.Type.ANR);
        IncidentStore.resolveIncident("s1", "crash-1", Incident.Type.FatalCrash);
        // A null incident id for s2 leaves its object empty, as the assert on s2 checks.
        IncidentStore.resolveIncident("s2", null, Incident.Type.BG_ANR);
        // resolving again replaces the session's id for that type
        IncidentStore.resolveIncident("s1", "anr-2", Incident.Type.ANR);

        // s3 has no rows at all, yet it still gets an entry keyed "cd" with an empty object.
        Map configs = IncidentGrouper.INSTANCE.groupBySession(Arrays.asList("s1", "s2", "s3"));

        JSONObject s1 = (JSONObject) ((ConfigData) configs.get("s1")).data;
        assertEquals("[\"anr-2\"]", s1.getJSONArray("anr").toString());
        assertEquals("[\"crash-1\"]", s1.getJSONArray("f").toString());
        // Exactly two keys, and "anr" holds only anr-2, so the replaced anr-1 left no second array
        // or entry.
        assertEquals(2, s1.length());
        assertEquals(0, ((JSONObject) ((ConfigData) configs.get("s2")).data).length());
        assertEquals("cd", ((ConfigData) configs.get("s3")).key);
        assertEquals(0, ((JSONObject) ((ConfigData) configs.get("s3")).data).length());
    }

    @Test
    public void deletingSyncedSessionsDropsOnlyTheirIncidents() throws Exception {
        IncidentStore.resolveIncident("s1", "anr-1", Incident.Type.ANR);
        IncidentStore.resolveIncident("s2", "hang-1", Incident.Type.FatalHang);

        IncidentGrouper.INSTANCE.deleteBySessionIds(Arrays.asList("s1"));

        Map configs = IncidentGrouper.INSTANCE.groupBySession(Arrays.asList("s1", "s2"));
        assertEquals(0, ((JSONObject) ((ConfigData) configs.get("s1")).data).length());
        assertTrue(((JSONObject) ((ConfigData) configs.get("s2")).data).has("fh"));
    }
}
