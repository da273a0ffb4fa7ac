/*
 * Dispatches a view click to one of many small handlers, chosen by an integer action id fixed at
 * construction. The two untyped arguments mean different things for each id. onClick casts them to
 * the types that id expects and then forwards the click. Usually that means pushing an item into
 * an adapter's or fragment's subject or callback; some ids drive a recorder, player, dialog or
 * bottom sheet directly. The three final fields are the only state, so one instance performs the
 * same action on every click, and an id paired with the wrong arguments fails with a
 * ClassCastException only when clicked.
 */
package app.gesture;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.media3.ui.PlayerView;

import app.async.scope.MainDispatcher;
import app.common.ui.StatusBarColors;
import app.badges.UserAccountAdapter;
import app.badges.UserAccountViewHolder;
import runtime.SheetHelper;
import events.MessageBus;
import app.capture.CaptureControllerFactory;
import coroutines.CoroutineUtils;
import app.course.CourseUnitListFragment;
import app.course.files.SharedFileViewModel;
import app.coursedetails.CourseDetailsFragment;
import app.courses.Course;
import app.diagnostics4.LaunchTracer;
import app.dialog.DialogPresenter;
import app.dialog.MessageDialog;
import app.dialog.PickerDialog;
import app.discussion.comment.DiscussionCommentFragment;
import app.discussion.list.DiscussionPostItem;
import app.discussion2.DiscussionSummary;
import app.discussions2.DiscussionListAdapter;
import app.discussions2.DiscussionViewHolder;
import app.background.InstabugDispatcher;
import capture.RecorderCallback;
import app.domain.users.DomainUsersFragment;
import app.domain.users.OwnerHolder;
import app.event.Attachment;
import app.event.RecordingFile;
import events.EventPoster;
import app.feed.CourseItem;
import app.feed.SharedFileItem;
import app.feed.UnitItem;
import app.feedback.BottomSheet;
import app.feedback.ButtonContent;
import app.feedback.ButtonModel;
import functions.Action;
import functions.ButtonListener;
import app.ilt.unit.SessionItemModel;
import app.ilt.unit.SessionsAdapter;
import app.kotlin.checks.Intrinsics;
import app.messages.RecipientItemViewModel;
import app.messages3.MessageListAdapter;
import app.messages3.MessageListItem;
import app.messages3.MessageViewHolder;
import app.messages4.RecipientAdapter;
import app.messages4.RecipientViewHolder;
import app.notification.FloatingNotificationPresenter;
import app.notification.FloatingNotificationView;
import app.player2.RecorderStateCoroutine;
import app.profile.Identifiable;
import app.question.ui2.ButtonLogger;
import app.question.ui2.OptionLogger;
import app.runtime.QuaternaryHandler;
import subjects.AnswerSubject;
import app.screenrecording.NullabilityResolver;
import app.search.SearchResultViewHolder;
import search.SearchResultsAdapter;
import app.search3.SearchResultHolder;
import app.sheet.AccountSheetView;
import callables.ActivityTask;
import app.ui.AttachmentController;
import app.ui.UriSelectionListener;
import app.unifiedsearch.UnitSearchResult;
import app.unit.ui.UnitEvent;
import app.unit.ui.UnitBottomBar;
import app.units.video.PlaybackController;
import app.units.video.PlaybackSpeedOption;

