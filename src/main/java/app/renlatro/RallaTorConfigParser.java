/*
 * Reads the an_crash_early_capture flag from a JSON configuration string and stores it in the
 * crash minimal preferences through the store's lazily created editor. Parse errors are wrapped
 * and logged rather than thrown. A null preferences holder in the store also surfaces as a logged
 * error here. The map and reset hooks of ConfigsParser do nothing in this class.
 */
package app.renlatro;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import app.repro.ConfigsParser;
import coroutines.CoroutineUtils;

import java.util.Map;

import org.json.JSONObject;

public final class RallaTorConfigParser implements ConfigsParser {

    public final CrashConfigurationsStore configProvider;

    public RallaTorConfigParser(CrashConfigurationsStore configProvider) {
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        this.configProvider = configProvider;
    }

    @Override // app.repro.ConfigsParser
    public void parseConfigurations(String str) {
        SharedPreferences.Editor putBoolean;
        Object obj;
        if (str == null) {
            obj = null;
        } else {
            try {
                // A missing key yields false, so a configuration without the flag still writes
                // false and clears any earlier true.
                Boolean optBoolean = Boolean.valueOf(new JSONObject(str).optBoolean("an_crash_early_capture", false));
                obj = optBoolean;
                CrashConfigurationsStore crashConfigurationsStore = this.configProvider;
                boolean booleanValue = optBoolean.booleanValue();
                SharedPreferences.Editor editor = (SharedPreferences.Editor) crashConfigurationsStore.preferencesHolder.minimalPreferencesEditor.getValue();
                // The write is skipped when the editor is null, which happens when the holder has
                // no context. apply commits asynchronously.
                if (editor != null && (putBoolean = editor.putBoolean("an_crash_early_capture", booleanValue)) != null) {
                    putBoolean.apply();
                }
            } catch (Throwable wrapError) {
                obj = CoroutineUtils.wrapError(wrapError);
            }
        }
        // A null string skips parsing and passes null here. A failure passes the wrapped error.
        CoroutineUtils.logIfFailed(obj, "Error while parsing early crashes config", false);
    }

    @Override // app.jobs.MapConsumer
    public void accept(Map map) {
        Intrinsics.checkNotNullParameter(map, "modesMap");
    }

    @Override // app.repro.ConfigsParser
    public void reset() {
    }
}
