package tests

import admin.AdminViewFragment
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.login.LoginFragment
import app.maintabs.MainTabsFragment
import app.storage.ProfileRepository
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.ui.MainActivity
import tests.SignedIn
import tests.messages.MessageSendTest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import profile.ProfileFragment

/** The program from its start (MainActivity, signed in by [SignedIn]) on one of its main tabs. */
object Portal {
    /** The MainActivity last started here (after a recreation, its new instance). */
    lateinit var started: ActivityController<MainActivity>

    /** Starts MainActivity, taps the tab and gives its screen once it is shown (its views attached to the window). */
    @JvmStatic
    fun <T : Fragment> tab(tab: Int, type: Class<T>): T {
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        return open(tab, type)
    }

    private fun <T : Fragment> open(tab: Int, type: Class<T>): T {
        val activity = started.get()
        SignedIn.tapTab(activity, tab)
        SignedIn.until { MessageSendTest.find(activity.supportFragmentManager, type)?.view?.isShown == true }
        return MessageSendTest.find(activity.supportFragmentManager, type)!!
    }

    /** The admin's screen: the portal's admin signs in on the login screen (which stores the profile that the Profile
     * tab's admin button reads), then taps that button. */
    @JvmStatic
    fun admin(): AdminViewFragment {
        adminProfile().binding.adminViewButton.performClick()
        val fm = started.get().supportFragmentManager
        SignedIn.until { MessageSendTest.find(fm, AdminViewFragment::class.java)?.view?.isShown == true }
        return MessageSendTest.find(fm, AdminViewFragment::class.java)!!
    }

    /** The Profile tab, the portal's admin signed in on the login screen. */
    fun adminProfile(): ProfileFragment {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().remove("session.token").commit()
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fm = started.get().supportFragmentManager
        SignedIn.untilTimed { (fm.findFragmentById(R.id.main_container) as? LoginFragment)?.binding?.editUsername?.isShown == true }
        val login = fm.findFragmentById(R.id.main_container) as LoginFragment
        login.binding.editUsername.setText("admin")
        login.binding.editTextPassword.text = "admin-2024"
        login.binding.buttonLogin.performClick()
        SignedIn.untilTimed { fm.findFragmentById(R.id.main_container) is MainTabsFragment }
        SignedIn.until { SignedIn.get(ProfileRepository::class.java).allProfiles.isNotEmpty() }
        return open(R.id.nav_profile_frame_layout, ProfileFragment::class.java)
    }
}
