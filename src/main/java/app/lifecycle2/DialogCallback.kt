/*
 * Packs many unrelated callbacks into one class chosen by an integer index. invoke handles indices
 * 0, 4, 5, 9, 12, 13 and 14 directly and sends every other index to onDialogButton, casting its
 * arguments to a dialog and a button. onDialogButton switches on the index again and, in most
 * branches, acts only when both the dialog id and the button id match. Each branch casts target to
 * one specific type, so a wrong index/target pairing throws ClassCastException.
 */
package app.lifecycle2

import profile.ProfileFragment as AccountFragment
import profile.ProfileViewModel as AccountViewModel
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.instabug.bug.BugReporting
import com.ixnolor.android.core.application.ui.Ids
import app.course.CourseUnitListFragment as CourseContentFragment
import app.course.RefreshParams as DownloadEvent
import app.coursedetails.CourseDetailsFragment
import app.dialog.AlertDialogFragment as ActionDialog
import app.feedback.ButtonModel as DialogButton
import app.feedback.SheetResult as DialogResult
import app.dialog.MessageDialog as MessageDialogFragment
import app.discussion.comment.DiscussionCommentFragment as DraftFormFragment
import app.discussion.DiscussionEditFragment as EditFormFragment
import entries.ListEntry
import intents.IntentFactory
import intents.LaunchParams
import app.login2.SsoLoginFragment as WebLoginFragment
import app.maintabs.MainTabsFragment
import maintabs.TabPermissions
import app.navigation.child.ScreenNavigator as Navigator
import app.config.FileIo as Navigators
import optional.Optional
import app.util5.InstabugUtils as ViewPagerFragments
import permissions.PermissionsFragment
import app.profile.Profile as UserProfile
import app.message.single.MessageSingleFragment as ReplyFormFragment
import app.navigation2.BaseScreen as NavigationRequest
import io.reactivex.rxjava3.core.ObservableEmitter as StreamEmitter
import selection.SelectableOption
import selectionscreen.OptionPickerFragment
import app.test.TestFragment as SessionFragment
import app.units.screens.ScreenKind as ScreenTransition
import app.course.RefreshParams as ViewEvent
import app.messages4.MessageSendFragment as WriteFormFragment
import functions.ButtonListener
import java.text.Collator

/**
 * Two-argument callback shared by several screens; [index] selects the behaviour
 * and [target] holds the object it acts on.
 */
class DialogCallback(val index: Int, val target: Any?) : ButtonListener<Any?, Any?, Any?> {

    /**
     * Index 1 checks only the button id. Indices 2, 3, 6 and 7 apply the same discard check to
     * four different form fragments. Any index without a branch, including ones invoke does not
     * handle, ends in the feedback branch.
     */
    fun onDialogButton(dialog: ActionDialog, button: DialogButton) {
        when (index) {
            1 -> {
                val buttonId = button.id
                if (buttonId == "CONFIRM_DOWNOAD_BUTTON") {
                    val viewModel = (target as CourseDetailsFragment).courseStore
                    // The event is built with (true, false) and marked looping before it is pushed
                    // to the store's download-all trigger.
                    val event: ViewEvent = DownloadEvent(true, false)
                    event.looping = true
                    viewModel.downloadAllTrigger.onNext(event)
                } else if (buttonId == "CANCEL_DOWNLOAD_BUTTON") {
                    val fragment = target as CourseDetailsFragment
                    val viewPager = fragment.binding.viewPager
                    // On cancel, the page currently shown in the view pager gets its bottom bar
                    // back only if it is a CourseContentFragment; other pages are left alone.
                    val current = ViewPagerFragments.findCurrentFragment(viewPager, fragment.childFragmentManager)
                    if (current is CourseContentFragment) {
                        current.setBottomBarVisible(true, true, null)
                    }
                }
            }
            // The cast to MessageDialogFragment runs before the ids are compared, so any other
            // dialog type throws here.
            2 -> if ((dialog as MessageDialogFragment).dialogId == "DialogBackPressed" && button.id == "ButtonDiscard") {
                (target as EditFormFragment).discardChanges()
            }
            3 -> if ((dialog as MessageDialogFragment).dialogId == "DialogBackPressed" && button.id == "ButtonDiscard") {
                (target as DraftFormFragment).discardChanges()
            }
            6 -> if ((dialog as MessageDialogFragment).dialogId == "DialogBackPressed" && button.id == "ButtonDiscard") {
                (target as WriteFormFragment).discardChanges()
            }
            7 -> if ((dialog as MessageDialogFragment).dialogId == "DialogBackPressed" && button.id == "ButtonDiscard") {
                (target as ReplyFormFragment).discardChanges()
            }
            8 -> if ((dialog as MessageDialogFragment).dialogId == "DialogForceSignOut" && button.id == "ButtonForceSignOut") {
                (target as AccountFragment).forceSignOutSubject.onNext(Unit)
            }
            10 -> if ((dialog as MessageDialogFragment).dialogId == "DialogExit" && button.id == "ButtonExit") {
                (target as SessionFragment).finishTest()
            }
            11 -> if ((dialog as MessageDialogFragment).dialogId == "DialogPermissions" && button.id == "ButtonAppSettings") {
                val fragment = target as PermissionsFragment
                // The flag is set on the view model's permission state before the system settings
                // screen is launched.
                fragment.viewModel.permissionState.settingsOpened = true
                fragment.settingsLauncher.openAppSettings()
            }
            else -> if (button.id == "submit_feedback_yes") {
                BugReporting.show(1)
            }
        }
    }

