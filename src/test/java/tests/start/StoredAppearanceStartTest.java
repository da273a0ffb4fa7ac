package tests.start;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ixnolor.android.MainApplication;

import app.navigation.AppSettingsProvider;
import app.theme.ThemeMode;
import tests.SignedIn;

/** The appearance the learner picked (AppSettingsStore) is the app's night mode at the next start (AppThemeInitializer). */
@RunWith(RobolectricTestRunner.class)
public class StoredAppearanceStartTest {
    @Test
    public void aStoredDarkModeAppliesAtTheNextStart() throws Exception {
        Application started = RuntimeEnvironment.getApplication();
        SignedIn.get(AppSettingsProvider.class).setAppearanceMode(ThemeMode.DARK);
        // The next start: the application's onCreate again, with Koin anew, over the same stored settings.
        DefaultContextExtKt.stopKoin();
        MainApplication next = new MainApplication();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(next, started.getBaseContext());
        next.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
