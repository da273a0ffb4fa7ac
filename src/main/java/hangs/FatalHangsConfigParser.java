package hangs;

import java.util.Map;

import org.json.JSONObject;

import app.repro.ConfigsParser;
import coroutines.CoroutineUtils;
import factory.InstanceRegistry;
import kotlin.Unit;

/**
 * The fatal-hang feature's part of the features response: crashes.fatal_hangs (whether the feature is available) and
 * crashes.fatal_hangs_threshold (ms the main thread may stay blocked), stored in the fatal-hang settings
 * (FatalHangsConfigurations). A key that is missing leaves its stored value as it is. factory.ConfigFactory makes it.
 */
public final class FatalHangsConfigParser implements ConfigsParser {

    @Override
    public void parseConfigurations(String response) {
        Object result;
        try {
            JSONObject crashes = response == null ? null : new JSONObject(response).optJSONObject("crashes");
            if (crashes != null) {
                FatalHangsConfigurations config = InstanceRegistry.getManager();
                if (crashes.has("fatal_hangs")) {
                    config.availableDelegate.setValue(crashes.optBoolean("fatal_hangs"), FatalHangsConfigurations.PROPERTIES[0]);
                }
                if (crashes.has("fatal_hangs_threshold")) {
                    config.hangThresholdDelegate.setValue(crashes.optLong("fatal_hangs_threshold"), FatalHangsConfigurations.PROPERTIES[1]);
                }
            }
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = CoroutineUtils.createFailure(error);
        }
        CoroutineUtils.logIfFailed(result, "Something went wrong while parsing fatal hangs configurations from features response", false);
    }

    /** Modes are not used by the fatal-hang settings. */
    @Override
    public void accept(Map modesMap) {
    }

    @Override
    public void reset() {
    }
}
