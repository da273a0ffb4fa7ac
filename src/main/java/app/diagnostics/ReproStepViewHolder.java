/*
 * Holds one repro-step row and handles its clicks. onBindViewHolder fills reproStep and
 * formattedTitle; onClick then either opens a preview of the step's screenshot in the reporting
 * container or deletes the step through the presenter held by the listener's fragment. Deletion
 * updates the presenter's list, removes the screen name from AppContainer, posts a task built from
 * the screenshot uri and then redraws the list from the presenter's view.
 */
package app.diagnostics;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.FragmentNavigator;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import di.providers.AppContainer;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.reporting.ReportingView;

import logging.InstabugLog;

import app.tracing.TaskDispatcher;

import app.util3.InstabugHelper;

import app.dispatch3.TypedHandler;

import tasks.TaskExecutor;

import preview.PreviewFragment;

import bugreport.steps.ReproStep;

public final class ReproStepViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView titleView;
    public final TextView subTitleView;
    public final ImageView screenshotView;
    public final ImageView deleteButton;

    public final RensaFenListener listener;
    @Nullable
    public ReproStep reproStep;
    public String formattedTitle;

    public ReproStepViewHolder(@NonNull View itemView, RensaFenListener listener) {
        super(itemView);

        // Each view is looked up once here; any may be null if the layout lacks that id.
        titleView = itemView.findViewById(R.id.ib_bug_repro_step_title);
        subTitleView = itemView.findViewById(R.id.ib_bug_repro_step_sub_title);
        screenshotView = itemView.findViewById(R.id.ib_bug_repro_step_screenshot);
        deleteButton = itemView.findViewById(R.id.ib_bug_repro_step_delete);

        this.listener = listener;
    }

    /**
     * reproStep must be set by onBindViewHolder before any click. The listener is cast to
     * RensaFenFragment without a check.
     */
    @Override
    public void onClick(View view) {
        if (view == itemView) {
            // Falls back to the numbered title when the step has no title, so the preview still
            // gets a screen name.
            String screenName = this.reproStep.title != null ? this.reproStep.title : formattedTitle;
            String title = formattedTitle;
            String screenShotUri = this.reproStep.screenShotUri;

            RensaFenFragment fragment = (RensaFenFragment) listener;
            // The preview is only shown when the original screenshot file is still on disk
            String screenshotPath = DiagnosticsTask.withoutLastE(screenShotUri);
            if (new File(screenshotPath).exists()) {
                ReportingView reportingView = fragment.reportingView;
                // Without a reporting view nothing happens; otherwise that view must be a
                // ReportingContainerActivity, whose container is prepared before the
                // PreviewFragment replaces its content.
                if (reportingView != null) {
                    ReportingContainerActivity activity = (ReportingContainerActivity) reportingView;
                    int containerId = com.instabug.library.R.id.instabug_fragment_container;
                    activity.prepareFragmentContainer(containerId);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    PreviewFragment previewFragment = new PreviewFragment();
                    Bundle args = new Bundle();
                    args.putString("title", title);
                    args.putString("screen_name", screenName);
                    args.putString("uri", screenShotUri);
                    previewFragment.setArguments(args);
                    FragmentNavigator.replace(fragmentManager, containerId, previewFragment, "visual_user_step_preview", true);
                }
            }

        } else if (view.getId() == R.id.ib_bug_repro_step_delete) {
            // getAdapterPosition gives -1 when the row has no current position, which the range
            // check below rejects.
            int position = getAdapterPosition();
            ReproStep step = this.reproStep;
            RensaFenFragment fragment = (RensaFenFragment) listener;
            RensaFenPresenter presenter = (RensaFenPresenter) fragment.presenter;
            // Nothing is deleted when the fragment has no presenter or no view context.
            if (presenter != null && fragment.getViewContext() != null) {
                fragment.getViewContext();
                InstabugLog.log("IBG-BR", "Deleting visual user step, Screen name: " + step);
                // The position indexes presenter.steps, not the adapter's items; with 4 steps,
                // positions 0 to 3 pass and anything else is ignored.
                if (position >= 0 && presenter.steps.size() > position) {
                    String screenName = step.screenName;
                    AppContainer.getInstance().remove(screenName);
                    // The step leaves the presenter's list before the screenshot task is posted
                    // and before the view is redrawn from that same list.
                    presenter.steps.remove(position);
                    TaskDispatcher dispatcher = InstabugHelper.toTask(new InstabugHelper(27, Uri.parse(step.screenShotUri)));
                    TypedHandler handler = new TypedHandler(15, presenter);
                    ((TaskExecutor) dispatcher.executor).postTask(handler);
                    Reference viewReference = (WeakReference) presenter.view;
                    if (viewReference != null) {
                        // The presenter holds its view weakly; if the view has been collected, the
                        // list changes but is not redrawn.
                        RensaFenListener stepsView = (RensaFenListener) viewReference.get();
                        if (stepsView != null) {
                            ArrayList steps = presenter.steps;
                            ((RensaFenFragment) stepsView).showRensaFen(steps);
                        }
                    }
                }
            }
            fragment.presenter = presenter;
        }
    }
}
