/*
 * Handles the profile fragment's stream events with one class. classId takes values 0 to 9, and
 * higher ids fall to the default branches. invoke casts its argument to the type the id expects,
 * then either handles it inline or forwards it to one of three helpers that switch on the same id.
 * Lists go to handleUserAccounts, chosen accounts to handleAccountChange and shown bottom sheets
 * to configureDialog. The inline cases cover sign-out results, the refresh spinner and the
 * cleared-database notice. Every path returns Unit, and an argument of the wrong type for an id
 * fails with ClassCastException.
 */
package profile;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.profile.ProfileViewModel$ActiveSheetContent;

import java.util.List;

import app.badges.BadgeAdapter;
import app.dialog.DialogPresenter;
import app.kotlin.checks.Intrinsics;
import app.logging.ArgumentListsKt;
import app.profile.Identifiable;
import functions.ErrorMapper;
import filters.ExceptionFilter;
import lambdas.LambdaBase;
import app.login.LoginActionHandler;
import app.login.LoginLambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import app.feedback.BottomSheet;
import app.feedback.ButtonContent;
import app.feedback.ButtonModel;

public final class ProfileEventHandler extends LambdaBase implements ErrorMapper {
    /**
     * The same value drives invoke and all three helpers, so a helper's cases must match the ids
     * that invoke sends to it. For example, invoke sends id 5 to handleUserAccounts, where it
     * reaches the default branch.
     */
    public final int classId;
    public final ProfileFragment fragment;

    public ProfileEventHandler(ProfileFragment profileFragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = profileFragment;
    }

