/*
 * Checks that InstabugConfig takes its token from the application's manifest meta-data. Without
 * the key the token is null; with the key set in the shadowed package info it is that string. The
 * static instance is cleared between the reads and after the test.
 */
package tests.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.instabug.InstabugConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppTokenTest {
    @After
    public void forget() {
        InstabugConfig.instance = null;
    }

    @Test
    public void tokenComesFromTheManifestMetaDataAndIsNullWithoutIt() {
        Application app = RuntimeEnvironment.getApplication();
        assertNull(InstabugConfig.getInstance(app).token);

        // Without this reset the second getInstance could return the first config, built when no
        // token was there.
        InstabugConfig.instance = null;
        Bundle metaData = new Bundle();
        metaData.putString("com.instabug.library.application_token", "app-token-1");
        // The meta-data is put on the mutable package info that Robolectric's package manager
        // shadow serves for the app.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertEquals("app-token-1", InstabugConfig.getInstance(app).token);
    }
}
