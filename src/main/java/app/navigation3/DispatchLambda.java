/*
 * Routes a callback value to one of many screens or view models, chosen by an integer kind fixed
 * at construction, and reaches the receiver only through a weak reference. invoke is the entry
 * point: it switches on kind, handles some kinds inline and forwards the rest to handleWebView,
 * onResult, onExtrasMap, onEvent or setLoadingVisible. Each of those helpers switches on the same
 * kind again. Most branches re-read the weak reference and do nothing once it has been cleared.
 * The kind also decides what the argument and the referent are cast to, so a kind and its callback
 * source must be paired when the object is created, or a cast fails with ClassCastException.
 * invoke always returns Unit.INSTANCE.
 */
package app.navigation3;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import app.assignment.ActionClickListener;
import app.assignment.AssignmentActionLambda;
import app.assignment.AssignmentContentViewModel;
import app.assignment.AssignmentFragment;
import app.assignment.CameraPermissionResponse;
import app.ui.binding.FragmentUnitAssignmentBinding;
import app.ui.binding.ToolbarBottomAssignmentButtonsBinding;
import app.unit.ui.LoadingState;
import app.unit.ui.RefreshParams;
import app.unit.ui.UnitContainerFragment;
import app.unit.ui.UnitErrorState;
import app.unit.ui.UnitEvent;
import app.unit.ui.UnitFragment;
import app.unit.ui.UnitReadyState;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.units.types.assignment.AssignmentUnitViewModel$EditingState;
import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.q_2;

import app.unit.model.AccessDeniedState;
import app.unit.model.AnswerOption;

import app.feedback.ButtonContent;
import web.NoConnection;
import web.UnknownScheme;
import web.FeedbackAction;
import app.notification.FloatingNotificationView;
import web.GenericError;

import app.async.scope.MainDispatcher;

import app.ui.animation.AppUtils;
import app.kotlin.checks.Intrinsics;
import app.messages.RecipientItemViewModel;
import app.discussion.UnitPresenter;
import app.discussion.DiscussionEditState;
import app.discussion3.DiscussionRecipient;
import app.discussions.DiscussionListState;
import app.discussions.DiscussionListViewModel;
import app.login.LoginScreenViewModel;
import app.login.PickerSelectionLambda;
import sso.SsoResult;
import kotlin.Lazy;
import lazy.LazyValue;
import base.Pair2;
import kotlin.Unit;
import app.fillgaps.FillGapsHelper;
import app.fillgaps.FillGap;
import app.question.QuestionFragment;
import app.question.ui2.ButtonLogger;
import app.question.ui2.DragAndDropQuestionFragment;
import app.ui.question.FillTheGapsQuestionFragment;
import app.fileviewer.FileViewerViewModel;
import app.fileviewer.UnifiedFileViewerFragment;
import toolbar2.ToolbarAttachmentViewModel;
import app.upload2.AttachmentUploadPresenter;
import app.upload2.UploadSession;
import uiactions.CallbackDispatcher;
import app.coursedetails.ContinuationTask;
import app.attachment.capture.CaptureLauncher;
import app.attachment.capture.MediaCaptureController;
import app.dialog.PickerDialog;
import app.dialog.DialogPresenter;
import app.selection.SelectionDialogs;
import app.selectionmode.SelectionMode;
import app.webview.AppWebChromeClient;
import app.selfcontained.SelfContainedWebviewFragment;
import app.unit4.UnitEmptyFragment;
import webview.UserAgentWebFragment;
import app.terms.TermsFragment;
import app.unit2.UnitErrorMessages;
import app.messages2.MessageListScreen;
import app.messages2.MessageListState;
import subjects.AnswerSubject;
import lambdas.LambdaBase;
import functions.ErrorMapper;

/**
 * Each instance serves one kind for its whole life. Both fields are final, so the routing and the
 * receiver reference never change after construction.
 */
public final class DispatchLambda extends LambdaBase implements ErrorMapper {
    /**
     * Selects the branch in every switch below. invoke lists 0 to 24 explicitly, and any other
     * value falls to its default branch, which treats the argument as a Map.
     */
    public final int kind;
    /**
     * Raw weak reference to the receiver. Its type depends on kind, for example an
     * AssignmentFragment for 16 to 20 and a DiscussionListViewModel for 2 and 3, and each branch
     * casts the result of get() itself.
     */
    public final WeakReference target;

    /**
     * Stores the reference without reading it, so the referent may already be gone. Most branches
     * check for that at call time rather than here. The value 1 goes straight to LambdaBase.
     */
    public DispatchLambda(WeakReference callback, int kind) {
        super(1);
        this.kind = kind;
        this.target = callback;
    }

