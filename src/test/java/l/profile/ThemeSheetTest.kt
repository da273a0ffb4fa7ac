package l.profile

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.navigation.AppSettingsProvider
import app.theme.ThemeMode
import f.SignedIn
import gq.EventBus
import functions.ErrorMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profile.ThemeSettingsSheet

/** The profile's theme sheet, with the program's Koin definitions: picking a mode stores it and asks for the theme change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "notnight")
class ThemeSheetTest {
    @get:Rule val session = SignedIn.eachTest()

    @Test
    fun pickingDarkThenLightStoresTheModeAndPostsTheChange() {
        val koin = GlobalContext.get()
        val posted = mutableListOf<String>()
        koin.get<EventBus>().register("com.epignosishq.action.THEME_CHANGE_TRIGGERED", ErrorMapper<Any?, Any?> { posted += "change"; null })
        val sheet = ThemeSettingsSheet(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        sheet.binding.darkOption.performClick()
        assertEquals(ThemeMode.DARK, koin.get<AppSettingsProvider>().appearanceMode)
        assertTrue(sheet.binding.radioDarkOption.isChecked)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, posted.size)
        // Unchecking "follow the system" keeps what the (light) configuration shows.
        sheet.binding.switchAutomatic.isChecked = true
        assertEquals(ThemeMode.AUTOMATIC, koin.get<AppSettingsProvider>().appearanceMode)
        sheet.binding.switchAutomatic.isChecked = false
        assertEquals(ThemeMode.LIGHT, koin.get<AppSettingsProvider>().appearanceMode)
        assertTrue(sheet.binding.radioLightOption.isChecked)
    }
}
