/*
 * Applies the crashes.rsa flag from a JSON configuration string to the repro screenshots-available
 * property and forwards mode maps to the runtime state handler. parseConfigurations casts the
 * provider to ReproConfigurations to reach its property delegate. Any other provider
 * implementation makes the cast fail, and that failure is caught and logged like a parse error.
 * reset does nothing.
 */
package app.repro;

import app.jobs.MapConsumer;
import app.jobs.ReproModesApplier;
import keys.ReproDefaults;
import kotlin.jvm.internal.Intrinsics;
import properties.PropertySetter;
import coroutines.CoroutineUtils;

import java.util.Map;

import org.json.JSONObject;

public final class ReproConfigHandler implements MapConsumer, ConfigsParser {

    public final ConfigurationsProvider configurationsProvider;
    public final MapConsumer reproRuntimeStateHandler;

    public ReproConfigHandler(ConfigurationsProvider configurationsProvider, ReproModesApplier reproRuntimeStateHandlerDelegate) {
        Intrinsics.checkNotNullParameter(configurationsProvider, "configurationsProvider");
        Intrinsics.checkNotNullParameter(reproRuntimeStateHandlerDelegate, "reproRuntimeStateHandlerDelegate");
        this.configurationsProvider = configurationsProvider;
        this.reproRuntimeStateHandler = reproRuntimeStateHandlerDelegate;
    }

    @Override // app.repro.ConfigsParser
    public void parseConfigurations(String str) {
        Object value;
        if (str == null) {
            value = null;
        } else {
            value = null;
            try {
                JSONObject jSONObject = null;
                JSONObject optJSONObject = new JSONObject(str).optJSONObject("crashes");
                if (optJSONObject != null) {
                    // jSONObject is set only when rsa is present, so a crashes object without rsa
                    // leaves the stored property unchanged.
                    if (optJSONObject.has("rsa")) {
                        jSONObject = optJSONObject;
                    }
                    if (jSONObject != null) {
                        // The default from ReproDefaults applies only when rsa is present but is
                        // neither a boolean nor a boolean string.
                        boolean optBoolean = optJSONObject.optBoolean("rsa", ((Boolean) ReproDefaults.defaults.second).booleanValue());
                        PropertySetter screenshotsAvailable = ((ReproConfigurations) this.configurationsProvider).screenshotsAvailableDelegate;
                        screenshotsAvailable.setValue(optBoolean, ReproConfigurations.properties[0]);
                    }
                    // On success the crashes object becomes the logged result. When crashes is
                    // absent, value stays null, as it does for a null string.
                    value = optJSONObject;
                }
            } catch (Throwable cause) {
                value = CoroutineUtils.wrapError(cause);
            }
        }
        CoroutineUtils.logIfFailed(value, "Error while parsing configurations", false);
    }

    @Override // app.jobs.MapConsumer
    public void accept(Map modesMap) {
        Intrinsics.checkNotNullParameter(modesMap, "modesMap");
        // The map is passed on as received, so the delegate sees the caller's map.
        this.reproRuntimeStateHandler.accept(modesMap);
    }

    @Override // app.repro.ConfigsParser
    public void reset() {
    }
}
