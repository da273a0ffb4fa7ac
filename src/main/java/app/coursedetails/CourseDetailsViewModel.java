/*
 * Keeps one CourseDetailsState for the view model's lifetime and, when cleared, releases the
 * shared video player after the base cleanup.
 */
package app.coursedetails;

import app.ui.base2.LongRunningViewModel;

import com.ixnolor.android.core.application.util.view.UniversalVideoPlayerView;

public final class CourseDetailsViewModel extends LongRunningViewModel {

    public final CourseDetailsState state = new CourseDetailsState();

    @Override
    public final void onCleared() {
        super.onCleared();
        UniversalVideoPlayerView.companion.release();
    }
}
