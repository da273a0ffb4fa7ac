package permissions

import com.ixnolor.android.core.application.util.AndroidUtil

/** A screen that asks for a permission and, when refused for good, sends the user to the app's settings. */
interface PermissionsFragment {
    val viewModel: ViewModel
    val settingsLauncher: AndroidUtil

    interface ViewModel {
        val permissionState: State
    }

    /** settingsOpened: the user was sent to the settings, so the permission is checked again on return. */
    interface State {
        var settingsOpened: Boolean
    }
}
