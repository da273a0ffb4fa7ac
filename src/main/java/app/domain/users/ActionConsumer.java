/*
 * Reacts to values from reactive streams: the kind chosen at construction picks one small effect,
 * and action holds the object that effect works on, such as a fragment, view model, presenter or
 * settings object. accept casts the incoming value and dispatches on kind. Several kinds pass
 * through shared helpers (runAction, onTextChanged, onError, onListLoaded, onToggle) that switch
 * on kind again, so each helper's fallback branch serves whichever kind routes there. If kind does
 * not match the runtime types of action or of the value, the call ends in a ClassCastException.
 */
package app.domain.users;

import android.view.View;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.application.util.impl.RecorderBinder;
import com.ixnolor.android.core.application.util.impl.RecorderServiceConnection;
import com.ixnolor.android.core.application.util.view.RecorderPlayerPresenter;
import com.ixnolor.android.core.platform.content.unit_content_downloader.impl.UnitContentDownloader;
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson;

import app.courselist.CourseListViewModel;

import app.course.CourseUnitListFragment;

import app.attachment.capture.DeviceInfo;

import app.discussions.DiscussionListViewModel;

import disposables.Subscription;

import functions.ErrorMapper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import lambdas.RetrySettings;

import kotlin.Unit;

import logging.Logger2;

import app.diagnostics2.LogImpl;

import app.logging.ArgumentListsKt;

import app.ui.login.LoginPopupFragment;

import app.maintabs.MainTabsFragment;

import app.passwordreset.PasswordResetFragment;

import app.player2.PlayerSettings;

import io.reactivex.rxjava3.functions.Consumer;

import app.recipients2.SelectRecipientsFragment;

import kotlin.reflect.KProperty;

import app.sync.UnitTestRepository;

import app.navigation.child.ChildRouterManager;

import app.rx.init.ScormWebController;

import app.session4.UserSession;

import app.zenrelia.RefreshParams;
import app.zenrelia.SharedFilesFragment;
import app.zenrelia.SharedFilesViewModel;

import app.login2.SsoLoginViewModel;

import app.rx.observable.EmptyMarker;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.test.TestFragment;
import app.test.UnitCompletionViewModel;

import app.textview.EditorActionObservable;

import test.unit.UnitTestBeginEndFragment;

public final class ActionConsumer implements Consumer {
    /**
     * Fixed per instance. Values 0 to 19 select a branch in accept; any other value, like the 20
     * from the no-arg constructor, falls to the branch that stores a Subscription.
     */
    public final int kind;
    /**
     * Not final because the fallback branch of accept overwrites it. Every other branch only reads
     * it, cast to the type its kind expects.
     */
    public Object action;

    /**
     * Kind 20 has no case in accept, so this instance only records the Subscription it receives
     * into action.
     */
    public ActionConsumer() {
        this.kind = 20;
    }

