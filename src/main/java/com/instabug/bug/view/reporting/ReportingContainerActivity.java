package com.instabug.bug.view.reporting;

import android.app.Activity;

/** The screen that hosts a report's steps; the report kind comes in its "com.instabug.library.process" extra. */
public class ReportingContainerActivity extends Activity {
}
