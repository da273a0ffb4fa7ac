/*
 * Drives the Profile tab's theme sheet and checks the stored appearance mode, the sheet's checked
 * controls and the activity's AppCompat night mode. Picking a mode recreates the activity, so
 * every view lookup goes through the newest activity in Instances.helper.activityRef instead of
 * the fragment's own activity. The first test counts theme-change events posted on the event bus.
 * The second test starts the snapshot activity by hand from the intent the old activity started,
 * then waits for the sheet to come back.
 */
package tests.profile

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import com.ixnolor.android.core.application.ui.ThemeChangeSnapshotActivity
import org.robolectric.Robolectric
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import android.widget.CompoundButton
import app.instances.Instances
import app.navigation.AppSettingsProvider
import app.theme.ThemeMode
import com.engineeringacademy.android.R
import tests.SignedIn
import app.event.EventBus
import functions.ErrorMapper
import tests.Portal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profile.ProfileFragment

/** From the start (MainActivity, Profile tab), the theme sheet: picking a mode stores it and asks for the theme change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "notnight")
class ThemeSheetTest {
    @get:Rule val session = SignedIn.eachTest()

    @Test
    fun pickingDarkThenLightStoresTheModeAndPostsTheChange() {
        val koin = GlobalContext.get()
        val posted = mutableListOf<String>()
        // The listener only appends to posted and returns null, so posted.size is the number of
        // theme-change events delivered to it.
        koin.get<EventBus>().register("com.epignosishq.action.THEME_CHANGE_TRIGGERED", ErrorMapper<Any?, Any?> { posted += "change"; null })
        val profile = Portal.tab(R.id.nav_profile_frame_layout, ProfileFragment::class.java)
        val before = profile.requireActivity()
        profile.binding.themeButtonView.performClick()
        // The theme change recreates the activity (the program keeps the latest in Instances.helper), which shows the sheet again.
        fun sheet(id: Int): View? = (Instances.helper.activityRef.get() as Activity).window.decorView.findViewById(id)
        SignedIn.until { sheet(R.id.dark_option) != null }
        sheet(R.id.dark_option)!!.performClick()
        // The mode is stored as soon as the option is clicked, before the activity is recreated.
        assertEquals(ThemeMode.DARK, koin.get<AppSettingsProvider>().appearanceMode)
        assertTrue((sheet(R.id.radio_dark_option) as CompoundButton).isChecked)
        // Idling the main looper runs the queued main-thread work, so the event has been posted by
        // the time posted.size is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, posted.size)
        // The next step needs the recreated activity, shown as a new activityRef that already
        // shows the automatic switch.
        SignedIn.until { Instances.helper.activityRef.get() !== before && sheet(R.id.switch_automatic)?.isShown == true }
        // Unchecking "follow the system" keeps what the (light) configuration shows.
        val automatic = sheet(R.id.switch_automatic) as CompoundButton
        automatic.isChecked = true
        assertEquals(ThemeMode.AUTOMATIC, koin.get<AppSettingsProvider>().appearanceMode)
        // The qualifiers are "notnight", so the configuration is light: unchecking follows it to
        // LIGHT, not back to DARK.
        automatic.isChecked = false
        assertEquals(ThemeMode.LIGHT, koin.get<AppSettingsProvider>().appearanceMode)
        assertTrue((sheet(R.id.radio_light_option) as CompoundButton).isChecked)
    }

    /** Following the system, picked after dark, gives the activity AppCompat's follow-the-system night mode (the snapshot
     * activity that the theme change starts, started here as the system would, sets it) and is stored. */
    @Test
    fun followingTheSystemSetsTheNightModeAndIsKept() {
        val profile = Portal.tab(R.id.nav_profile_frame_layout, ProfileFragment::class.java)
        // Re-read on each call, because every pick replaces the activity.
        fun activity() = Instances.helper.activityRef.get() as AppCompatActivity
        fun sheet(id: Int): View? = activity().window.decorView.findViewById(id)
        fun pick(id: Int) {
            val before = activity()
            sheet(id)!!.performClick()
            SignedIn.until { activity() !== before }
            // nextStartedActivity is the intent the replaced activity launched; building it with
            // setup() runs that activity's full start, as the system would.
            Robolectric.buildActivity(ThemeChangeSnapshotActivity::class.java, shadowOf(before).nextStartedActivity).setup()
            SignedIn.until { sheet(R.id.switch_automatic)?.isShown == true }
        }
        profile.binding.themeButtonView.performClick()
        SignedIn.until { sheet(R.id.dark_option) != null }
        pick(R.id.dark_option)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, activity().delegate.localNightMode)
        pick(R.id.switch_automatic)
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, activity().delegate.localNightMode)
        // The mode is also kept as the string "automatic" under the settings.appearance_mode
        // preference.
        assertEquals("automatic", activity().getSharedPreferences("settings", 0).getString("settings.appearance_mode", null))
        assertTrue((sheet(R.id.switch_automatic) as CompoundButton).isChecked)
    }
}