    /**
     * Reached for ids 0, 1 and 5. Id 0 relabels the sign-out button, id 1 rebinds the account
     * list, and the default branch (id 5) gives the list to the badge adapter.
     */
    public final void handleUserAccounts(List list) {
        int i = this.classId;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(list, "it");
                int size = list.size();
                KProperty[] kPropertyArr = ProfileFragment.bindingProperties;
                // With more than one account the label uses the sign-out-of-all format filled with
                // the count; for example, 3 accounts gives that string with 3. With one or zero
                // accounts it uses the plain sign-out label.
                profileFragment.getBinding().signOutButton
                        .setText(size > 1
                        ? profileFragment.getString(R.string.profile_settings_sign_out_of_all_x_accounts, Integer.valueOf(size))
                        : profileFragment.getString(R.string.profile_settings_sign_out));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(list, "userAccounts");
                KProperty[] kPropertyArr = ProfileFragment.bindingProperties;
                profileFragment.bindUserAccounts(null, list);
                return;
            }
            default: {
                BadgeAdapter badgeAdapter = profileFragment.badgeAdapter;
                Intrinsics.checkNotNullExpression(list, "it");
                badgeAdapter.getClass();
                // The adapter keeps a reference to the list as given, and notifyDataSetChanged
                // redraws every row, because no diff is computed.
                badgeAdapter.items = list;
                badgeAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override // functions.ErrorMapper
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 0:
                handleUserAccounts((List) obj);
                return unit;
            case 1:
                handleUserAccounts((List) obj);
                return unit;
            case 2: {
                // Only SignOut and SignOutOfAll are acted on; any other SignOutEvent subtype falls
                // through and still returns Unit.
                SignOutEvent signOutEvent = (SignOutEvent) obj;
                Intrinsics.checkNotNullParameter(signOutEvent, "result");
                if (signOutEvent instanceof SignOut) {
                    // When online, a single sign-out emits on the web portal subject instead of
                    // showing a dialog. When offline, it shows the offline title with the
                    // sign-out-while-offline message.
                    if (((SignOut) signOutEvent).isOnline) {
                        profileFragment.webPortalSignal.onNext(unit);
                    } else {
                        KProperty[] kPropertyArr = ProfileFragment.bindingProperties;
                        String title = profileFragment.getString(R.string.you_are_currently_offline_dialog_title);
                        String message = profileFragment.getString(R.string.sign_out_while_offline_dialog);
                        Intrinsics.checkNotNullExpression(message, "getString(R.string.sign_out_while_offline_dialog)");
                        profileFragment.showMessageDialog(title, message);
                    }
                } else if (signOutEvent instanceof SignOutOfAll) {
                    SignOutOfAll signOutOfAll = (SignOutOfAll) signOutEvent;
                    KProperty[] kPropertyArr = ProfileFragment.bindingProperties;
                    // Both title and message depend on isOnline. Offline shows the offline title
                    // and the offline message variant. Online shows a null title and the regular
                    // message. Both messages are formatted with the account count, for example 2.
                    boolean isOnline = signOutOfAll.isOnline;
                    String title;
                    if (!isOnline) {
                        title = profileFragment.getString(R.string.you_are_currently_offline_dialog_title);
                    } else {
                        // getClass() only dereferences the fragment; the online title stays null.
                        profileFragment.getClass();
                        title = null;
                    }
                    int userAccountCount = signOutOfAll.userAccountCount;
                    String message;
                    if (!isOnline) {
                        message = profileFragment.getString(R.string.switch_account_sign_out_of_all_accounts_while_offline_dialog, userAccountCount);
                    } else {
                        message = profileFragment.getString(R.string.switch_account_sign_out_of_all_accounts_dialog, userAccountCount);
                    }
                    Intrinsics.checkNotNullExpression(message, "if (!isOnline) {\n       \u2026rAccountsCount)\n        }");
                    profileFragment.showMessageDialog(title, message);
                }
                return unit;
            }
            case 3: {
                // Unboxing fails on a null payload. The value sets the pull-to-refresh spinner
                // directly, with true showing it and false hiding it.
                boolean booleanValue = (Boolean) obj;
                KProperty[] kPropertyArr = ProfileFragment.bindingProperties;
                profileFragment.getBinding().refreshLayout.setRefreshing(booleanValue);
                return unit;
            }
            case 4: {
                // The Unit payload is only checked for null. The notice goes through the
                // fragment's dialog object with the cleared-database title and message; the
                // remaining options are passed as false or null.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                KProperty[] kPropertyArr = ProfileFragment.bindingProperties;
                ButtonContent dialog = profileFragment.getDialog();
                String title = profileFragment.getString(R.string.profile_settings_database_cleared);
                String message = profileFragment.getString(R.string.profile_settings_clear_database_message);
                Intrinsics.checkNotNullExpression(message, "getString(R.string.profi\u2026s_clear_database_message)");
                ExceptionFilter.showDialog(dialog, message, title, false, null, null, false, null, null, 508);
                return unit;
            }
            case 5:
                handleUserAccounts((List) obj);
                return unit;
            case 6:
                handleAccountChange((Identifiable) obj);
                return unit;
            case 7:
                handleAccountChange((Identifiable) obj);
                return unit;
            case 8:
                configureDialog((BottomSheet) obj);
                return unit;
            default:
                configureDialog((BottomSheet) obj);
                return unit;
        }
    }

    /**
     * Runs for id 8 and for ids 9 and up once a bottom sheet is delivered. Both branches set the
     * view model's activeSheetContent back to NONE and then attach a dismiss listener that differs
     * by id.
     */
    public final void configureDialog(BottomSheet bottomSheet) {
        int i = this.classId;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 8: {
                Intrinsics.checkNotNullParameter(bottomSheet, "it");
                KProperty[] kPropertyArr = ProfileFragment.bindingProperties;
                ProfileState state = profileFragment.getViewModel().state;
                ProfileViewModel$ActiveSheetContent content = ProfileViewModel$ActiveSheetContent.NONE;
                // getClass() only dereferences the state object before its field is written; the
                // same holds in the default branch.
                state.getClass();
                Intrinsics.checkNotNullParameter(content, "<set-?>");
                state.activeSheetContent = content;
                bottomSheet.setOnDismissListener(LoginLambda.ON_DISMISS_1);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(bottomSheet, "it");
                KProperty[] kPropertyArr = ProfileFragment.bindingProperties;
                ProfileState state = profileFragment.getViewModel().state;
                ProfileViewModel$ActiveSheetContent content = ProfileViewModel$ActiveSheetContent.NONE;
                state.getClass();
                Intrinsics.checkNotNullParameter(content, "<set-?>");
                state.activeSheetContent = content;
                bottomSheet.setOnDismissListener(LoginLambda.ON_DISMISS_2);
                return;
            }
        }
    }

    /**
     * Takes a chosen account. Id 6 asks for confirmation before deleting it, and any other id (7
     * when coming from invoke) forwards it for switching.
     */
    public final void handleAccountChange(Identifiable identifiable) {
        int i = this.classId;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 6: {
                Intrinsics.checkNotNullParameter(identifiable, "it");
                KProperty[] kPropertyArr = ProfileFragment.bindingProperties;
                ButtonContent value = profileFragment.getDialog();
                // The positive action is stored on the shared dialog presenter before the dialog
                // is shown, so that action is tied to this account. The cast requires getDialog to
                // return a DialogPresenter.
                LoginActionHandler loginActionHandler = new LoginActionHandler(2, profileFragment, identifiable);
                DialogPresenter dialogPresenter = (DialogPresenter) value;
                dialogPresenter.getClass();
                dialogPresenter.onPositiveClick = loginActionHandler;
                ButtonContent value2 = profileFragment.getDialog();
                String string = profileFragment.getString(R.string.switch_account_delete_account_dialog);
                // Buttons are listed No first, then Yes; only Yes carries the ButtonDeleteAccount
                // tag and a true flag.
                ButtonModel[] buttonModelArr = new ButtonModel[2];
                String string2 = profileFragment.getString(R.string.dialog_action_no);
                Intrinsics.checkNotNullExpression(string2, "getString(R.string.dialog_action_no)");
                buttonModelArr[0] = new ButtonModel(string2, null, false, 30);
                String string3 = profileFragment.getString(R.string.dialog_action_yes);
                Intrinsics.checkNotNullExpression(string3, "getString(R.string.dialog_action_yes)");
                buttonModelArr[1] = new ButtonModel(string3, "ButtonDeleteAccount", true, 10);
                List listOf = ArgumentListsKt.listOf(buttonModelArr);
                Intrinsics.checkNotNullExpression(string, "getString(R.string.switc\u2026nt_delete_account_dialog)");
                // Shows the delete-account text with no title, the DialogDeleteAccount tag and the
                // two buttons built above.
                ExceptionFilter.showDialog(value2, string, null, false, "DialogDeleteAccount", null, false, null, listOf, 246);
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(identifiable, "it");
                // The account is emitted unchanged on switchAccountSignal for the fragment's
                // switch flow to handle.
                profileFragment.switchAccountSignal.onNext(identifiable);
                return;
        }
    }
}
