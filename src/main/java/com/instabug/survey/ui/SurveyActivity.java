package com.instabug.survey.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import host.SurveyState;
import ui.Survey;

/** The activity that hosts a survey's pages; its presenter keeps how the survey is shown and dismisses it. */
public class SurveyActivity extends AppCompatActivity implements host.SurveyHost, yi.b_2, navigation.SurveyController {
    public static int requestCode;
    public Survey survey;
    public SurveyState presenter;
    /** Whether the survey is shown (set once a survey was handed in); false closes the host. */
    public boolean L;
    /** Whether the current page takes the full height (set by the pages). */
    public boolean fullPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.instabug.survey.R.layout.instabug_survey_activity);
        presenter = new SurveyState(this);
        survey = (Survey) getIntent().getSerializableExtra("survey");
        L = survey != null;
        // The survey's pages are shown once created (tasks2.DispatchRunnable kind 15; it closes the host when
        // the survey is gone or no other activity of the app is started).
        new Handler(Looper.getMainLooper()).post(new app.tasks2.DispatchRunnable(15, this, savedInstanceState));
    }

    public FragmentManager r() {
        return getSupportFragmentManager();
    }

    public void showFragment(Fragment fragment) {
        r().beginTransaction().replace(com.instabug.survey.R.id.instabug_fragment_container, fragment).commit();
    }

    /** Takes a page (the thanks page, tagged THANKS_FRAGMENT) off the host. */
    public void dismissFragment(Fragment fragment) {
        r().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    public void K(boolean fullPage) {
        this.fullPage = fullPage;
    }

    public void setViewType(g_2 viewType, boolean animate) {
        presenter.viewType = viewType;
    }

    /** The rating survey is done with (rated, sent to the store or declined): recorded as dismissed, the host closes. */
    @Override
    public void dismissSurvey(Survey survey) {
        presenter.dismiss(survey);
    }

    /** The rate-us survey's action: records the dismissal and opens the app's store page. */
    public void performRateAction(Survey survey) {
        presenter.dismiss(survey);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No app on the device opens store pages; the survey is already dismissed.
        }
    }

    /** The rate-us page's close button: the survey is recorded as dismissed and the host closes. */
    @Override
    public void J(boolean flag) {
        if (survey != null && presenter != null) {
            presenter.dismiss(survey);
        } else {
            finish();
        }
    }

    /** The thanks page's close button: the survey is done, so the host closes. */
    @Override
    public void G(boolean flag) {
        finish();
    }
}