import com.instabug.library.util.TimeUtils;
import com.ixnolor.android.core.application.util.view.PlayerRecorderView;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteAdapter;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Click listener whose behaviour is selected by an action id; the two arguments
 * are interpreted according to that id.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Ids 0 to 7 and 9 to 19 have their own cases, and every other
     * value runs the default branch, which expects a weak reference to a bottom sheet plus an
     * account sheet view.
     */
    public final int clickAction;
    /**
     * First argument, usually the owning adapter, fragment or controller; clickAction alone fixes
     * the type it is cast to.
     */
    public final Object firstArg;

    /**
     * Second argument, usually the clicked item or an activity, also cast according to
     * clickAction; case 16 passes it on uncast to the dialog listener.
     */
    public final Object secondArg;

    /**
     * Stores the values without checking that they fit the action, so a wrong pairing shows up
     * only when the view is clicked.
     */
    public ActionClickListener(int i, Object obj, Object obj2) {
        this.clickAction = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Runs the branch for clickAction and ignores the clicked view itself.
     */
    @Override
    public final void onClick(View view) {
        int action = this.clickAction;
        // These locals start empty. If a check fails, case 7 keeps hasSelection false, case 0 can
        // post a null Uri, and cases 15 and 16 skip their listener.
        boolean hasSelection = false;
        Uri uri = null;
        DialogPresenter dialogPresenter = null;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (action) {
            // Stops a recording in progress; the click does nothing unless the controller reports
            // that it is recording.
            case 0:
                RecordingFabController videoRecordController = (RecordingFabController) first;
                Activity activity = (Activity) second;
                if (videoRecordController.isRecording) {
                    // The status bar is reset before any callback work, so it is restored even
                    // when no callback is attached.
                    StatusBarColors.resetStatusBar(activity);
                    RecorderCallback recordingCallback = videoRecordController.recordingListener;
                    if (recordingCallback != null) {
                        long recordingMillis = videoRecordController.recordingElapsedMillis;
                        // recordingElapsedMillis is used here as a start timestamp in wall-clock
                        // milliseconds. For example, a start at 1,000,000 and a click at 1,012,500
                        // give 12,500 ms, which TimeUtils turns into seconds for the attachment.
                        int millisToSeconds = TimeUtils.millisToSeconds(System.currentTimeMillis() - recordingMillis);
                        NullabilityResolver nullabilityResolver = (NullabilityResolver) recordingCallback;
                        // The attachment is posted only while the callback is active, and stop()
                        // runs only after the post.
                        if (nullabilityResolver.active) {
                            EventPoster eventPoster = QuaternaryHandler.getInstance();
                            // If there is no recording file, or it has no file, the Attachment is
                            // still posted but with a null Uri.
                            RecordingFile recordingFile = (RecordingFile) nullabilityResolver.scroller;
                            if (recordingFile != null) {
                                File file = recordingFile.file;
                                if (file != null) {
                                    uri = Uri.fromFile(file);
                                }
                            }
                            eventPoster.post(new Attachment(uri, millisToSeconds));
                            nullabilityResolver.stop();
                        }
                    }
                    // Cleared whether or not a callback exists, so a second click does nothing.
                    // The pending task that hides the controls is cancelled so it cannot run after
                    // the recording ends.
                    videoRecordController.isRecording = false;
                    videoRecordController.mainHandler.removeCallbacks(videoRecordController.hideControlsTask);
                }
                return;
            // Clears any pending request first, then posts to the message bus a capture controller
            // built from the activity and a dispatcher bound to this attachment controller and its
            // listener.
            case 1:
                AttachmentController attachmentController = (AttachmentController) first;
                Activity activity2 = (Activity) second;
                attachmentController.clearRequest();
                UriSelectionListener uriSelectionListener = attachmentController.uriSelectionListener;
                MessageBus messageBus = MessageBus.INSTANCE;
                InstabugDispatcher viewAction = new InstabugDispatcher(attachmentController, uriSelectionListener, 15);
                messageBus.post(CaptureControllerFactory.createController(new ActivityTask(1, activity2, viewAction)));
                return;
            // Signals a refresh on the parent details fragment before hiding the unit list's
            // bottom bar.
            case 2:
                CourseDetailsFragment courseDetailsFragment = (CourseDetailsFragment) first;
                CourseUnitListFragment courseUnitListFragment = (CourseUnitListFragment) second;
                Intrinsics.checkParameter(courseDetailsFragment, "$parent");
                Intrinsics.checkParameter(courseUnitListFragment, "this$0");
                kotlin.Unit emptyValue = kotlin.Unit.INSTANCE;
                // The refresh stream carries no data, so the shared Unit instance is the emitted
                // value.
                courseDetailsFragment.getRefreshEvents().onNext(emptyValue);
                courseUnitListFragment.setBottomBarVisible(false, true, null);
                return;
            // Sends the post's attachment URL through the fragment's attachmentClicks stream; the
            // fragment decides what to open.
            case 3:
                DiscussionCommentFragment discussionCommentFragment = (DiscussionCommentFragment) first;
                DiscussionPostItem discussionPostItem = (DiscussionPostItem) second;
                DiscussionCommentFragment.Companion fragmentCompanion = DiscussionCommentFragment.Companion;
                Intrinsics.checkParameter(discussionCommentFragment, "this$0");
                Intrinsics.checkParameter(discussionPostItem, "$post");
                discussionCommentFragment.attachmentClicks.onNext(discussionPostItem.attachmentUrl);
                return;
            // Passes the clicked discussion summary unchanged to the adapter's observer.
            case 4:
                DiscussionListAdapter discussionListAdapter = (DiscussionListAdapter) first;
                DiscussionSummary discussionSummary = (DiscussionSummary) second;
                int defaultIndex = DiscussionViewHolder.DEFAULT_INDEX;
                Intrinsics.checkParameter(discussionListAdapter, "this$0");
                Intrinsics.checkParameter(discussionSummary, "$item");
                discussionListAdapter.observer.onNext(discussionSummary);
                return;
            // Dimmed messages swallow the click; only items that are not dimmed reach the
            // adapter's clicks stream.
            case 5:
                MessageListItem messageListItem = (MessageListItem) first;
                MessageListAdapter messageListAdapter2 = (MessageListAdapter) second;
                int defaultViewType = MessageViewHolder.defaultViewType;
                Intrinsics.checkParameter(messageListItem, "$item");
                Intrinsics.checkParameter(messageListAdapter2, "this$0");
                if (!messageListItem.isDimmed) {
                    messageListAdapter2.clicks.onNext(messageListItem);
                }
                return;
            // Hands the recipient item to the adapter's event handler.
            case 6:
                RecipientAdapter recipientAdapter = (RecipientAdapter) first;
                RecipientItemViewModel recipientItemViewModel = (RecipientItemViewModel) second;
                Intrinsics.checkParameter(recipientAdapter, "this$0");
                Intrinsics.checkParameter(recipientItemViewModel, "$item");
                recipientAdapter.eventHandler.invoke(recipientItemViewModel);
                return;
            // The account callback fires only while the adapter has no selected account; once any
            // account is selected, further clicks on any row are ignored.
            case 7:
                UserAccountAdapter userAccountAdapter = (UserAccountAdapter) first;
                Identifiable identifiable = (Identifiable) second;
                int noAction = UserAccountViewHolder.NO_ACTION;
                Intrinsics.checkParameter(userAccountAdapter, "this$0");
                Intrinsics.checkParameter(identifiable, "$userAccount");
                if (userAccountAdapter.selectedAccount != null) {
                    hasSelection = true;
                }
                if (!hasSelection) {
                    userAccountAdapter.callback.invoke(identifiable);
                }
                return;
            // Cases 9 and 11 feed the same updates stream of this adapter, but wrap the course in
            // CourseItem and the unit in UnitItem so subscribers can tell the result kinds apart.
            case 9:
                SearchResultsAdapter searchResultsAdapter = (SearchResultsAdapter) first;
                Course course = (Course) second;
                int courseViewType = SearchResultViewHolder.VIEW_TYPE;
                Intrinsics.checkParameter(searchResultsAdapter, "this$0");
                Intrinsics.checkParameter(course, "$item");
                searchResultsAdapter.updates.onNext(new CourseItem(course));
                return;
            // A different adapter class with the same simple name. Its host is cast to
            // AnswerSubject and receives the file wrapped in SharedFileItem.
            case 10:
                app.search3.SearchResultsAdapter fileResultsAdapter = (app.search3.SearchResultsAdapter) first;
                SharedFileViewModel sharedFileViewModel = (SharedFileViewModel) second;
                int fileItemType = SearchResultHolder.ITEM_TYPE_RESULT;
                Intrinsics.checkParameter(fileResultsAdapter, "this$0");
                Intrinsics.checkParameter(sharedFileViewModel, "$item");
                ((AnswerSubject) fileResultsAdapter.host).onNext(new SharedFileItem(sharedFileViewModel));
                return;
            case 11:
                SearchResultsAdapter searchResultsAdapter3 = (SearchResultsAdapter) first;
                UnitSearchResult unitSearchResult = (UnitSearchResult) second;
                Intrinsics.checkParameter(searchResultsAdapter3, "this$0");
                Intrinsics.checkParameter(unitSearchResult, "$item");
                searchResultsAdapter3.updates.onNext(new UnitItem(unitSearchResult));
                return;
            // The bottom bar is held only weakly. If it has been collected before the click, the
            // event is dropped without error.
            case 12:
                WeakReference reference = (WeakReference) first;
                UnitEvent hubEvent = (UnitEvent) second;
                List list = UnitBottomBar.assessmentTypes;
                Intrinsics.checkParameter(reference, "$weakSelf");
                Intrinsics.checkParameter(hubEvent, "$event");
                UnitBottomBar unitBottomBar = (UnitBottomBar) reference.get();
                if (unitBottomBar != null) {
                    unitBottomBar.dispatchAction(hubEvent);
                }
                return;
            // Emits the session on the adapter's add-to-calendar stream.
            case 13:
                SessionsAdapter sessionsAdapter = (SessionsAdapter) first;
                SessionItemModel sessionItemModel = (SessionItemModel) second;
                Intrinsics.checkParameter(sessionsAdapter, "this$0");
                Intrinsics.checkParameter(sessionItemModel, "$item");
                sessionsAdapter.addToCalendarSubject.onNext(sessionItemModel);
                return;
            // Controls are shown only when the player is ready; the speed change is applied either
            // way.
            case 14:
                PlaybackController playbackController = (PlaybackController) first;
                PlaybackSpeedOption playbackSpeedOption = (PlaybackSpeedOption) second;
                LaunchTracer launchTracer = PlaybackController.Companion;
                Intrinsics.checkParameter(playbackController, "this$0");
                Intrinsics.checkParameter(playbackSpeedOption, "$option");
                if (playbackController.isPlayerReady()) {
                    playbackController.getBinding().playerView.showController();
                }
                // The same speed value drives the player and the label, so they always agree. For
                // example, picking an option with speed 1.5 sets playback to 1.5, hides the
                // options list and shows 1.5.
                float speed = playbackSpeedOption.speed;
                playbackController.applySpeed(speed);
                playbackController.hideSpeedOptions(true);
                playbackController.updateSpeedLabel(speed);
                return;
            // Positive button: the host's state is used only if it is a DialogPresenter with an
            // onPositiveClick listener. Dismissal depends only on buttonModel.dismissOnClick, so
            // it can happen even when no listener ran.
            case 15:
                MessageDialog messageDialog = (MessageDialog) first;
                ButtonModel buttonModel = (ButtonModel) second;
                Intrinsics.checkParameter(messageDialog, "this$0");
                Intrinsics.checkParameter(buttonModel, "$buttonModel");
                ButtonContent buttonContent = messageDialog.getDialogHost().state;
                if (buttonContent instanceof DialogPresenter) {
                    dialogPresenter = (DialogPresenter) buttonContent;
                }
                if (dialogPresenter != null) {
                    ButtonListener buttonListener = dialogPresenter.onPositiveClick;
                    if (buttonListener != null) {
                        buttonListener.onClick(messageDialog, buttonModel);
                    }
                }
                if (buttonModel.dismissOnClick) {
                    messageDialog.dismissSafely();
                }
                return;
            // Picker option: reads the host's branch field rather than state and reports the
            // chosen option through onNegativeClick. Unlike case 15, the dialog is dismissed after
            // every click.
            case 16:
                PickerDialog pickerDialog = (PickerDialog) first;
                Intrinsics.checkParameter(pickerDialog, "this$0");
                Intrinsics.checkParameter(second, "$option");
                ButtonContent pickerContent = pickerDialog.getDialogHost().branch;
                if (pickerContent instanceof DialogPresenter) {
                    dialogPresenter = (DialogPresenter) pickerContent;
                }
                if (dialogPresenter != null) {
                    ButtonListener buttonListener2 = dialogPresenter.onNegativeClick;
                    if (buttonListener2 != null) {
                        buttonListener2.onClick(pickerDialog, second);
                    }
                }
                pickerDialog.dismissSafely();
                return;
            // Hides the floating notification view; the presenter is cast but not otherwise used
            // here.
            case 17:
                FloatingNotificationPresenter floatingNotificationPresenter = (FloatingNotificationPresenter) first;
                FloatingNotificationView floatingNotificationView = (FloatingNotificationView) second;
                Intrinsics.checkParameter(floatingNotificationPresenter, "this$0");
                Intrinsics.checkParameter(floatingNotificationView, "$this_show");
                floatingNotificationView.hide();
                return;
            // A null scope means nothing is launched. Otherwise a RecorderStateCoroutine bound to
            // the recorder view is started on the main dispatcher, tied to the scope's lifecycle.
            case 18:
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = (androidx.lifecycle.LifecycleCoroutineScope) first;
                PlayerRecorderView playerRecorderView = (PlayerRecorderView) second;
                int defaultFlag = PlayerRecorderView.DEFAULT_FLAG;
                Intrinsics.checkParameter(playerRecorderView, "this$0");
                if (lifecycleScope != null) {
                    CoroutineUtils.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getMain(), new RecorderStateCoroutine(playerRecorderView, null), 2);
                }
                return;
            // Pushes the user to the owning fragment's refresh stream, reached through the
            // adapter's data source.
            case 19:
                InfiniteAdapter infiniteAdapter = (InfiniteAdapter) first;
                Intrinsics.checkParameter(infiniteAdapter, "this$0");
                OwnerHolder ownerHolder = infiniteAdapter.dataSource;
                DomainUserJson domainUserJson = (DomainUserJson) second;
                Intrinsics.checkParameter(domainUserJson, "item");
                DomainUsersFragment owner = ownerHolder.fragment;
                // Boolean.TRUE.equals treats a null flag like false without unboxing it, so clicks
                // made before the fragment is initialized are dropped.
                if (Boolean.TRUE.equals(owner.initialized)) {
                    owner.refreshSubject.onNext(domainUserJson);
                }
                return;
            // Every id without its own case ends up here, including 8 and any negative value.
            default:
                WeakReference reference2 = (WeakReference) first;
                AccountSheetView accountSheetView2 = (AccountSheetView) second;
                Intrinsics.checkParameter(reference2, "$sheetRef");
                Intrinsics.checkParameter(accountSheetView2, "this$0");
                // The sheet is held weakly. If it has been collected, nothing is hidden.
                BottomSheet bottomSheet = (BottomSheet) reference2.get();
                if (bottomSheet != null) {
                    // The account sheet view's sheet field is cast to Action and passed to
                    // SheetHelper.hide along with the collected sheet.
                    SheetHelper.hide(bottomSheet, false, (Action) accountSheetView2.sheet, 1);
                }
                return;
        }
    }
}
