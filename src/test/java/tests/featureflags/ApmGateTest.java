package tests.featureflags;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.d0_2;
import com.instabug.library.e_2;

import app.config.FileIo;
import featureflags.FeatureFlagsCache;

/** The APM's gate as its features read it: on only while the SDK is enabled and the account has APM; the UI
 * traces, loading and hangs each need their own stored flag besides. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApmGateTest {
    @Test
    public void apmAndItsUiTracesRunOnlyWithApmOnTheAccountAndWhileTheSdkIsEnabled() {
        Application app = RuntimeEnvironment.getApplication();
        // as the app's reporter builds the SDK
        FileIo.setConfig(app);
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();
        app.getSharedPreferences("instabug_apm", Context.MODE_PRIVATE).edit()
                .putBoolean("UI_TRACE_ENABLED", true).putBoolean("UI_LOADING_ENABLED", true).commit();
        FeatureFlagsCache withoutApm = FileIo.getApmConfigurationProvider();
        assertFalse(withoutApm.isApmEnabled());
        assertFalse(withoutApm.isUiLoadingFullyEnabled());

        app.getSharedPreferences("instabug_apm", Context.MODE_PRIVATE).edit().putBoolean("IS_APM_FEATURE_AVAILABLE", true).commit();
        FeatureFlagsCache flags = new FeatureFlagsCache(withoutApm.limits);
        assertTrue(flags.isApmEnabled());
        assertTrue(flags.isUiLoadingFullyEnabled());
        assertTrue(flags.isUiHangEnabled());

        d0_2.h().c("INSTABUG", Feature.State.DISABLED);
        assertFalse(flags.isApmEnabled());
        assertFalse(flags.isUiLoadingFullyEnabled());
        assertFalse(flags.isUiHangEnabled());
    }
}