    /**
     * Reached from invoke for kinds 6, 8 and 9 with the WebView the callback delivered. The kind
     * decides which question fragment the weak reference is read as.
     */
    public final void handleWebView(WebView view) {
        int internalRank = kind;
        WeakReference selfRef = target;
        switch (internalRank) {
            // Drag and drop: refresh the fragment, run the page's fade-in, then replay any pairs
            // kept from an earlier answer.
            case 6:
                Intrinsics.checkNotNullParameter(view, "it");
                DragAndDropQuestionFragment dragAndDrop = (DragAndDropQuestionFragment) selfRef.get();
                if (dragAndDrop != null) {
                    dragAndDrop.postUpdate();
                    // A javascript: URL runs script in the page loaded in view, so that page must
                    // define fadeIn.
                    view.loadUrl("javascript:fadeIn()");
                    // previousPairs is pasted into the script text unchanged, so it has to be
                    // usable as a JavaScript argument as it stands. An empty value skips the
                    // replay. The replay goes to the expandable answer's WebView, fetched from the
                    // binding, not to view.
                    if (dragAndDrop.getAnswerHandler().previousPairs.length() > 0) {
                        WebView webView = dragAndDrop.getBinding().expandableAnswer.getWebView();
                        if (webView != null) {
                            webView.loadUrl("javascript:populate(" + dragAndDrop.getAnswerHandler().previousPairs + ");");
                        }
                    }
                }
                return;
            // Fill the gaps: for every stored answer option, look up the matching choice in the
            // gap at the same position and post a ContinuationTask with that choice's text, one
            // task per option in option order.
            case 8:
                Intrinsics.checkNotNullParameter(view, "it");
                FillTheGapsQuestionFragment fillTheGaps = (FillTheGapsQuestionFragment) selfRef.get();
                if (fillTheGaps != null) {
                    Iterator iterator = fillTheGaps.getAnswerHandler().answers.getOptions().iterator();
                    // idx counts options from 0 and doubles as the gap position, so option n is
                    // only ever matched against gap n.
                    int idx = 0;
                    while (iterator.hasNext()) {
                        int current = idx;
                        int nextIdx = current + 1;
                        AnswerOption opt = (AnswerOption) iterator.next();

                        // Look up the pair of this gap whose id matches the option's value
                        Object pair = null;
                        FillGapsHelper answerData = fillTheGaps.getAnswerHandler().gapsInfo;
                        es.h_2 found = null;
                        if (answerData != null) {
                            ArrayList groups = answerData.gaps;
                            if (groups != null) {
                                // When q_2.G0 yields no gap for this position, pair stays null and
                                // the option is sent with an empty text.
                                FillGap group = (FillGap) q_2.G0(current, groups);
                                if (group != null) {
                                    List entries = group.options;
                                    if (entries != null) {
                                        Object item = null;
                                        for (Object el : entries) {
                                            // Entries compare by the integer in field a written as
                                            // a decimal string, and the first match wins. For
                                            // example a = 7 matches an option value "7" but not
                                            // "07" or "7.0".
                                            if (Intrinsics.areEqual(String.valueOf(((Number) ((es.h_2) el).a).intValue()), opt.getValue())) {
                                                item = el;
                                                break;
                                            }
                                        }
                                        found = (es.h_2) item;
                                        pair = found;
                                    }
                                }
                            }
                        }
                        // With no matching entry, or a match whose b is null, the empty string is
                        // used, so every option still produces a task.
                        String correctValue = (pair != null && found.b != null) ? (String) found.b : "";

                        // The task carries the fragment, the gap position, the text and the
                        // constant 2, and is handed to MainDispatcher rather than applied to the
                        // views here.
                        ContinuationTask action = new ContinuationTask(fillTheGaps, current, correctValue, 2);
                        MainDispatcher.dispatch(action);
                        idx = nextIdx;
                    }
                }
                return;
            // Kind 9 lands here. It only refreshes the fragment and runs no script.
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                QuestionFragment question = (FillTheGapsQuestionFragment) selfRef.get();
                if (question != null) {
                    question.postUpdate();
                }
                return;
        }
    }

