/*
 * Producer whose mode picks one of several actions on a stored object and an int. The actions are
 * pruning files in a store's directory, building a course details, discussion edit or file viewer
 * fragment, scrolling a discussion, setting dialog progress, forwarding a choice to an options
 * sheet, and reading a callable descriptor's value parameter. invoke switches on the mode and
 * hands fragment modes to createFragment and UI modes to dispatchAction, which switch on the same
 * mode again. The object's runtime type must match the mode, or the casts throw
 * ClassCastException.
 */
package welvovio;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import app.coursedetails.ContinuationTask;
import app.coursedetails.CourseDetailsFragment;

import app.courses.Course;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import app.discussion.DiscussionEditFragment;

import app.discussion.list.DiscussionPostItem;

import app.discussion3.DiscussionSingleFragment;

import app.fileviewer.EmbeddedModeOptions;
import app.fileviewer.FileDetails;
import app.fileviewer.UnifiedFileViewerFragment;
import app.fileviewer.ViewerState;
import app.selfcontained.FileViewerPagesKt;

import files.DirectoryUtils;

import app.ui.base2.BaseFragment;

import functions.Producer;
import functions.Callback1;

import lambdas.LambdaBase;

import app.question.ui2.ButtonLogger;

import app.dialog.MessageDialog;


import sheets.OptionsSheet;

import analytics.files.OldFilesDeleter;

import app.background.HubTask;

import app.diagnostics4.LaunchTracer;

public final class CrashActionTask extends LambdaBase implements Producer {
    public final int mode;
    /**
     * Its meaning depends on the mode: a count passed to OldFilesDeleter, a list position, a
     * progress value, a selected index, an id for a fragment, or a parameter index.
     */
    public final int programIndex;
    /**
     * Target of the action. Its expected type is set by the mode.
     */
    public final Object program;

    /**
     * Always uses mode 1, so this task builds a course details fragment for the given course and
     * index.
     */
    public CrashActionTask(int i, Course course) {
        super(0);
        this.mode = 1;
        this.programIndex = i;
        this.program = course;
    }

    /**
     * invoke calls this for modes 1, 2 and 4. Mode 4 falls to the default branch and builds the
     * file viewer, using the index as its embedded mode option.
     */
    public final Fragment createFragment() {
        int i = this.mode;
        int i2 = this.programIndex;
        Object obj = this.program;
        switch (i) {
            case 1: {
                CourseDetailsFragment.Companion databaseMigration = CourseDetailsFragment.Companion;
                Course course = (Course) obj;
                databaseMigration.getClass();
                BaseFragment courseDetailsFragment = new CourseDetailsFragment();
                // The course and index are stored in pendingJob instead of being acted on here, so
                // the fragment can be returned right away.
                courseDetailsFragment.pendingJob = new ContinuationTask(courseDetailsFragment, i2, course, 0);
                return courseDetailsFragment;
            }
            case 2: {
                DiscussionEditFragment.Companion databaseMigration2 = DiscussionEditFragment.Companion;
                DiscussionPostItem discussionPostItem = (DiscussionPostItem) obj;
                // The index is boxed so that it can be passed as HubTask's Integer argument.
                Integer num = (Integer) i2;
                databaseMigration2.getClass();
                BaseFragment discussionEditFragment = new DiscussionEditFragment();
                discussionEditFragment.pendingJob = new HubTask(5, discussionEditFragment, discussionPostItem, num);
                return discussionEditFragment;
            }
            default: {
                UnifiedFileViewerFragment.Companion launchTracer = UnifiedFileViewerFragment.Companion;
                FileDetails fileDetails = (FileDetails) obj;
                EmbeddedModeOptions embeddedModeOptions = new EmbeddedModeOptions(i2);
                launchTracer.getClass();
                ViewerState viewerState = new ViewerState();
                viewerState.embeddedModeOptions = embeddedModeOptions;
                // The viewer is built from a fresh ViewerState that carries only the embedded mode
                // options set just above.
                BaseFragment n = FileViewerPagesKt.instance(launchTracer, fileDetails, viewerState);
                n.ignoreBackPresses = true;
                return n;
            }
        }
    }

    @Override // functions.Producer
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        int i2 = this.programIndex;
        Object obj = this.program;
        switch (i) {
            case 0: {
                RallaTorStore rallaTorStore = (RallaTorStore) obj;
                // The directory is fetched from storage once and kept in cachedDir. If provide
                // returns null, the cache stays empty and the next task asks again.
                if (rallaTorStore.cachedDir == null) {
                    rallaTorStore.cachedDir = rallaTorStore.storage.provide();
                }
                WelvoVioDir welvoVioDir = rallaTorStore.cachedDir;
                if (welvoVioDir != null) {
                    // Pruning happens only when existingOrNull returns the directory. Otherwise
                    // the task just returns Unit.
                    WelvoVioDir welvoVioDir2 = (WelvoVioDir) DirectoryUtils.existingOrNull(welvoVioDir);
                    if (welvoVioDir2 != null) {
                        new OldFilesDeleter(i2).deleteOldestFiles(welvoVioDir2);
                    }
                }
                return unit;
            }
            case 1:
                return createFragment();
            case 2:
                return createFragment();
            case 3:
                dispatchAction();
                return unit;
            case 4:
                return createFragment();
            case 5:
                dispatchAction();
                return unit;
            case 6:
                dispatchAction();
                return unit;
            default: {
                // The default mode reads the value parameter at the index. An index outside the
                // parameter list makes get throw.
                Object parameter = ((CallableDescriptor) obj).getValueParameters().get(i2);
                return (ValueParameterDescriptor) parameter;
            }
        }
    }

    /**
     * invoke calls this for modes 3, 5 and 6. Mode 6 falls to the default branch.
     */
    public final void dispatchAction() {
        int i = this.mode;
        int i2 = this.programIndex;
        Object obj = this.program;
        switch (i) {
            case 3: {
                DiscussionSingleFragment discussionSingleFragment = (DiscussionSingleFragment) obj;
                try {
                    DiscussionSingleFragment.Companion companion = DiscussionSingleFragment.Companion;
                    // The reply id is cleared only after the scroll succeeds. If scrolling throws, the
                    // reply id stays.
                    discussionSingleFragment.getBinding().recyclerView.scrollToPosition(i2);
                    // This line comes after the scroll on purpose: the reply trigger is cleared
                    // only once the list has moved to the position.
                    discussionSingleFragment.getViewModel().state.refreshParams.triggeredByReplyId = null;
                } catch (Throwable th) {
                    // failures are ignored
                }
                return;
            }
            case 5:
                try {
                    MessageDialog messageDialog = (MessageDialog) obj;
                    MessageDialog.Companion buttonLogger = MessageDialog.Companion;
                    messageDialog.getBinding().progressBar.setProgress(i2);
                } catch (Throwable th) {
                    // failures are ignored
                }
                return;
            default: {
                // An options sheet without an onSelected callback ignores the choice silently.
                Callback1 callback = ((OptionsSheet) obj).onSelected;
                if (callback != null) {
                    callback.invoke(i2);
                }
                return;
            }
        }
    }

    /**
     * The index comes before the mode, so (sheet, 2, 6) sends index 2 to the options sheet's
     * callback.
     */
    public CrashActionTask(Object obj, int i, int i2) {
        super(0);
        this.mode = i2;
        this.program = obj;
        this.programIndex = i;
    }
}
