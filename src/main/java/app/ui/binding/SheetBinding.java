package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

/** View binding of the course details side overview on tablets (course_overview_tablet): video, image, description and progress. */
public final class SheetBinding implements ViewBinding {
    public final ScrollView rootView;
    public final Barrier barrierTextTop;
    public final FrameLayout containerVideo;
    public final AppCompatImageView image;
    public final AppCompatImageView imageStatus;
    public final AppCompatTextView progressPercentage;
    public final ProgressBar progressbar;
    public final AppCompatTextView textDescription;

    public SheetBinding(ScrollView rootView, Barrier barrierTextTop, FrameLayout containerVideo, AppCompatImageView image,
            AppCompatImageView imageStatus, AppCompatTextView progressPercentage, ProgressBar progressbar, AppCompatTextView textDescription) {
        this.rootView = rootView;
        this.barrierTextTop = barrierTextTop;
        this.containerVideo = containerVideo;
        this.image = image;
        this.imageStatus = imageStatus;
        this.progressPercentage = progressPercentage;
        this.progressbar = progressbar;
        this.textDescription = textDescription;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