    /**
     * Returns the branch value: an intent for 0, a comparison Int for 12, and Unit for the rest.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (index) {
            // The safe cast turns launch params of any other type into null, while target must be
            // the String argument.
            0 -> IntentFactory.create(first as Context, second as? LaunchParams, target as String)
            4 -> {
                val username = first as String
                val password = second as String
                val handler = (target as WebLoginFragment).viewModel.state.httpAuthHandler
                // If the login state holds no HTTP auth handler, the username and password are
                // dropped.
                handler?.proceed(username, password)
                Unit
            }
            5 -> {
                val permissions = first as TabPermissions
                // Count 3 makes the badge VISIBLE with text "3"; count 0 or less makes it
                // INVISIBLE and clears the text. When permissions are not allowed, the badge stays
                // as it was.
                val count = (second as Number).toInt()
                if (permissions.isAllowed) {
                    val fragment = target as MainTabsFragment
                    fragment.binding.header.badge.visibility = if (count <= 0) View.INVISIBLE else View.VISIBLE
                    val badge = fragment.binding.header.badge
                    (badge as AppCompatTextView).text = if (count > 0) count.toString() else null
                }
                Unit
            }
            9 -> {
                val profile = (second as Optional<*>).value as UserProfile?
                if (profile != null) {
                    // Null settings count as false for both flags. isFavorite() is checked first,
                    // so it wins over isHidden().
                    val isAdmin = profile.settings?.isFavorite() ?: false
                    val canViewDomainUsers = profile.settings?.isHidden() ?: false
                    val navigator: Navigator
                    val request: NavigationRequest
                    if (isAdmin) {
                        navigator = (target as AccountViewModel).router
                        request = NavigationRequest(Ids.ADMIN_VIEW, ScreenTransition.ADMIN_VIEW)
                    } else {
                        if (!canViewDomainUsers) {
                            // Returns from invoke itself, so a profile with neither flag causes no
                            // navigation.
                            return Unit
                        }
                        navigator = (target as AccountViewModel).router
                        request = NavigationRequest(Ids.DOMAIN_USERS, ScreenTransition.DOMAIN_USERS)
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
                val emitter = target as StreamEmitter<Any?>
                // Emits the sheet result once and completes, so the emitter's observable ends
                // after the first result.
                emitter.onNext(result)
                emitter.onComplete()
                Unit
            }
            14 -> {
                val fragment = target as OptionPickerFragment
                val options = fragment.options()
                val option = second as? SelectableOption
                // indexOf(option) > 0 is true only for an option after the first; the first option
                // (0) or one not in the list (-1) gives false.
                fragment.onOptionSelected(options.indexOf(option) > 0, second as? SelectableOption)
                Unit
            }
            else -> {
                // Reached for indices 1, 2, 3, 6, 7, 8, 10, 11 and any other unlisted index.
                onDialogButton(first as ActionDialog, second as DialogButton)
                Unit
            }
        }
    }
}
