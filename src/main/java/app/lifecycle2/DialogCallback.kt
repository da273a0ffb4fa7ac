package app.lifecycle2

import account.AccountFragment
import account.AccountViewModel
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.instabug.bug.BugReporting
import com.ixnolor.android.core.application.ui.Ids
import coursecontent.CourseContentFragment
import coursecontent.DownloadEvent
import app.coursedetails.CourseDetailsFragment
import dialog.ActionDialog
import dialog.DialogButton
import dialog.DialogResult
import dialogs.MessageDialogFragment
import drafting.DraftFormFragment
import editing.EditFormFragment
import entries.ListEntry
import intents.IntentFactory
import login.WebLoginFragment
import app.maintabs.MainTabsFragment
import maintabs.TabPermissions
import navigation.Navigator
import navigationext.Navigators
import optional.Optional
import pager.ViewPagerFragments
import permissions.PermissionsFragment
import profile.UserProfile
import replying.ReplyFormFragment
import routing.NavigationRequest
import rxsupport.StreamEmitter
import selection.SelectableOption
import selectionscreen.OptionPickerFragment
import session.SessionFragment
import transitions.ScreenTransition
import views.ViewEvent
import writing.WriteFormFragment
import java.text.Collator

/**
 * Two-argument callback shared by several screens; [index] selects the behaviour
 * and [target] holds the object it acts on.
 */
class DialogCallback(val index: Int, val target: Any?) : (Any?, Any?) -> Any? {

    /**
     * Button handler for dialog indices; each branch acts only on its matching tag and button id,
     * and all other buttons are ignored here.
     */
    fun onDialogButton(dialog: ActionDialog, button: DialogButton) {
        when (index) {
            1 -> {
                val buttonId = button.id
                // Only these two button ids act; any other button on this dialog does nothing.
                if (buttonId == "CONFIRM_DOWNOAD_BUTTON") {
                    val viewModel = (target as CourseDetailsFragment).viewModel
                    // The event is marked as user-initiated before it is pushed to the view model.
                    val event: ViewEvent = DownloadEvent(true, false)
                    event.isUserAction = true
                    viewModel.events.onNext(event)
                } else if (buttonId == "CANCEL_DOWNLOAD_BUTTON") {
                    val fragment = target as CourseDetailsFragment
                    val viewPager = fragment.binding.viewPager
                    // Cancel reaches only the page the pager is currently showing; if that page is
                    // not course content, nothing is cancelled.
                    val current = ViewPagerFragments.currentFragment(viewPager, fragment.childFragmentManager)
                    if (current is CourseContentFragment) {
                        current.cancelDownload(true, true, null)
                    }
                }
            }
            // The tag and the button id must both match, so other buttons on the back-press dialog
            // leave the form unchanged.
            2 -> if ((dialog as MessageDialogFragment).dialogTag() == "DialogBackPressed" && button.id == "ButtonDiscard") {
                EditFormFragment.discardChanges(target as EditFormFragment)
            }
            3 -> if ((dialog as MessageDialogFragment).dialogTag() == "DialogBackPressed" && button.id == "ButtonDiscard") {
                DraftFormFragment.discardChanges(target as DraftFormFragment)
            }
            6 -> if ((dialog as MessageDialogFragment).dialogTag() == "DialogBackPressed" && button.id == "ButtonDiscard") {
                WriteFormFragment.discardChanges(target as WriteFormFragment)
            }
            7 -> if ((dialog as MessageDialogFragment).dialogTag() == "DialogBackPressed" && button.id == "ButtonDiscard") {
                ReplyFormFragment.discardChanges(target as ReplyFormFragment)
            }
            8 -> if ((dialog as MessageDialogFragment).dialogTag() == "DialogForceSignOut" && button.id == "ButtonForceSignOut") {
                (target as AccountFragment).forceSignOutRequests.onNext(Unit)
            }
            10 -> if ((dialog as MessageDialogFragment).dialogTag() == "DialogExit" && button.id == "ButtonExit") {
                SessionFragment.exit(target as SessionFragment)
            }
            11 -> if ((dialog as MessageDialogFragment).dialogTag() == "DialogPermissions" && button.id == "ButtonAppSettings") {
                val fragment = target as PermissionsFragment
                // The flag is set before settings are opened, so it is already recorded when the
                // launcher runs.
                fragment.viewModel.permissionState.settingsOpened = true
                fragment.settingsLauncher.openAppSettings()
            }
            else -> if (button.id == "submit_feedback_yes") {
                BugReporting.show(1)
            }
        }
    }

    /**
     * The result is Unit except for index 0, the created intent, and index 12, a comparison
     * result.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (index) {
            // The second argument uses a safe cast, so a missing or differently typed value
            // becomes null, while the other two must match exactly.
            0 -> IntentFactory.create(first as Context, second as? LaunchParams, target as String)
            4 -> {
                val username = first as String
                val password = second as String
                val handler = (target as WebLoginFragment).binding.webView.authHandler
                // Nothing happens if the web view has no auth handler.
                handler?.proceed(username, password)
                Unit
            }
            5 -> {
                val permissions = first as TabPermissions
                val count = (second as Number).toInt()
                if (permissions.isAllowed) {
                    val fragment = target as MainTabsFragment
                    // A count of 0 or less hides the badge but keeps its space. For example, 3
                    // shows "3" and 0 shows no text. Without permission the badge is left
                    // untouched.
                    fragment.binding.header.badge.visibility = if (count <= 0) View.INVISIBLE else View.VISIBLE
                    val badge = fragment.binding.header.badge
                    (badge as AppCompatTextView).text = if (count > 0) count.toString() else null
                }
                Unit
            }
            9 -> {
                // An empty optional or a null profile does nothing, and missing permissions count
                // as false.
                val profile = (second as Optional<*>).value as UserProfile?
                if (profile != null) {
                    val isAdmin = profile.permissions?.isAdmin ?: false
                    val canViewDomainUsers = profile.permissions?.canViewDomainUsers ?: false
                    val navigator: Navigator
                    val request: NavigationRequest
                    // Admin rights take precedence; a non-admin without domain-user rights returns
                    // without navigating.
                    if (isAdmin) {
                        navigator = (target as AccountViewModel).navigator
                        request = NavigationRequest(Ids.ADMIN_VIEW, ScreenTransition.ADMIN)
                    } else {
                        if (!canViewDomainUsers) {
                            return Unit
                        }
                        navigator = (target as AccountViewModel).navigator
                        request = NavigationRequest(Ids.DOMAIN_USERS, ScreenTransition.USERS)
                    }
                    Navigators.navigate(navigator, request)
                }
                Unit
            }
            12 -> {
                val left = first as ListEntry
                val right = second as ListEntry
                (target as Collator).compare(left.item.title, right.item.title)
            }
            13 -> {
                val result = second as DialogResult
                val emitter = target as StreamEmitter
                // Emits exactly one result and then completes.
                emitter.onNext(result)
                emitter.onComplete()
                Unit
            }
            14 -> {
                val fragment = target as OptionPickerFragment
                val options = fragment.options()
                val option = second as? SelectableOption
                fragment.onOptionSelected(options.indexOf(option) > 0, second as? SelectableOption)
                Unit
            }
            else -> {
                // Every remaining index is a dialog button callback, so the arguments must be an
                // ActionDialog and a DialogButton.
                onDialogButton(first as ActionDialog, second as DialogButton)
                Unit
            }
        }
    }
}
