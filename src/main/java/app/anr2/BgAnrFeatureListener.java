/*
 * Reads the background ANR switch out of a features response and stores it in the availability
 * checker's preference. Only parseConfigurations does work: accept only checks its argument and
 * reset is empty. A parse error is captured and reported under the IBG-CR tag instead of being
 * thrown.
 */
package app.anr2;

import java.util.Map;

import org.json.JSONObject;

import base.Results;
import kotlin.Unit;

import app.kotlin.checks.Intrinsics;

import app.repro.ConfigsParser;

import prefs.PreferenceDelegate;

import coroutines.CoroutineUtils;

import kotlin.reflect.KProperty;

import util.StringUtils;

public final class BgAnrFeatureListener implements ConfigsParser {
    public final BgAnrAvailability anrAvailability;

    public BgAnrFeatureListener(BgAnrAvailability provider) {
        Intrinsics.checkParameter(provider, "provider");
        this.anrAvailability = provider;
    }

    @Override
    public final void accept(Map modesMap) {
        Intrinsics.checkParameter(modesMap, "modesMap");
    }

    @Override
    public final void parseConfigurations(String response) {
        Object failure;
        try {
            JSONObject jSONObject = null;
            // A null response leaves the stored flag unchanged, and so does a response with no
            // crashes object or no bg_anr key.
            if (response != null) {
                JSONObject optJSONObject = new JSONObject(response).optJSONObject("crashes");
                if (optJSONObject != null) {
                    // Requiring the key keeps optBoolean's false default from overwriting the
                    // flag. Example: {"crashes":{}} writes nothing, while
                    // {"crashes":{"bg_anr":true}} writes true.
                    if (optJSONObject.has("bg_anr")) {
                        jSONObject = optJSONObject;
                    }
                    if (jSONObject != null) {
                        boolean optBoolean = jSONObject.optBoolean("bg_anr");
                        // Casts to the concrete checker to reach its preference, so the provider
                        // given to the constructor must be a BgAnrAvailabilityChecker.
                        PreferenceDelegate preference = ((BgAnrAvailabilityChecker) anrAvailability).availabilityPreference;
                        KProperty[] property = BgAnrAvailabilityChecker.PROPERTIES;
                        KProperty property2 = property[0];
                        preference.setValue(optBoolean, property2);
                    }
                }
            }
            failure = Unit.INSTANCE;
        } catch (Throwable th) {
            failure = CoroutineUtils.createFailure(th);
        }
        // The try leaves either Unit or a failure wrapper in failure; only the failure case yields
        // a non-null throwable.
        Throwable a2 = Results.exceptionOrNull(failure);
        if (a2 != null) {
            views.ErrorReporter.reportError("Something went wrong while parsing BG ANRs configurations from features response", "IBG-CR", a2);
        }
    }

    @Override
    public final void reset() {
    }
}
