package v.events;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.e_2;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.database.DatabaseManager;
import app.network3.HeaderPair;
import base.Pair2;
import database.ContentValuesBuilder;
import events.MessageBus;

/** An SDK event's count kept in the diagnostics database (sdk_events) is read back into the diagnostics upload; with no
 * row the part is flagged empty. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkEventsStoreTest {
    @Rule public final f.ForgetSdk sdk = new f.ForgetSdk();

    @Test
    public void aKeptEventCountIsInTheDiagnosticsUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();
        assertEquals(true, MessageBus.INSTANCE.getDiagnostics().toJson().second);
        ContentValuesBuilder row = new ContentValuesBuilder();
        row.putString("key", "bug_reported", true);
        row.putInt("count", 3, true);
        DatabaseManager.getInstance().insert("sdk_events", row);

        Pair2 part = MessageBus.INSTANCE.getDiagnostics().toJson();
        HeaderPair events = (HeaderPair) part.first;
        assertEquals("sdk_events", events.key);
        assertEquals(3, ((JSONObject) events.value).getInt("bug_reported"));
        assertEquals(false, part.second);
    }
}
