package app.anr4;

import java.util.Map;

import org.json.JSONObject;

import app.repro.ConfigsParser;
import coroutines.CoroutineUtils;
import kotlin.Unit;
import services.ServiceRegistry;

/**
 * The ANR feature's part of the features response: crashes.anr (whether ANRs are reported) and crashes.anr_v2
 * (whether they are read from the system's exit reasons), stored in the ANR settings (AnrSettingsImpl). A key that
 * is missing leaves its stored value as it is. app.anr3.CrashPlugin makes it for the ANR plugin.
 */
public final class AnrConfigParser implements ConfigsParser {

    @Override
    public void parseConfigurations(String response) {
        Object result;
        try {
            JSONObject crashes = response == null ? null : new JSONObject(response).optJSONObject("crashes");
            if (crashes != null) {
                AnrSettingsImpl settings = (AnrSettingsImpl) ServiceRegistry.getAnrSettings();
                if (crashes.has("anr")) {
                    settings.anrAvailable.setValue(crashes.optBoolean("anr"), AnrSettingsImpl.delegatedProperties[0]);
                }
                if (crashes.has("anr_v2")) {
                    settings.anrV2Available.setValue(crashes.optBoolean("anr_v2"), AnrSettingsImpl.delegatedProperties[2]);
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = CoroutineUtils.createFailure(error);
        }
        CoroutineUtils.logIfFailed(result, "Something went wrong while parsing ANR configurations from features response", false);
    }

    /** Modes are not used by the ANR settings. */
    @Override
    public void accept(Map modesMap) {
    }

    @Override
    public void reset() {
    }
}
