package tests.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.callbacks.AppUtils;
import app.config.FileIo;
import app.flow.SetFlowAttributeCommand;
import app.instabug.InstabugSdkHelper;
import featureflags.ConfigHandler;
import kotlin.Unit;
import remoteconfig.AppFlowConfig;
import webview.trace.WebViewTraceConfig;

/** The remote config's app-flow section as the SDK's config handlers store it and the flows read it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowRemoteConfigTest {
    @Test
    public void theTracesSectionIsStoredThenClearedAndTheFlowAttributesGateStaysShutWhileApmIsOff() throws Exception {
        FileIo.setConfig(RuntimeEnvironment.getApplication());
        ConfigHandler flows = ((ConfigHandler[]) new InstabugSdkHelper(13).create())[1];

        flows.applySection(new JSONObject("{\"traces\":{\"enabled\":true,\"attributes_enabled\":false,\"limit_per_request\":7}}"));
        AppFlowConfig config = (AppFlowConfig) AppUtils.getApmConfiguration();
        assertEquals(7, config.getRequestLimit());
        assertTrue((Boolean) config.featureEnabledPref.getValue(config, AppFlowConfig.PROPERTIES[2]));
        assertFalse((Boolean) config.attributesEnabledPref.getValue(config, AppFlowConfig.PROPERTIES[3]));
        // APM itself is not available on this account, so the flow feature and its attributes stay off.
        assertFalse(config.isFeatureEnabled());
        assertFalse(new SetFlowAttributeCommand(FileIo.getApmConfigurationProvider(), config, FileIo.getApmLogger()).test(Unit.INSTANCE));

        // A disabled section puts every value back to its default.
        flows.applySection(new JSONObject("{\"traces\":{\"enabled\":false}}"));
        assertEquals(200, config.getRequestLimit());
        assertTrue((Boolean) config.attributesEnabledPref.getValue(config, AppFlowConfig.PROPERTIES[3]));
    }

    /** The web-view handler is built on the WebViewTraceConfig (its own constructor, mode 2): it reads the section itself. */
    @Test
    public void theWebViewsSectionIsStoredOnTheWebViewTraceSettings() throws Exception {
        FileIo.setConfig(RuntimeEnvironment.getApplication());
        ConfigHandler webViews = ((ConfigHandler[]) new InstabugSdkHelper(13).create())[0];

        webViews.applySection(new JSONObject("{\"enabled\":true,\"limit_per_request\":9}"));
        WebViewTraceConfig config = FileIo.getWebViewTrace();
        assertTrue((Boolean) config.featureEnabled.getValue(config, WebViewTraceConfig.PROPERTIES[2]));
        assertEquals(9, config.requestLimit.getValue(config, WebViewTraceConfig.PROPERTIES[0]));
    }
}