    /**
     * Handles Unit signals. Kinds 0, 6, 7 and 9 have their own cases. Any other kind that reaches
     * here, which from accept is kind 12, marks a SCORM web controller complete.
     */
    public final void runAction(Unit unit) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                ((RetrySettings) this.action).enabled = false;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(unit, "it");
                ((ChildRouterManager) this.action).back();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(unit, "it");
                ((SsoLoginViewModel) this.action).state.shouldNavigateBack = true;
                return;
            case 9:
                Intrinsics.checkNotNullParameter(unit, "it");
                ((SelectRecipientsFragment) this.action).handleBackPress();
                return;
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                ((ScormWebController) this.action).state.completionStatus = ScormWebController.CompletionStatus.COMPLETE;
                return;
        }
    }

    /**
     * Each case casts p1 before any check, so a value of the wrong type throws ClassCastException.
     */
    @Override // reactive.Consumer
    public final void accept(Object p1) {
        switch (this.kind) {
            case 0:
                runAction((Unit) p1);
                return;
            // Kind 1: a refresh clears isFirstLoad on the fragment's SharedFilesViewModel. The
            // RefreshParams value is only null-checked.
            case 1: {
                Intrinsics.checkNotNullParameter((RefreshParams) p1, "it");
                SharedFilesFragment sharedFilesFragment = (SharedFilesFragment) this.action;
                ((SharedFilesViewModel) sharedFilesFragment.getViewModel()).state.isFirstLoad = false;
                return;
            }
            // Kind 2: p1 is a unit position. It is marked checked first and then scrolled to, so
            // position 3 checks item 3 and brings it into view.
            case 2: {
                int intValue = ((Number) p1).intValue();
                ((CourseUnitListFragment) this.action).setUnitChecked(true, intValue);
                ((CourseUnitListFragment) this.action).getBinding().recyclerViewUnits.scrollToPosition(intValue);
                return;
            }
            case 3:
                onListLoaded((List) p1);
                return;
            case 4:
                onListLoaded((List) p1);
                return;
            case 5:
                onTextChanged((String) p1);
                return;
            case 6:
                runAction((Unit) p1);
                return;
            case 7:
                runAction((Unit) p1);
                return;
            // Kind 8: the nav bar collapses only when the current screen is a LoginPopupFragment
            // on a non-tablet. A phone login popup gives z true and setNavBarExpanded(false,
            // false); any other screen, a cleared reference or a tablet keeps the bar expanded.
            case 8: {
                WeakReference reference = (WeakReference) p1;
                Intrinsics.checkNotNullParameter(reference, "screen");
                boolean z = false;
                if ((reference.get() instanceof LoginPopupFragment)
                        && !((DeviceInfo) ((MainTabsFragment) this.action).deviceInfoLazy.getValue()).isTablet()) {
                    z = true;
                }
                ((MainTabsFragment) this.action).setNavBarExpanded(!z, false);
                return;
            }
            case 9:
                runAction((Unit) p1);
                return;
            case 10:
                onToggle(((Boolean) p1).booleanValue());
                return;
            // Kind 11: once a unit is emitted, starts the countdown for the view model's fetched
            // unit if that unit has a positive time limit. The emitted unit itself is only
            // null-checked.
            case 11: {
                Intrinsics.checkNotNullParameter((app.unit.model.Unit) p1, "it");
                UnitCompletionViewModel viewModel = (UnitCompletionViewModel) this.action;
                app.unit.model.Unit unit = viewModel.state.fetchedUnit;
                if (unit != null) {
                    Integer timeLimit = unit.getUnitContent() != null ? unit.getUnitContent().getTimeLimit() : null;
                    if (timeLimit != null) {
                        // timeLimit was null-checked just above, so unboxing cannot throw. Because
                        // && stops early, remainingSeconds is written only when the timer is
                        // neither started nor paused; a 5-minute limit sets it to 300.
                        int minutes = timeLimit;
                        // The limit is given in minutes; the timer counts seconds.
                        if (minutes > 0 && !viewModel.timerStarted && !viewModel.timerPaused
                                && (viewModel.remainingSeconds = minutes * 60) > 0) {
                            // With timerStarted set, later emissions fail the condition above and
                            // skip this block.
                            viewModel.timerPaused = false;
                            viewModel.timerStarted = true;
                            viewModel.startTimer();
                        }
                    }
                }
                return;
            }
            case 12:
                runAction((Unit) p1);
                return;
            case 13:
                onTextChanged((String) p1);
                return;
            // Kind 14: each EmptyMarker lowers the count held by the EditorActionObservable's
            // source subject by one, so a value of 3 becomes 2.
            case 14: {
                Intrinsics.checkNotNullParameter((EmptyMarker) p1, "it");
                BehaviorSubject counter = (BehaviorSubject) ((EditorActionObservable) this.action).source;
                // Locking on the subject joins the read and the emit into one step for code that
                // locks the same object, so two concurrent decrements from 3 end at 1. If the
                // subject holds no value yet, nothing is emitted.
                synchronized (counter) {
                    Number number = (Integer) counter.getValue();
                    if (number != null) {
                        counter.onNext(number.intValue() - 1);
                    }
                }
                return;
            }
            // Kind 15, built by the ErrorMapper constructor: hands the value to that function and
            // drops its result.
            case 15:
                ((ErrorMapper) this.action).invoke(p1);
                return;
            case 16:
                onToggle(((Boolean) p1).booleanValue());
                return;
            case 17:
                onError((Throwable) p1);
                return;
            case 18:
                onError((Throwable) p1);
                return;
            case 19: {
                CourseUnitJson json = (CourseUnitJson) p1;
                Intrinsics.checkNotNullParameter(json, "unitFromServer");
                ((UnitTestRepository) this.action).decryptQuestion(json);
                return;
            }
            // Any kind without a case, such as 20, treats the value as a Subscription and keeps it
            // in action.
            default:
                this.action = (Subscription) p1;
                return;
        }
    }

    /**
     * Kind 5 enables the send button only for non-empty text. The fallback branch serves kind 13.
     */
    public final void onTextChanged(String CharSequence) {
        switch (this.kind) {
            case 5: {
                Intrinsics.checkNotNullParameter(CharSequence, "it");
                PasswordResetFragment passwordResetFragment = (PasswordResetFragment) this.action;
                passwordResetFragment.getBinding().buttonSend.setEnabled(CharSequence.length() > 0);
                return;
            }
            // Kind 13: refreshes the start button from the typed text and hides the password
            // status image, because 8 is View.GONE.
            default: {
                Intrinsics.checkNotNullParameter(CharSequence, "it");
                UnitTestBeginEndFragment unitTestBeginEndFragment = (UnitTestBeginEndFragment) this.action;
                UnitTestBeginEndFragment.Companion companion = UnitTestBeginEndFragment.Companion;
                unitTestBeginEndFragment.updateStartButton(CharSequence);
                View imageView = ((UnitTestBeginEndFragment) this.action).getBinding().imagePasswordStatus;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.imagePasswordStatus");
                imageView.setVisibility(8);
                return;
            }
        }
    }

    /**
     * Kind 17 logs through the UserSession's log. The other branch, reached by kind 18, writes a
     * warning tagged UnitContentDownloader with the error's toString appended.
     */
    public final void onError(Throwable th) {
        int i = this.kind;
        if (i == 17) {
            Intrinsics.checkNotNullParameter(th, "it");
            ArgumentListsKt.logError(((UserSession) this.action).log, th, 4);
        } else {
            Intrinsics.checkNotNullParameter(th, "error");
            Logger2 logger = ((UnitContentDownloader) this.action).logger;
            String message = "\u26d4  Error enqueuing units: " + th;
            ((LogImpl) logger).logWarning(message, "UnitContentDownloader");
        }
    }

    /**
     * Kind 3 replaces the course list on a CourseListViewModel; the other branch, kind 4, replaces
     * a DiscussionListViewModel's values. The list reference is assigned directly.
     */
    public final void onListLoaded(List list) {
        int i = this.kind;
        if (i == 3) {
            Intrinsics.checkNotNullParameter(list, "course");
            ((CourseListViewModel) this.action).courses = list;
        } else {
            Intrinsics.checkNotNullParameter(list, "it");
            ((DiscussionListViewModel) this.action).values = list;
        }
    }

    /**
     * Kind 10 advances or finishes a TestFragment on true and ignores false. The other branch,
     * kind 16, first publishes every value to the recorder presenter's recordingSubject.
     */
    public final void onToggle(boolean z) {
        if (this.kind != 10) {
            RecorderPlayerPresenter recorderPlayerPresenter = (RecorderPlayerPresenter) this.action;
            recorderPlayerPresenter.recordingSubject.onNext(Boolean.valueOf(z));
            if (z) {
                RecorderPlayerPresenter recorderPlayerPresenter2 = (RecorderPlayerPresenter) this.action;
                PlayerSettings mediaHolder = recorderPlayerPresenter2.mediaHolder;
                // When recording turns on, the source file becomes the bound recorder service's
                // output file. With no service, or a service with no output file, the current
                // sourceFile is kept.
                RecorderBinder service = ((RecorderServiceConnection) recorderPlayerPresenter2.recorderService).getService();
                File outputFile = service != null ? service.outputFile : null;
                if (outputFile == null) {
                    outputFile = ((RecorderPlayerPresenter) this.action).mediaHolder.sourceFile;
                }
                mediaHolder.sourceFile = outputFile;
                return;
            }
            return;
        }
        if (z) {
            TestFragment testFragment = (TestFragment) this.action;
            TestFragment.Companion companion = TestFragment.Companion;
            testFragment.advanceOrFinish();
        }
    }

    /**
     * General constructor: kind and action must match one of the pairings that accept expects.
     */
    public ActionConsumer(int i, Object obj) {
        this.kind = i;
        this.action = obj;
    }

    /**
     * The only constructor that rejects a null action, and it does so up front rather than at the
     * first value.
     */
    public ActionConsumer(ErrorMapper errorMapper) {
        this.kind = 15;
        Intrinsics.checkNotNullParameter(errorMapper, "function");
        this.action = errorMapper;
    }
}
