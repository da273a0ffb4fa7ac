package com.instabug.bug.view.reporting;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.reporting.ReportingView;

/** The screen that hosts a report's steps; the report kind comes in its "com.instabug.library.process" extra. */
public class ReportingContainerActivity extends FragmentActivity implements ReportingView {

    /** Feedback (process 161, the feedback prompt option's) opens the suggest-an-improvement report screen. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            prepareFragmentContainer(com.instabug.library.R.id.instabug_fragment_container);
        }
        if (savedInstanceState == null && getIntent().getIntExtra("com.instabug.library.process", 0) == 161) {
            int containerId = com.instabug.library.R.id.instabug_fragment_container;
            prepareFragmentContainer(containerId);
            FragmentNavigator.replace(getSupportFragmentManager(), containerId, new feedback.SuggestImprovementView(), "feedback", false);
        }
    }

    /** Makes sure the screen holds a container with this id for the next step's fragment. */
    public void prepareFragmentContainer(int containerId) {
        if (findViewById(containerId) == null) {
            FrameLayout container = new FrameLayout(this);
            container.setId(containerId);
            setContentView(container);
        }
    }
}
