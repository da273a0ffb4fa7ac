package featureflags;

import org.json.JSONObject;

/** Applies its section of the APM remote config, or resets its settings when the section is missing. */
public interface ConfigHandler {
    void applySection(JSONObject config);

    void logFailure();
}
