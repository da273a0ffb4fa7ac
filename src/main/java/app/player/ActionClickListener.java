/*
 * Dispatches a click to one of many unrelated actions, chosen by the kind value fixed at
 * construction, and casts the stored target to the type that branch expects. Kinds 0 to 2 change a
 * Media3 PlayerControlView's track selection and settings popup. Kind 4 toggles the bug-report
 * mute button and the microphone. The other kinds close screens, go back, dismiss dialogs, open
 * the store page or invoke callbacks held by the target. A kind paired with a target of the wrong
 * type throws ClassCastException only when the click arrives, and an instance holds no state
 * beyond its two fields.
 */
package app.player;

import kotlin.reflect.KProperty;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import com.engineeringacademy.android.R;
import com.instabug.bug.view.InstabugThanksActivity;
import com.instabug.bug.view.floatingactionbutton.MuteFloatingActionButton;
import com.instabug.survey.ui.SurveyActivity;
import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileFragment;
import com.ixnolor.android.core.application.ui.administrator.domain_user_profile.DomainUserProfileViewModel;
import com.ixnolor.android.core.application.ui.questions.ExpandableHtmlView;
import com.ixnolor.android.core.application.util.view.PasswordEditText;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteAdapter;

import app.gesture.RecordingFabController;
import app.dialog.MessageDialog;
import app.dialog.PickerDialog;
import app.selfcontained.SelfContainedWebviewFragment;
import app.domain.users.DomainUsersFragment;
import app.update.ClientTooOldFragment;
import app.discussion.comment.DiscussionCommentFragment;
import app.recipients2.SelectRecipientsFragment;
import app.ui.login.LoginPopupFragment;
import app.passwordreset.PasswordResetFragment;
import app.messages4.RecipientAdapter;
import app.messages4.RecipientViewHolder;
import app.message.single.MessageSingleFragment;
import app.config.FileIo;
import profile.SwitchAccountView;
import thanks.ThanksFragment;
import app.survey.ui.RateUsFragment;
import app.logs.DatabaseMigration2;
import app.database.DiagnosticsStore;
import app.rx.factory.Observables;
import app.unit.ui.LoadingState;
import app.unit.ui.UnitBottomBar;
import app.question.ui2.ButtonLogger;
import app.question.ui2.OptionLogger;
import app.testreport.TestReportFragment;
import app.notification.FloatingNotificationView;
import app.player2.EmptyOrErrorView;
import app.sheet.SheetOption;
import app.diagnostics4.LaunchTracer;
import app.screenrecording.VideoPlaybackHost;
import app.course.model.CourseStats;
import bug.report.SessionIdQueries;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 pick a numbered case, and any other value,
     * negative ones included, falls through to the sheet-option default.
     */
    public final int kind;
    /**
     * Receives the action. The constructor checks nothing, so its runtime type must match what the
     * chosen kind casts it to.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Both fields are copied into locals once. muted starts false and only kind 4 can set it.
        int kind = this.kind;
        boolean muted = false;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The view is reached through the target's entry field, and with no player set the
                // branch returns without touching the popup.
                androidx.media3.ui.PlayerControlView entry = ((app.player.FragmentRecord) target).entry;
                androidx.media3.common.Player player = entry.getPlayer();
                // Nothing happens unless a player is set that allows setting track selection parameters.
                if (player != null && player.isCommandAvailable(29)) {
                    // The player is cast to ExoPlayer here, so a player that passes the command
                    // check but is another Player type throws ClassCastException.
                    androidx.media3.common.TrackSelectionParameters tracks = ((androidx.media3.exoplayer.ExoPlayer) entry.getPlayer()).getTrackSelectionParameters();
                    androidx.media3.common.Player player2 = entry.getPlayer();
                    tracks.getClass();
                    // The builder starts from the current parameters, so only track type 1
                    // changes: its overrides are cleared and the type is enabled again, and every
                    // other type keeps its settings.
                    androidx.media3.common.TrackSelectionParameters.Builder builder = tracks.buildUpon();
                    builder.clearOverridesOfType(1);
                    builder.setTrackTypeDisabled(1, false);
                    androidx.media3.common.TrackSelectionParameters track = builder.build();
                    ((androidx.media3.exoplayer.ExoPlayer) player2).setTrackSelectionParameters(track);
                    // Slot 1 of the settings sub-texts gets the automatic-selection label, so the
                    // menu row matches the reset before the popup closes.
                    String str = entry.getResources().getString(R.string.exo_track_selection_auto);
                    media3ui.PlayerControlViewFields.settingsSubTexts(entry)[1] = str;
                    media3ui.PlayerControlViewFields.settingsWindow(entry).dismiss();
                }
                return;
            case 1:
                app.player.SettingsViewHolder menu = (app.player.SettingsViewHolder) target;
                androidx.recyclerview.widget.RecyclerView.Adapter adapter;
                // The value from d() chooses the sub-menu. 0 shows the playback speed list and 1
                // the audio track list; any other value closes the popup without opening another.
                int choice = menu.d();
                androidx.media3.ui.PlayerControlView datamodel = menu.entry;
                View it = media3ui.PlayerControlViewFields.settingsButton(datamodel);
                switch (choice) {
                    case 0:
                        // getClass on a null settings button throws NullPointerException, which
                        // stops the branch before displaySettingsWindow runs.
                        it.getClass();
                        adapter = media3ui.PlayerControlViewFields.playbackSpeedAdapter(datamodel);
                        break;
                    case 1:
                        it.getClass();
                        adapter = media3ui.PlayerControlViewFields.audioTrackAdapter(datamodel);
                        break;
                    default:
                        media3ui.PlayerControlViewFields.settingsWindow(datamodel).dismiss();
                        return;
                }
                // The chosen adapter is shown in the settings popup, anchored to the settings
                // button.
                media3ui.PlayerControlViewFields.displaySettingsWindow(datamodel, adapter, it);
                return;
            case 2:
                androidx.media3.ui.PlayerControlView entry2 = ((app.player.FragmentRecord) target).entry;
                androidx.media3.common.Player player3 = entry2.getPlayer();
                // Same guard and ExoPlayer cast as kind 0, but for track type 3. Its overrides are
                // cleared and the ignored text selection flags are set to -3, and no sub-text is
                // updated before the popup is dismissed.
                if (player3 != null && player3.isCommandAvailable(29)) {
                    androidx.media3.common.TrackSelectionParameters tracks2 = ((androidx.media3.exoplayer.ExoPlayer) entry2.getPlayer()).getTrackSelectionParameters();
                    androidx.media3.common.Player player4 = entry2.getPlayer();
                    tracks2.getClass();
                    androidx.media3.common.TrackSelectionParameters.Builder builder2 = tracks2.buildUpon();
                    builder2.clearOverridesOfType(3);
                    builder2.setIgnoredTextSelectionFlags(-3);
                    androidx.media3.common.TrackSelectionParameters track2 = builder2.build();
                    ((androidx.media3.exoplayer.ExoPlayer) player4).setTrackSelectionParameters(track2);
                    media3ui.PlayerControlViewFields.settingsWindow(entry2).dismiss();
                }
                return;
            case 3:
                app.screenrecording.VideoPlaybackHost playback = (VideoPlaybackHost) target;
                // z() is called twice, and back is pressed on its second result only when the
                // first call returned non-null.
                if (playback.z() != null) {
                    playback.z().onBackPressed();
                    return;
                }
                return;
            case 4:
                app.gesture.RecordingFabController controller = (RecordingFabController) target;
                // When the context from c() is null, the button and microphone stay as they are,
                // and getClass on the controller is the only call; it throws if the controller is
                // null.
                Context instabug = com.instabug.library.h_2.c();
                if (instabug != null) {
                    MuteFloatingActionButton fab = controller.muteButton;
                    boolean fabMuted = true;
                    if (fab != null) {
                        // The button toggles first, and Q is read afterwards, so fabMuted reflects
                        // the new state. A null button leaves fabMuted true and takes the mute
                        // branch.
                        if (fab.Q) {
                            // Example: with Q true, h() runs. If Q then reads false, the
                            // microphone is unmuted and micEnabled ends true.
                            fab.h();
                        } else {
                            fab.i();
                        }
                        fabMuted = fab.Q;
                    }
                    if (!fabMuted) {
                        SessionIdQueries.unmuteMicrophone(instabug);
                    } else {
                        // Muting sets the audio mode to 0 first. It skips setMicrophoneMute when
                        // the system already reports the microphone as muted.
                        AudioManager audioManager = (AudioManager) instabug.getSystemService("audio");
                        audioManager.setMode(0);
                        if (!audioManager.isMicrophoneMute()) {
                            audioManager.setMicrophoneMute(true);
                        }
                        muted = true;
                    }
                    // False only after the branch that just muted the microphone, so a rebuilt
                    // button shows the same state.
                    controller.micEnabled = !muted;
                    return;
                }
                controller.getClass();
                return;
            case 5:
                Activity activity = (InstabugThanksActivity) target;
                // The result is set before finish so the caller receives code -1. The transition
                // override comes after finish so it applies to this exit.
                activity.setResult(-1);
                activity.finish();
                activity.overridePendingTransition(17432576, 17432577);
                return;
            case 6:
                com.instabug.bug.view.reporting.h0_2 referToBug = (com.instabug.bug.view.reporting.h0_2) target;
                kr.c_2.o(referToBug, "this$0");
                // The state is inverted through setChecked, so the box's change listeners fire as
                // they would for a tap on the box itself.
                CompoundButton checkBox = (CheckBox) referToBug.P.getValue();
                checkBox.setChecked(!checkBox.isChecked());
                return;
            case 7:
                app.survey.ui.RateUsFragment rateUs = (RateUsFragment) target;
                int defaultValue = RateUsFragment.DEFAULT_VALUE;
                // A null activity does nothing. A non-null value that is not a SurveyActivity throws
                // ClassCastException.
                yi.b_2 host = (SurveyActivity) rateUs.getActivity();
                if (host != null) {
                    host.J(true);
                    return;
                }
                return;
            case 8:
                ThanksFragment thanksFragment = (ThanksFragment) target;
                int defaultFlags = ThanksFragment.defaultFlags;
                // Same cast rule as kind 7, but this branch calls G(false) on the host.
                yi.b_2 host2 = (SurveyActivity) thanksFragment.getActivity();
                if (host2 != null) {
                    host2.G(false);
                    return;
                }
                return;
            case 9:
                DomainUserProfileFragment fragment = (DomainUserProfileFragment) target;
                kr.c_2.o(fragment, "this$0");
                // With no profile the click does nothing. Otherwise isLoaded is flipped on the
                // view model and the same stats are bound again, so repeated clicks alternate
                // between the two states.
                CourseStats courseStats = fragment.profile;
                if (courseStats != null) {
                    DomainUserProfileViewModel viewModel = fragment.getViewModel();
                    viewModel.isLoaded = !viewModel.isLoaded;
                    fragment.bindProfileStats(courseStats, false);
                    return;
                }
                return;
            case 10:
                app.domain.users.DomainUsersFragment domainUs = (DomainUsersFragment) target;
                kr.c_2.o(domainUs, "this$0");
                // Kinds 10, 12, 13, 15, 17 and 21 all delegate to the fragment's own
                // handleBackPress.
                domainUs.handleBackPress();
                return;
            case 11:
                app.update.ClientTooOldFragment clientTooOld = (ClientTooOldFragment) target;
                kr.c_2.o(clientTooOld, "this$0");
                // A missing context or a null package name skips both intents.
                Context ctx = clientTooOld.getContext();
                String pkg = null;
                if (ctx != null) {
                    pkg = ctx.getPackageName();
                }
                if (pkg != null) {
                    try {
                        // The store app URI is tried first. Any Throwable from startActivity, such
                        // as no activity resolving the URI, falls back to the web store page for
                        // the same package.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + pkg));
                        clientTooOld.startActivity(intent);
                    } catch (Throwable th) {
                        try {
                            // A failure of the fallback is caught and dropped, so the click then
                            // has no visible effect.
                            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
                            clientTooOld.startActivity(intent2);
                        } catch (Throwable th2) { }
                    }
                }
                return;
            case 12:
                app.discussion.comment.DiscussionCommentFragment commentFragment = (DiscussionCommentFragment) target;
                kr.c_2.o(commentFragment, "this$0");
                commentFragment.handleBackPress();
                return;
            case 13:
                app.recipients2.SelectRecipientsFragment selectRecipients = (SelectRecipientsFragment) target;
                kr.c_2.o(selectRecipients, "this$0");
                selectRecipients.handleBackPress();
                return;
            case 14:
                app.passwordreset.PasswordResetFragment passwordReset = (PasswordResetFragment) target;
                kr.c_2.o(passwordReset, "this$0");
                // Kinds 14 and 20 go back through the shared view model rather than through a
                // fragment back handler.
                FileIo.navigateBack(passwordReset.getSharedViewModel());
                return;
            case 15:
                app.ui.login.LoginPopupFragment popup = (LoginPopupFragment) target;
                kr.c_2.o(popup, "this$0");
                popup.handleBackPress();
                return;
            case 16:
                app.messages4.RecipientAdapter recipientAdapter = (RecipientAdapter) target;
                kr.c_2.o(recipientAdapter, "this$0");
                // The adapter's recipientEvents function is invoked with no arguments, so the
                // click passes no row position.
                recipientAdapter.recipientEvents.invoke();
                return;
            case 17:
                app.message.single.MessageSingleFragment messageSingle = (MessageSingleFragment) target;
                kr.c_2.o(messageSingle, "this$0");
                messageSingle.handleBackPress();
                return;
            case 18:
                SwitchAccountView switchAccount = (SwitchAccountView) target;
                kr.c_2.o(switchAccount, "this$0");
                ps.a_2 onAddAccount = switchAccount.onAddAccount;
                // f() is called only when onAddAccount is non-null; a null handler makes the click
                // do nothing.
                if (onAddAccount != null) {
                    onAddAccount.f();
                    return;
                }
                return;
            case 19:
                ExpandableHtmlView expandable = (ExpandableHtmlView) target;
                kr.c_2.o(expandable, "this$0");
                expandable.toggleMaxHeight();
                return;
            case 20:
                app.selfcontained.SelfContainedWebviewFragment webview = (SelfContainedWebviewFragment) target;
                kr.c_2.o(webview, "this$0");
                FileIo.navigateBack(webview.getSharedViewModel());
                return;
            case 21:
                app.testreport.TestReportFragment testReport = (TestReportFragment) target;
                kr.c_2.o(testReport, "this$0");
                testReport.handleBackPress();
                return;
            case 22:
                app.unit.ui.UnitBottomBar bottomBar = (UnitBottomBar) target;
                kr.c_2.o(bottomBar, "this$0");
                app.unit.ui.LoadingState loadingState = LoadingState.IDLE;
                // Every click dispatches LoadingState.IDLE to the bottom bar, whatever state the
                // bar is in.
                bottomBar.dispatchAction(loadingState);
                return;
            case 23:
                app.dialog.MessageDialog msgDialog = (MessageDialog) target;
                kr.c_2.o(msgDialog, "this$0");
                // Kinds 23 and 24 close their dialog through dismissSafely.
                msgDialog.dismissSafely();
                return;
            case 24:
                app.dialog.PickerDialog pickerDialog = (PickerDialog) target;
                kr.c_2.o(pickerDialog, "this$0");
                pickerDialog.dismissSafely();
                return;
            case 25:
                app.notification.FloatingNotificationView floatingNotif = (FloatingNotificationView) target;
                kr.c_2.o(floatingNotif, "$this_show");
                floatingNotif.hide();
                return;
            case 26:
                app.player2.EmptyOrErrorView emptyOrError = (EmptyOrErrorView) target;
                int emptyDefaultValue = EmptyOrErrorView.DEFAULT_VALUE;
                kr.c_2.o(emptyOrError, "this$0");
                kotlin.jvm.functions.Function0 retryFn = emptyOrError.buttonAction;
                // The button action is optional, and without one the click does nothing.
                if (retryFn != null) {
                    retryFn.invoke();
                    return;
                }
                return;
            case 27:
                PasswordEditText passwordEditText = (PasswordEditText) target;
                kr.c_2.o(passwordEditText, "this$0");
                // Visibility is flipped first and read back afterwards, so the icon follows the
                // new state: visible shows the eye_on drawable and hidden shows the plain eye.
                boolean visible = passwordEditText.isPasswordVisible();
                passwordEditText.setPasswordVisible(!visible);
                // The cast assumes the binding's first view is an ImageButton.
                ImageButton imageButton = (ImageButton) passwordEditText.getBinding().getFirstView();
                int drawable = passwordEditText.isPasswordVisible() ? R.drawable.ic_engineeringacademy_eye_on : R.drawable.ic_engineeringacademy_eye;
                imageButton.setImageResource(drawable);
                return;
            case 28:
                // The adapter is passed to its own class's static tryAgain.
                InfiniteAdapter.tryAgain((InfiniteAdapter) target);
                return;
            default:
                // Every kind outside 0 to 28 ends here, so its target must be a SheetOption, and
                // that option's callback is invoked.
                SheetOption option = (SheetOption) target;
                kr.c_2.o(option, "$button");
                option.callback.invoke();
        }
    }
}
