/*
 * Produces one deferred value on get, chosen by kind. Kind 0 passes a BugReportState through
 * WebViewUtils.processState and returns it, and other kinds build a SyncConfig. Kind 1 parses a
 * JSON string and hands a kind-2 ConfigTask over the parsed object, plus a default SyncConfig, to
 * a mapper. Kind 2 reads the fields directly.
 */
package bug.report;

import androidx.appcompat.widget.m_2;

import com.instabug.bug.l_2;

import sync.SyncConfig;

import app.mask.WebViewUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.serialization.ValueProvider;

public final class ConfigTask implements ValueProvider {
    public final int kind;
    public final Object data;

    /**
     * data must fit kind: a BugReportState for 0, a String for 1 and a JSONObject for 2, or the
     * casts throw ClassCastException.
     */
    public ConfigTask(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    public final SyncConfig parseSessionConfig() throws JSONException {
        int config = this.kind;
        Object data = this.data;
        switch (config) {
            case 1:
                JSONObject object = new JSONObject((String) data);
                m_2 mapper = new m_2(25);
                mapper.b = new l_2("SessionsConfigMapper");
                return (SyncConfig) mapper.x(
                        new ConfigTask(2, object),
                        new SyncConfig(720, 10, 2));
            default:
                JSONObject json = (JSONObject) data;
                // Missing or non-numeric keys fall back to 720, 10 and 2; e.g. {"interval":60}
                // yields SyncConfig(60, 10, 2).
                return new SyncConfig(
                        json.optInt("interval", 720),
                        json.optInt("max_number", 10),
                        json.optInt("mode", 2));
        }
    }

    @Override
    public final Object get() throws JSONException {
        switch (this.kind) {
            case 0:
                WebViewUtils.processState((BugReportState) this.data);
                return (BugReportState) this.data;
            case 1:
                return parseSessionConfig();
            default:
                return parseSessionConfig();
        }
    }
}
