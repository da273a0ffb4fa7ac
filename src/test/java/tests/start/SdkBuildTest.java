/*
 * Runs a single i_2 task made from the application, the token "token" and Feature.State.ENABLED,
 * then checks the state it leaves. h_2.g() must be true and c0_2.p() must give ENABLED. The same
 * application must be reachable from h_2, a BugPlugin must be registered with that application as
 * its context, and InstabugState2 must keep the token.
 */
package tests.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.instabug.bug.BugPlugin;
import com.instabug.bug.view.reporting.i_2;
import com.instabug.library.Feature;
import com.instabug.library.InstabugState;
import com.instabug.library.c0_2;
import com.instabug.library.e_2;
import com.instabug.library.h_2;
import com.instabug.library.core.plugin.d_2;

import app.instabug.InstabugState2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkBuildTest {
    @Test
    public void theBuildMakesTheCoreEnablesTheSdkRegistersBugReportingAndKeepsTheToken() {
        Application app = RuntimeEnvironment.getApplication();
        new i_2(12, new e_2(app, "token"), Feature.State.ENABLED).run();

        assertTrue(h_2.g());
        assertEquals(InstabugState.ENABLED, c0_2.p());
        assertSame(app, h_2.a().a.o());
        BugPlugin bugReporting = (BugPlugin) d_2.a(BugPlugin.class);
        assertNotNull(bugReporting);
        assertSame(app, bugReporting.appContext);
        assertEquals("token", InstabugState2.getInstance().appToken);
    }
}