    /**
     * Casts p according to kind and dispatches. Kinds that call a helper rely on that helper's
     * switch matching the same kind, so a new kind has to be added to both switches.
     */
    @Override
    public final Object invoke(Object p) {
        int internalRank = this.kind;
        Unit result = Unit.INSTANCE;
        WeakReference selfRef = this.target;
        switch (internalRank) {
            case 0:
                Activity activity = (Activity) p;
                // The activity argument is not used. After a delay of 200, a WeakReferenceAction
                // of kind 1 runs with the same weak reference, so the delayed work also reaches
                // the target only weakly.
                ButtonLogger.runDelayed(200L, new WeakReferenceAction(selfRef, 1));
                return result;
            case 1:
                // Kinds 1 to 5 share onResult, which switches on kind again. Kind 5 takes its
                // default branch there.
                onResult(p);
                return result;
            case 2:
                onResult(p);
                return result;
            case 3:
                onResult(p);
                return result;
            case 4:
                onResult(p);
                return result;
            case 5:
                onResult(p);
                return result;
            case 6:
                // Kinds 6, 8 and 9 all route to handleWebView.
                handleWebView((WebView) p);
                return result;
            case 7:
                // Opens a single-choice picker for the gap at position index, with the choice that
                // matches the answer stored at the same index selected in advance.
                int index = ((Number) p).intValue();
                FillTheGapsQuestionFragment fillTheGaps = (FillTheGapsQuestionFragment) selfRef.get();
                if (fillTheGaps != null) {
                    FillGapsHelper answerData = fillTheGaps.getAnswerHandler().gapsInfo;
                    if (answerData != null) {
                        ArrayList groups = answerData.gaps;
                        if (groups != null) {
                            FillGap group = (FillGap) q_2.G0(index, groups);
                            if (group != null) {
                                List ids = group.options;
                                if (ids != null) {
                                    Iterator iterator = ids.iterator();
                                    int opt = 0;
                                    // Linear search for the position of the entry whose a value,
                                    // as a string, equals the stored option's value. opt ends at
                                    // -1 when nothing matches. Example: entries with a = 3, 5, 9
                                    // and a stored value "5" stop with opt = 1.
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            opt = -1;
                                            break;
                                        }
                                        Object item2 = iterator.next();
                                        es.h_2 pair = (es.h_2) item2;
                                        String id = String.valueOf(((Number) pair.a).intValue());
                                        // The options list is read on every pass. A missing stored
                                        // option compares as null, which never equals the non-null
                                        // id string, so the search runs to the end and gives -1.
                                        List allOptions = fillTheGaps.getAnswerHandler().answers.getOptions();
                                        AnswerOption answerOption2 = (AnswerOption) q_2.G0(index, allOptions);
                                        if (Intrinsics.areEqual(id, answerOption2 != null ? answerOption2.getValue() : null)) {
                                            break;
                                        }
                                        opt++;
                                    }
                                    Integer valueOf = Integer.valueOf(opt);
                                    // A negative position becomes null, so showSelectionDialog is
                                    // given null rather than -1 when nothing is selected.
                                    if (valueOf.intValue() < 0) {
                                        valueOf = (Integer) null;
                                    }
                                    Integer selectedPos = valueOf;
                                    PickerDialog pickerDialog = fillTheGaps.questionPresenter;
                                    // The picker held from an earlier call is dismissed before its
                                    // field is overwritten, so only the newest picker stays
                                    // referenced and shown.
                                    if (pickerDialog != null) {
                                        pickerDialog.dismiss();
                                    }
                                    WeakReference fragmentRef = new WeakReference<>(fillTheGaps);
                                    Lazy dialogProviderLazy = fillTheGaps.dialogProvider;
                                    ButtonContent dialogProvider = (ButtonContent) dialogProviderLazy.getValue();
                                    // The listener gets the fragment both directly and through a
                                    // new weak reference.
                                    PickerSelectionLambda selectionListener = new PickerSelectionLambda(3, fillTheGaps, fragmentRef);
                                    DialogPresenter dialogFactory = (DialogPresenter) dialogProvider;
                                    // dialogProvider and the first argument below come from the
                                    // same Lazy, so the negative-click listener is set on the
                                    // instance the dialog is built from.
                                    dialogFactory.onNegativeClick = selectionListener;
                                    // The tag is getPickerTag() followed by the gap index, so each
                                    // gap's picker gets a distinct tag. For example a base "gap"
                                    // and index 2 give "gap2". The values false and 48 are passed
                                    // through unchanged.
                                    fillTheGaps.questionPresenter = SelectionDialogs.showSelectionDialog((ButtonContent) dialogProviderLazy.getValue(), ids, SelectionMode.SINGLE, selectedPos, fillTheGaps.getPickerTag() + index, false, 48);
                                    return result;
                                }
                            }
                        }
                    }
                }
                // Reached when the fragment is gone or any lookup on the way comes back null. In
                // that case no picker opens and the old one is left alone.
                return result;
            case 8:
                handleWebView((WebView) p);
                return result;
            case 9:
                handleWebView((WebView) p);
                return result;
            case 10:
                onEvent((FeedbackAction) p);
                return result;
            case 11:
                onEvent((FeedbackAction) p);
                return result;
            case 12:
                onExtrasMap((Map) p);
                return result;
            case 13:
                // The notification value is only null-checked. The file viewer's buttons are
                // re-enabled only while its view is attached to a window. requireView throws if
                // the fragment has no view at this point.
                FloatingNotificationView feedbackResult = (FloatingNotificationView) p;
                Intrinsics.checkNotNullParameter(feedbackResult, "it");
                UnifiedFileViewerFragment viewer = (UnifiedFileViewerFragment) selfRef.get();
                if (viewer != null) {
                    if (viewer.requireView().isAttachedToWindow()) {
                        viewer.setButtonsEnabled(true);
                    }
                }
                return result;
            case 14:
                onExtrasMap((Map) p);
                return result;
            case 15:
                UnitEvent event = (UnitEvent) p;
                Intrinsics.checkNotNullParameter(event, "event");
                // Events that arrive after the fragment has been released are dropped.
                UnitFragment unitFragment = (UnitFragment) selfRef.get();
                if (unitFragment != null) {
                    // Only these four events are handled, and any other UnitEvent is ignored. IDLE
                    // opens the question sheet, and an error is forwarded to reloadSubject.
                    if (event instanceof UnitReadyState) {
                        // The ready unit's id is written into the view model state, replacing any
                        // earlier id.
                        unitFragment.getViewModel().state.unitId = ((UnitReadyState) event).unit.getId();
                    } else if (event instanceof UnitErrorState) {
                        UnitErrorState errorState = (UnitErrorState) event;
                        unitFragment.reloadSubject.onNext(errorState.error);
                    } else if (Intrinsics.areEqual(event, LoadingState.IDLE)) {
                        unitFragment.showQuestionSheet(null);
                    } else if (Intrinsics.areEqual(event, LoadingState.LOADING)) {
                        unitFragment.showLoadingUnit();
                    }
                }
                return result;
            case 16:
                setLoadingVisible((Boolean) p);
                return result;
            case 17:
                // Applies a new assignment editing state in a fixed order: bottom toolbar
                // visibility, then updateEditingState, then a layout for that state, and finally
                // hasPendingResult is reset.
                AssignmentUnitViewModel$EditingState editingState = (AssignmentUnitViewModel$EditingState) p;
                Intrinsics.checkNotNullParameter(editingState, "it");
                AssignmentFragment assignmentFragment = (AssignmentFragment) selfRef.get();
                if (assignmentFragment != null) {
                    View view = null;
                    // Any throwable from getBottomToolbar is swallowed and leaves view null, so
                    // only the toolbar visibility step is skipped and the rest still runs.
                    try {
                        ToolbarBottomAssignmentButtonsBinding binding = assignmentFragment.getBottomToolbar();
                        view = binding.rootView;
                    } catch (Throwable th) {
                    }
                    if (view != null) {
                        // 0 is View.VISIBLE and 8 is View.GONE: the bottom toolbar shows for every
                        // editing state except NONE.
                        view.setVisibility(editingState != AssignmentUnitViewModel$EditingState.NONE ? 0 : 8);
                    }
                    assignmentFragment.updateEditingState(editingState);
                    switch (editingState) {
                        // NONE picks one status panel in priority order: instructor reply ready,
                        // then answer modified, then pending review, else showSubmitButton(false).
                        // In every one of these cases the reply button is then hidden.
                        case NONE:
                            if (((Boolean) assignmentFragment.instructorReplyReady.getValue()).booleanValue()) {
                                assignmentFragment.showReplyStatus(true);
                            } else if (((Boolean) assignmentFragment.answerModified.getValue()).booleanValue()) {
                                assignmentFragment.showReplyStatus(false);
                            } else if (((Boolean) assignmentFragment.pendingReviewState.getValue()).booleanValue()) {
                                // Pending review: hide the permission group, show the bottom
                                // controls with the pending status text, replace the
                                // instructor-reply buttons with the modify-answer buttons, and
                                // wire the modify button to an ActionClickListener of kind 0.
                                Group group = assignmentFragment.getBinding().groupPermissions;
                                Intrinsics.checkNotNullExpressionValue(group, "binding.groupPermissions");
                                group.setVisibility(8);
                                Group group2 = assignmentFragment.getBinding().groupBottomControls;
                                Intrinsics.checkNotNullExpressionValue(group2, "binding.groupBottomControls");
                                group2.setVisibility(0);
                                FragmentUnitAssignmentBinding fragmentUnitAssignmentBinding = assignmentFragment.getBinding();
                                fragmentUnitAssignmentBinding.statusText.setText(assignmentFragment.requireContext().getText(R.string.assignments_status_pending));
                                Group group3 = fragmentUnitAssignmentBinding.groupButtonInstructorReply;
                                Intrinsics.checkNotNullExpressionValue(group3, "groupButtonInstructorReply");
                                group3.setVisibility(8);
                                Group group4 = fragmentUnitAssignmentBinding.groupButtonModifyAnswer;
                                Intrinsics.checkNotNullExpressionValue(group4, "groupButtonModifyAnswer");
                                group4.setVisibility(0);
                                fragmentUnitAssignmentBinding.buttonModify.setOnClickListener(new ActionClickListener(assignmentFragment, 0));
                                ConstraintLayout constraintLayout = fragmentUnitAssignmentBinding.buttonsModifyAnswer;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "buttonsModifyAnswer");
                                // The modify-answer buttons are animated with false and with no
                                // button or callback, unlike the TEXT and AUDIO previews.
                                assignmentFragment.animateAnswerPreview(constraintLayout, false, null, null);
                            } else {
                                assignmentFragment.showSubmitButton(false);
                            }
                            View sendButton = assignmentFragment.getReplyButton();
                            if (sendButton != null) {
                                sendButton.setVisibility(8);
                                break;
                            }
                            break;
                        case PENDING:
                            // hasPendingResult is read here before the reset at the end of this
                            // branch, so the submit button reflects the value set before this
                            // state change.
                            assignmentFragment.showSubmitButton(assignmentFragment.hasPendingResult);
                            break;
                        case TEXT:
                            // Text answer: permissions hidden, bottom controls and reply button
                            // shown, then the answer field is animated with the pending flag read
                            // before the reset, the text button and a callback of kind 15.
                            boolean textPendingResult = assignmentFragment.hasPendingResult;
                            Group group5 = assignmentFragment.getBinding().groupPermissions;
                            Intrinsics.checkNotNullExpressionValue(group5, "binding.groupPermissions");
                            group5.setVisibility(8);
                            Group group6 = assignmentFragment.getBinding().groupBottomControls;
                            Intrinsics.checkNotNullExpressionValue(group6, "binding.groupBottomControls");
                            group6.setVisibility(0);
                            View sendButton2 = assignmentFragment.getReplyButton();
                            if (sendButton2 != null) {
                                sendButton2.setVisibility(0);
                            }
                            EditText editTextYourAnswer = assignmentFragment.getBinding().editTextYourAnswer;
                            Intrinsics.checkNotNullExpressionValue(editTextYourAnswer, "binding.editTextYourAnswer");
                            AssignmentActionLambda function0 = new AssignmentActionLambda(assignmentFragment, 15);
                            assignmentFragment.animateAnswerPreview(editTextYourAnswer, textPendingResult, assignmentFragment.getBinding().buttonText, function0);
                            break;
                        case FILE:
                            assignmentFragment.showSubmitButton(false);
                            break;
                        case CAMERA:
                            CaptureLauncher captureLauncher = (CaptureLauncher) assignmentFragment.mediaLauncher.getValue();
                            // The camera permission is checked again on every entry to CAMERA.
                            // Without it, the denied view is shown instead of the submit button.
                            if (!captureLauncher.hasPermission("android.permission.CAMERA")) {
                                assignmentFragment.showPermissionDenied();
                                break;
                            } else {
                                assignmentFragment.showSubmitButton(false);
                                break;
                            }
                        case AUDIO:
                            // Audio answer: same layout as TEXT, but it animates the player and
                            // recorder group with the audio button and a kind 14 callback, and
                            // leaves the reply button as it is.
                            boolean audioPendingResult = assignmentFragment.hasPendingResult;
                            Group group7 = assignmentFragment.getBinding().groupPermissions;
                            Intrinsics.checkNotNullExpressionValue(group7, "binding.groupPermissions");
                            group7.setVisibility(8);
                            Group group8 = assignmentFragment.getBinding().groupBottomControls;
                            Intrinsics.checkNotNullExpressionValue(group8, "binding.groupBottomControls");
                            group8.setVisibility(0);
                            ConstraintLayout groupPlayerRecorder = assignmentFragment.getBinding().groupPlayerRecorder;
                            Intrinsics.checkNotNullExpressionValue(groupPlayerRecorder, "binding.groupPlayerRecorder");
                            AssignmentActionLambda function02 = new AssignmentActionLambda(assignmentFragment, 14);
                            assignmentFragment.animateAnswerPreview(groupPlayerRecorder, audioPendingResult, assignmentFragment.getBinding().buttonAudio, function02);
                            break;
                        default:
                            break;
                    }
                    // Cleared after every state, so a pending result set elsewhere affects only
                    // the first editing state applied after it.
                    assignmentFragment.hasPendingResult = false;
                }
                return result;
            case 18:
                setLoadingVisible((Boolean) p);
                return result;
            case 19:
                Unit unit = (Unit) p;
                Intrinsics.checkNotNullParameter(unit, "it");
                // Hides the assignment toolbar. Only when the parent is a UnitContainerFragment
                // does it also hide the container's unit view, hide its placeholder, show its
                // container and push a refresh request with both flags true.
                AssignmentFragment fragment = (AssignmentFragment) selfRef.get();
                if (fragment != null) {
                    fragment.setBottomToolbarVisible(false);
                    Fragment parent = fragment.getParentFragment();
                    UnitContainerFragment container = parent instanceof UnitContainerFragment ? (UnitContainerFragment) parent : null;
                    if (container != null) {
                        container.getBinding().containerUnit.setVisibility(8);
                        container.setPlaceholderVisible(false);
                        container.setContainerVisible(true);
                        RefreshParams refreshParams = new RefreshParams(true, true);
                        container.eventSubject.onNext(refreshParams);
                    }
                }
                return result;
            case 20:
                CameraPermissionResponse response = (CameraPermissionResponse) p;
                Intrinsics.checkNotNullParameter(response, "it");
                AssignmentFragment fragment2 = (AssignmentFragment) selfRef.get();
                if (fragment2 != null) {
                    // Matching on the ordinal ties this branch to the declaration order of the
                    // request type. Ordinal 0 opens the camera and 1 opens the video capture when
                    // granted.
                    int typeOrdinal = response.type.ordinal();
                    boolean granted = response.granted;
                    switch (typeOrdinal) {
                        case 0:
                            if (granted) {
                                fragment2.onCameraClick();
                                return result;
                            }
                            break;
                        case 1:
                            if (granted) {
                                fragment2.onVideoClick();
                                return result;
                            }
                            break;
                        default:
                            return result;
                    }
                    // A refusal for either capture type lands here and shows the denied view. Any
                    // other type returned earlier without showing anything.
                    fragment2.showPermissionDenied();
                }
                return result;
            case 21:
                onExtrasMap((Map) p);
                return result;
            case 22:
                onEvent((FeedbackAction) p);
                return result;
            case 23:
                onEvent((FeedbackAction) p);
                return result;
            case 24:
                onExtrasMap((Map) p);
                // Kinds 12, 14, 21, 24 and every kind without a case, such as 25 or a negative
                // value, go to onExtrasMap. Unlisted kinds take its default branch, which expects
                // an AppWebChromeClient target.
                return result;
            default:
                onExtrasMap((Map) p);
                return result;
        }
    }

    /**
     * Writes a value handed back to a screen into that screen's state. Kinds 1 to 4 have their own
     * branches, and every other kind, including 5 from invoke, takes the message list branch.
     */
    public final void onResult(Object p) {
        int internalRank = this.kind;
        WeakReference selfRef = this.target;
        switch (internalRank) {
            case 1:
                Intrinsics.checkNotNullParameter(p, "it");
                // A value of another type is ignored rather than failing a cast.
                RecipientItemViewModel recipientItemViewModel = p instanceof RecipientItemViewModel ? (RecipientItemViewModel) p : null;
                if (recipientItemViewModel != null) {
                    UnitPresenter unitPresenter = (UnitPresenter) selfRef.get();
                    DiscussionEditState discussionEditState = unitPresenter != null ? unitPresenter.state : null;
                    if (discussionEditState != null) {
                        // The chosen recipient becomes the topic audience and replaces any earlier
                        // choice.
                        discussionEditState.visibilityAndAudience = new DiscussionRecipient(DiscussionTopicVisibility.audience, recipientItemViewModel);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(p, "result");
                Integer discussionId = p instanceof Integer ? (Integer) p : null;
                // Only an Integer result is stored as the discussion to flash. Other types leave
                // the state untouched.
                if (discussionId != null && (p instanceof Integer)) {
                    DiscussionListViewModel discussionListViewModel = (DiscussionListViewModel) selfRef.get();
                    DiscussionListState discussionListState = discussionListViewModel != null ? discussionListViewModel.state : null;
                    if (discussionListState != null) {
                        discussionListState.discussionIdToFlash = discussionId;
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(p, "result");
                Boolean flag = p instanceof Boolean ? (Boolean) p : null;
                // Only a Boolean result sets isAfterDelete. Any other value is dropped.
                if (flag != null && (p instanceof Boolean)) {
                    DiscussionListViewModel discussionListViewModel2 = (DiscussionListViewModel) selfRef.get();
                    DiscussionListState discussionListState2 = discussionListViewModel2 != null ? discussionListViewModel2.state : null;
                    if (discussionListState2 != null) {
                        discussionListState2.isAfterDelete = flag;
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(p, "it");
                LoginScreenViewModel loginViewModel = (LoginScreenViewModel) selfRef.get();
                if (loginViewModel != null) {
                    // Any value that is not an SSO result resets the pending result to null rather
                    // than keeping the old value.
                    loginViewModel.pendingResult = p instanceof SsoResult ? (SsoResult) p : null;
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(p, "it");
                // Non-Integer values become -1, so the stored id is never null on this path. For
                // example 42 stores 42 and a String stores -1.
                Integer id = p instanceof Integer ? (Integer) p : null;
                int idToFlash = id != null ? id : -1;
                MessageListScreen messageListScreen = (MessageListScreen) selfRef.get();
                MessageListState messageListState = messageListScreen != null ? messageListScreen.state : null;
                if (messageListState != null) {
                    messageListState.messageIdToFlash = idToFlash;
                }
                // The reference is read a second time, so the emission still happens when the
                // state is missing, and is skipped if the screen was released between the two
                // reads.
                MessageListScreen messageListScreen2 = (MessageListScreen) selfRef.get();
                AnswerSubject answerSubject = messageListScreen2 != null ? messageListScreen2.events : null;
                if (answerSubject != null) {
                    // The emission comes after the id is written, so a subscriber that reads the
                    // state sees the new id.
                    answerSubject.onNext(Unit.INSTANCE);
                    return;
                }
                return;
        }
    }

    /**
     * Reads one string from the map's values through q_2.E0. Kinds 12, 21 and the default parse it
     * as a URI, while 14 and 24 read it as a boolean. A null map is treated as no value.
     */
    public final void onExtrasMap(Map p) {
        int internalRank = this.kind;
        WeakReference selfRef = this.target;
        // uri stays null when parsing throws, and the URI branches then do nothing.
        Uri uri = null;
        switch (internalRank) {
            case 12:
                if (p != null) {
                    Collection values = p.values();
                    if (values != null) {
                        String value = (String) q_2.E0((Iterable) values);
                        if (value != null) {
                            try {
                                uri = Uri.parse(value);
                            } catch (Throwable th) {
                            }
                            if (uri != null) {
                                ToolbarAttachmentViewModel toolbarViewModel = (ToolbarAttachmentViewModel) selfRef.get();
                                if (toolbarViewModel != null) {
                                    AttachmentCategory category = toolbarViewModel.state.attachmentCategory;
                                    // An upload needs a category. A missing one stops with an
                                    // exception instead of starting an upload without one.
                                    if (category == null) {
                                        throw new IllegalStateException("ToolbarAttachment.attachmentCategory may not be null. It has to be set either programmatically, or via the attachment_category XML property of ToolbarAttachment.");
                                    }
                                    UploadSession uploadSession = ((AttachmentUploadPresenter) toolbarViewModel.attachmentUploader).startUpload(uri, category);
                                    cr.c_2 subscription = toolbarViewModel.subscription;
                                    // The progress subscription from an earlier upload is
                                    // cancelled before the new one replaces it, so only the latest
                                    // upload reports progress through a CallbackDispatcher of kind
                                    // 28.
                                    if (subscription != null) {
                                        SubscriptionHelper.cancel(subscription);
                                    }
                                    toolbarViewModel.subscription = uploadSession.progress.subscribe(new CallbackDispatcher(28, toolbarViewModel));
                                }
                            }
                        }
                    }
                }
                return;
            case 14:
                FileViewerViewModel fileViewerViewModel = (FileViewerViewModel) selfRef.get();
                if (fileViewerViewModel != null) {
                    String parse = null;
                    if (p != null) {
                        Collection values2 = p.values();
                        if (values2 != null) {
                            parse = (String) q_2.E0((Iterable) values2);
                        }
                    }
                    // Runs even for a null map or a missing value. Boolean.parseBoolean gives true
                    // only for "true" in any letter case, and false for null or anything else, so
                    // the view model then receives false.
                    boolean loaded = Boolean.parseBoolean(parse);
                    fileViewerViewModel.subscriptions.onNext(Boolean.valueOf(loaded));
                    return;
                }
                return;
            case 21:
                if (p != null) {
                    Collection values3 = p.values();
                    if (values3 != null) {
                        String value2 = (String) q_2.E0((Iterable) values3);
                        if (value2 != null) {
                            try {
                                uri = Uri.parse(value2);
                            } catch (Throwable th2) {
                            }
                            if (uri != null) {
                                AssignmentContentViewModel contentViewModel = (AssignmentContentViewModel) selfRef.get();
                                if (contentViewModel != null) {
                                    // The parsed URI goes to the assignment content view model,
                                    // which performs the upload.
                                    contentViewModel.uploadAttachment(uri);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 24:
                MediaCaptureController captureController = (MediaCaptureController) selfRef.get();
                if (captureController != null) {
                    String permitted = null;
                    if (p != null) {
                        Collection values4 = p.values();
                        if (values4 != null) {
                            permitted = (String) q_2.E0((Iterable) values4);
                        }
                    }
                    // The flag is stored on the controller before it is emitted, so a subscriber
                    // reading cameraPermitted sees the same value. For example "TRUE" stores and
                    // emits true, and a missing value emits false.
                    boolean cameraPermitted = captureController.cameraPermitted = Boolean.parseBoolean(permitted);
                    AnswerSubject answerSubject = captureController.uploadSubject;
                    if (answerSubject != null) {
                        answerSubject.onNext(Boolean.valueOf(cameraPermitted));
                        return;
                    }
                    return;
                }
                return;
            default:
                if (p != null) {
                    Collection values5 = p.values();
                    if (values5 != null) {
                        String value3 = (String) q_2.E0((Iterable) values5);
                        if (value3 != null) {
                            try {
                                uri = Uri.parse(value3);
                            } catch (Throwable th3) {
                            }
                            if (uri != null) {
                                AppWebChromeClient chromeClient = (AppWebChromeClient) selfRef.get();
                                if (chromeClient != null) {
                                    ValueCallback valueCallback = chromeClient.filePathCallback;
                                    if (valueCallback != null) {
                                        // The chosen file is reported as a one-element array. When
                                        // no URI parses, filePathCallback is not called from this
                                        // method.
                                        valueCallback.onReceiveValue(new Uri[]{uri});
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Reacts to a feedback action from a web-backed screen. Kind 11 resets the terms screen. Kind
     * 22 and the default hand a generic load error to the parent unit container as a replacement
     * unit.
     */
    public final void onEvent(FeedbackAction p) {
        UnitContainerFragment unitContainerFragment;
        // The access-denied state selects the message used in both container branches, whatever
        // action arrived.
        AccessDeniedState accessDeniedState = AccessDeniedState.INSTANCE;
        int internalRank = this.kind;
        WeakReference selfRef = this.target;
        switch (internalRank) {
            case 10:
                Intrinsics.checkNotNullParameter(p, "it");
                SelfContainedWebviewFragment selfContainedWebviewFragment = (SelfContainedWebviewFragment) selfRef.get();
                return;
            case 11:
                Intrinsics.checkNotNullParameter(p, "it");
                TermsFragment termsFragment = (TermsFragment) selfRef.get();
                // Terms screen: any action, without checking its type, hides the bottom area and
                // makes the error view fully opaque.
                if (termsFragment != null) {
                    termsFragment.setBottomVisible(false);
                    termsFragment.getErrorView().setAlpha(1.0f);
                    return;
                }
                return;
            case 22:
                Intrinsics.checkNotNullParameter(p, "it");
                UnitEmptyFragment unitEmptyFragment = (UnitEmptyFragment) selfRef.get();
                if (unitEmptyFragment != null) {
                    // Only a generic load error (no lost connection, no unknown scheme) switches
                    // the container. Every other event is ignored.
                    if (!Intrinsics.areEqual(p, NoConnection.INSTANCE) && !(p instanceof UnknownScheme) && Intrinsics.areEqual(p, GenericError.INSTANCE)) {
                        Fragment parentFragment = unitEmptyFragment.getParentFragment();
                        if (parentFragment instanceof UnitContainerFragment) {
                            unitContainerFragment = (UnitContainerFragment) parentFragment;
                        } else {
                            unitContainerFragment = null;
                        }
                        if (unitContainerFragment != null) {
                            // The message shown comes from errorMessages for AccessDeniedState,
                            // not from p. Nothing happens when the parent is not a
                            // UnitContainerFragment.
                            unitContainerFragment.showUnitFragment(((UnitErrorMessages) unitEmptyFragment.errorMessages.getValue()).getErrorMessage(accessDeniedState));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(p, "it");
                UserAgentWebFragment placeholderFragment = (UserAgentWebFragment) selfRef.get();
                if (placeholderFragment != null) {
                    // Same rule as kind 22: only GenericError reaches the container, here from a
                    // UserAgentWebFragment.
                    if (!Intrinsics.areEqual(p, NoConnection.INSTANCE) && !(p instanceof UnknownScheme) && Intrinsics.areEqual(p, GenericError.INSTANCE)) {
                        Fragment parentFragment2 = placeholderFragment.getParentFragment();
                        if (parentFragment2 instanceof UnitContainerFragment) {
                            unitContainerFragment = (UnitContainerFragment) parentFragment2;
                        } else {
                            unitContainerFragment = null;
                        }
                        if (unitContainerFragment != null) {
                            unitContainerFragment.showUnitFragment(((UnitErrorMessages) placeholderFragment.errorMessages.getValue()).getErrorMessage(accessDeniedState));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Toggles loading feedback on the assignment screen. Kind 16 shows or hides the toolbar
     * spinner and its animation. The default branch, reached by kind 18 from invoke, drives the
     * reply button instead.
     */
    public final void setLoadingVisible(boolean z) {
        int internalRank = this.kind;
        WeakReference selfRef = this.target;
        switch (internalRank) {
            case 16:
                AssignmentFragment assignmentFragment = (AssignmentFragment) selfRef.get();
                if (assignmentFragment != null) {
                    if (z) {
                        View view = null;
                        // Each toolbar read has its own try, so a throw from getBottomToolbar
                        // skips only that step and the later steps still run.
                        try {
                            ToolbarBottomAssignmentButtonsBinding binding = assignmentFragment.getBottomToolbar();
                            view = binding.loadingIcon;
                        } catch (Throwable th) {
                        }
                        if (view != null) {
                            view.setVisibility(0);
                        }
                        ImageView imageView = null;
                        try {
                            ToolbarBottomAssignmentButtonsBinding binding2 = assignmentFragment.getBottomToolbar();
                            imageView = binding2.loadingIcon;
                        } catch (Throwable th2) {
                        }
                        if (imageView != null) {
                            Drawable drawable = imageView.getDrawable();
                            if (drawable != null) {
                                // On show, the icon becomes visible before its drawable starts
                                // animating. On hide, it is set gone before the animation stops.
                                AppUtils.startAnimation(drawable);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    View view2 = null;
                    try {
                        ToolbarBottomAssignmentButtonsBinding binding3 = assignmentFragment.getBottomToolbar();
                        view2 = binding3.loadingIcon;
                    } catch (Throwable th3) {
                    }
                    if (view2 != null) {
                        view2.setVisibility(8);
                    }
                    ImageView imageView2 = null;
                    try {
                        ToolbarBottomAssignmentButtonsBinding binding4 = assignmentFragment.getBottomToolbar();
                        imageView2 = binding4.loadingIcon;
                    } catch (Throwable th4) {
                    }
                    if (imageView2 != null) {
                        Drawable drawable2 = imageView2.getDrawable();
                        if (drawable2 != null) {
                            AppUtils.stopAnimation(drawable2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                AssignmentFragment assignmentFragment2 = (AssignmentFragment) selfRef.get();
                if (assignmentFragment2 != null) {
                    View sendButton = assignmentFragment2.getReplyButton();
                    if (sendButton != null) {
                        AssignmentUnitViewModel$EditingState editingState = assignmentFragment2.getViewModel().unitState.editingState;
                        // Outside TEXT, visibility follows z: true gives 0 (visible) and false
                        // gives 8 (gone). For example z false in AUDIO hides the button, while z
                        // true in NONE shows it.
                        sendButton.setVisibility(!z && editingState != AssignmentUnitViewModel$EditingState.TEXT ? 8 : 0);
                        // Shown in TEXT whatever the answer, it takes a tap only once the answer can be sent (canSubmit: not blank).
                        sendButton.setEnabled(z);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
