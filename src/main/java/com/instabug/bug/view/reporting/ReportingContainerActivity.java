package com.instabug.bug.view.reporting;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.reporting.ReportingView;

/** The screen that hosts a report's steps; the report kind comes in its "com.instabug.library.process" extra. */
public class ReportingContainerActivity extends FragmentActivity implements ReportingView {

    /** Makes sure the screen holds a container with this id for the next step's fragment. */
    public void prepareFragmentContainer(int containerId) {
        if (findViewById(containerId) == null) {
            FrameLayout container = new FrameLayout(this);
            container.setId(containerId);
            setContentView(container);
        }
    }
}
