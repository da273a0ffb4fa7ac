/*
 * Binds a FrameLayout root that must contain a ProgressBar with the id progress_bar. bind finds
 * the progress bar, throws a NullPointerException naming the id when it is missing, and then casts
 * the root itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.engineeringacademy.android.R;
import views.ErrorReporter;
import androidx.viewbinding.ViewBinding;

public final class ProgressBarBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final ProgressBar progressBar;

    public ProgressBarBinding(
            FrameLayout rootView,
            ProgressBar progressBar
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }


    public static ProgressBarBinding bind(View root) {
        // The cast assumes that the view with this id is a ProgressBar.
        ProgressBar progressBar = (ProgressBar) ErrorReporter.findChildViewById(root, R.id.progress_bar);
        if (progressBar == null) {
            String missingId = root.getResources().getResourceName(R.id.progress_bar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires root to be a FrameLayout. Another root type throws ClassCastException
        // even though the progress bar was found.
        return new ProgressBarBinding((FrameLayout) root, progressBar);
    }


    @Override
    public View getRoot() {
        return rootView;
    }

}
