/*
 * Holds the test screen's state, photo capture helper, start task and event stream, and opens the
 * test screen once a start goes ahead. The constructor passes TestStartLambda selector 0 to
 * flatMapTask. That case decides whether to start at once, submit a hashed password first, or not
 * start. startTest needs the inherited course and unit, flags the unit container to refresh, and
 * navigates to the TEST screen with an optional InitiateTestJson. dispose runs the base cleanup
 * and then releases the capture helper.
 */
package test.unit;

import app.attachment.capture.MediaCaptureController;

import app.attachment.capture.MediaCaptureFactory;

import app.config.FileIo;

import app.course.model.CourseInfo;

import logging.Logger2;

import app.navigation2.BaseScreen;

import app.navigation.child.ChildRouterManager;

import app.navigation3.TestLaunchLambda;

import app.ui.base2.LongRunningViewModel;

import app.ui.base.BaseViewModel;

import app.unit.model.Unit;

import app.unit.ui.UnitContainerViewModel;

import app.course2.TestUnitRepository;

import app.viewmodel.LongRunningTaskViewModel;

import com.ixnolor.android.core.application.ui.Ids;

import com.ixnolor.android.core.application.util.AndroidUtil;

import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson;

import core.SurveyFetchHandler;

import gr.d_2;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class UnitTestViewModel extends BaseViewModel {
    /**
     * Created for photo capture. TestStartLambda and the fragment read its uploadListener for the
     * snapshot file id, and dispose releases it.
     */
    public final MediaCaptureController cameraAttachmentHelper;
    public final Logger2 log;
    public final LongRunningTaskViewModel scope;
    public final ChildRouterManager router;
    public final UnitTestState state;
    public final TestUnitRepository useCase;
    /**
     * TestStartLambda's fallback case publishes Failure objects here.
     */
    public final d_2 events;

    public UnitTestViewModel(final Logger2 log, final ChildRouterManager router, final MediaCaptureFactory mediaCaptureFactory, final TestUnitRepository useCase) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(mediaCaptureFactory, "cameraAttachmentHelperFactory");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.log = log;
        this.router = router;
        this.useCase = useCase;
        this.state = new UnitTestState();
        this.cameraAttachmentHelper = mediaCaptureFactory.create(AndroidUtil.MediaType.PHOTO);
        // The start decision in TestStartLambda selector 0 is the function given to flatMapTask,
        // and the result is kept as scope.
        this.scope = LongRunningViewModel.flatMapTask(this, new TestStartLambda(this, 0));
        this.events = new d_2();
    }

    @Override
    public final void dispose() {
        super.dispose();
        // Released only after the base dispose has run.
        this.cameraAttachmentHelper.release();
    }

    public final void startTest(final InitiateTestJson initiateTestJson) {
        final CourseInfo course = this.course;
        // Returns silently when either the course or the unit is missing, with no navigation and
        // no state change.
        if (course == null) {
            return;
        }
        final Unit unit = this.unit;
        if (unit == null) {
            return;
        }
        final SurveyFetchHandler surveyHandler = this.surveyHandler;
        if (surveyHandler != null) {
            // items is read through a WeakReference. Once the container view model has been
            // cleared, get() returns null and the refresh flag is skipped.
            final UnitContainerViewModel unitContainerViewModel = (UnitContainerViewModel)((WeakReference)surveyHandler.items).get();
            if (unitContainerViewModel != null) {
                unitContainerViewModel.unitState.shouldRefreshUnit = true;
            }
        }
        // Set before navigating, so the state reads true whenever the screen is left this way.
        this.state.shouldAnimate = true;
        final int id = course.getId();
        final int id1 = unit.getId();
        // TestLaunchLambda receives the course id, the unit id, the payload and this view model.
        // The payload is null when the start needed no password or snapshot.
        FileIo.navigate(this.router, new BaseScreen(Ids.TEST, new TestLaunchLambda(id, id1, initiateTestJson, this)));
    }
}
