package app.coursedetails;

import app.ui.base2.LongRunningViewModel;

import com.ixnolor.android.core.application.util.view.UniversalVideoPlayerView;

public final class CourseDetailsViewModel extends LongRunningViewModel {

    public final CourseDetailsState state = new CourseDetailsState();

    @Override
    public final void release() {
        super.release();
        UniversalVideoPlayerView.Companion companion = UniversalVideoPlayerView.Companion;
        companion.releasePlayer();
    }
}
