/*
 * Shows and tracks AlertDialogFragment instances in an activity that it holds only weakly. Every
 * dialog is added under the tag "DefaultAlertDialog-" plus a caller-given key, and later lookups
 * rebuild that same tag. showDialog attaches the anchor stored under the key, calls onDialogReady,
 * ties a lifecycle observer to the fragment and then shows it. showMessage fills a new
 * MessageDialog through DialogStateUpdater, with this presenter as the dialog's state. That is why
 * DialogShowListener can reach onShowAction. When the activity reference is unset or cleared, the
 * methods return null or false, or return early, without touching any dialog.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.feedback.ButtonContent;
import app.feedback.ErrorMessage;
import app.feedback.ErrorMessageMapper;
import app.feedback.UploadProgressDialog;
import app.kotlin.checks.Intrinsics;
import com.ixnolor.android.core.application.util.impl.dialog_presenter.DialogLifeCycleObserver;
import filters.ExceptionFilter;
import functions.ButtonListener;
import functions.ErrorMapper;
import kotlin.text.StringsKt;
import geometry.AnchorPosition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DialogPresenter implements ButtonContent {

    public final ErrorMessageMapper errorMessages;
    public final DialogLifeCycleObserver lifecycleObserver;
    /**
     * PickerKey entries found by findDialogByTag. showBranchPicker adds one or updates it in
     * place, so each tag has at most one entry.
     */
    public final ArrayList dialogs = new ArrayList();

    public ButtonListener onPositiveClick;
    public ButtonListener onNegativeClick;
    public ErrorMapper onShowAction;
    /**
     * Must be set before any dialog can be shown or found. While it is null or its activity has
     * been collected, those calls do nothing.
     */
    public WeakReference activityRef;

    public DialogPresenter(ErrorMessageMapper messageMapper) {
        Intrinsics.checkNotNullParameter(messageMapper, "errorMessages");
        this.errorMessages = messageMapper;
        this.lifecycleObserver = new DialogLifeCycleObserver();
    }

    /**
     * Stores where the given view sits within the activity's content area as the BranchPicker
     * anchor. An already shown BranchPicker dialog is re-anchored and refreshed; nothing new is
     * shown.
     */
    public final void showBranchPicker(View view) {
        WeakReference weakReference = this.activityRef;
        final FragmentActivity hostActivity = weakReference != null ? (FragmentActivity) weakReference.get() : null;
        final View findViewById = hostActivity == null ? null : hostActivity.findViewById(android.R.id.content);

        // Without a live activity and its content view, no offset can be computed and the stored
        // anchor is left unchanged.
        if (findViewById == null) {
            return;
        }

        // Position of the view relative to the activity's content root.
        final int[] locationOnScreen = {0, 0};
        view.getLocationInWindow(locationOnScreen);
        final int[] locationOnScreen2 = {0, 0};
        findViewById.getLocationInWindow(locationOnScreen2);
        // For example, a view 200px wide at window position (120, 300), with the content root at
        // (0, 80), gives AnchorPosition(120, 220, 200).
        final AnchorPosition anchorPosition = new AnchorPosition(locationOnScreen[0] - locationOnScreen2[0], locationOnScreen[1] - locationOnScreen2[1], view.getWidth());
        String tag = "BranchPicker";
        // An existing entry has its position replaced rather than a second entry being added, so
        // repeated calls keep a single BranchPicker anchor.
        PickerKey dialogTag = findDialogByTag(tag);
        if (dialogTag == null) {
            dialogTag = new PickerKey(anchorPosition);
            this.dialogs.add(dialogTag);
        } else {
            dialogTag.navigator = anchorPosition;
        }
        WeakReference weakReference2 = this.activityRef;
        final FragmentActivity context = weakReference2 == null ? null : (FragmentActivity) weakReference2.get();
        if (context == null) {
            return;
        }
        final FragmentManager supportFragmentManager = context.getSupportFragmentManager();
        if (supportFragmentManager == null) {
            return;
        }
        // Uses the same prefix that showDialog puts on the tag, so this finds a BranchPicker only
        // if one was shown through showDialog.
        Fragment f = supportFragmentManager.findFragmentByTag("DefaultAlertDialog-" + tag);
        AlertDialogFragment fragment = f instanceof AlertDialogFragment ? (AlertDialogFragment) f : null;
        final boolean z2 = fragment == null;
        final AlertDialogFragment fragment2 = z2 ? null : fragment;
        PickerKey pickerKey = dialogTag;

        // When no such fragment is showing, the new anchor stays stored and showDialog picks it up
        // the next time a BranchPicker is shown.
        if (z2) {
            return;
        }

        fragment2.anchor = pickerKey;
        fragment2.onDialogReady();
    }

    /**
     * Linear scan that returns the first entry whose tag equals the argument. It returns null when
     * nothing matches or the list is empty.
     */
    public final PickerKey findDialogByTag(String tag) {
        ArrayList<PickerKey> list = this.dialogs;
        for (PickerKey dialogTag : list) {
            if (Intrinsics.areEqual(dialogTag.tag, tag)) {
                return dialogTag;
            }
        }
        return null;
    }

    /**
     * Finds the fragment tagged "DefaultAlertDialog-UploadAttachmentProgressDialog". It returns it
     * only if that fragment implements UploadProgressDialog, and null otherwise.
     */
    public final UploadProgressDialog getUploadProgressDialog() {
        FragmentActivity activity;
        WeakReference weakReference = this.activityRef;
        if (weakReference == null || (activity = (FragmentActivity) weakReference.get()) == null) {
            return null;
        }
        String tag = "UploadAttachmentProgressDialog";
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        if (supportFragmentManager == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder("DefaultAlertDialog-");
        sb.append(tag);
        Fragment fragment = supportFragmentManager.findFragmentByTag(sb.toString());

        if (fragment instanceof UploadProgressDialog) {
            return (UploadProgressDialog) fragment;
        }
        return null;
    }

    /**
     * True when at least one fragment in the activity's manager carries a tag beginning with the
     * dialog prefix, which is how showDialog tags everything it shows.
     */
    public final boolean hasAlertDialogs() {
        FragmentActivity activity;
        WeakReference weakReference = this.activityRef;
        if (weakReference != null && (activity = (FragmentActivity) weakReference.get()) != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager == null) {
                return false;
            }
            List fragments = supportFragmentManager.getFragments();
            if (fragments == null) {
                return false;
            }
            Collection<Fragment> list = fragments;
            // An empty fragment list skips the loop and ends in false.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                for (Fragment fragment : list) {
                    String fragmentTag = fragment.getTag();
                    // The prefix match is case-sensitive, and fragments with no tag are passed
                    // over.
                    if (fragmentTag == null || !StringsKt.startsWith(fragmentTag, "DefaultAlertDialog-", false)) {
                        continue;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Anchor and onDialogReady are applied before show, so the fragment has them when its view is
     * created.
     */
    public final boolean showDialog(AlertDialogFragment alertDialogFragment, String tag) {
        FragmentActivity activity;
        WeakReference weakReference = this.activityRef;
        if (weakReference != null && (activity = (FragmentActivity) weakReference.get()) != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager == null) {
                return false;
            }
            alertDialogFragment.anchor = findDialogByTag(tag);
            alertDialogFragment.onDialogReady();
            WeakReference weakReference2 = new WeakReference(alertDialogFragment);
            DialogLifeCycleObserver lifeCycleObserver = this.lifecycleObserver;
            lifeCycleObserver.getClass();
            // There is one shared observer, so each call points it at the newest fragment, held
            // weakly so the observer does not keep the dialog alive.
            lifeCycleObserver.setFragmentRef(weakReference2);
            alertDialogFragment.getLifecycle().addObserver(lifeCycleObserver);
            try {
                StringBuilder sb = new StringBuilder("DefaultAlertDialog-");
                sb.append(tag);
                String value = sb.toString();
                // show commits through the manager under the prefixed tag.
                // getUploadProgressDialog, showBranchPicker and hasAlertDialogs depend on that
                // tag.
                alertDialogFragment.show(supportFragmentManager, value);
            } catch (Throwable unused) {
                // A failed commit is ignored; the dialog simply is not shown.
            }
            // True means an activity and manager were found, not that the dialog is on screen,
            // since a failed show is still reported as true.
            return true;
        }
        return false;
    }

    /**
     * The title argument may be null and becomes an empty string. By argument position, checkText
     * is stored as the view model's dialogTag and checked as its dismissOnTap.
     */
    @Override
    public final MessageDialog showMessage(CharSequence message, CharSequence title, boolean cancelable, String dialogId,
                                           String checkText, boolean checked, Integer iconRes, List buttons) {
        MessageDialog dialog = new MessageDialog();
        // The dialog's view model is filled from these values when its view is created.
        dialog.presenter = new DialogStateUpdater(dialog, this, dialogId, cancelable, iconRes, null, checkText, checked,
                title != null ? title : "", buttons, message);
        // The dialog is registered under dialogId, so that string is both the fragment-tag suffix
        // and the key for the anchor lookup.
        showDialog(dialog, dialogId);
        return dialog;
    }

    /**
     * Turns the throwable into a title and message through the error mapper and shows them as a
     * message dialog that cannot be cancelled.
     */
    public final MessageDialog showErrorDialog(Throwable th) {
        ErrorMessage errorMessage = this.errorMessages.toErrorMessage(th);
        return ExceptionFilter.showMessageDialog(this, errorMessage.title, errorMessage.message, false, null, null, false, null, null, 508);
    }
}
