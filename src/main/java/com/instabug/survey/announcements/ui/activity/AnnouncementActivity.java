package com.instabug.survey.announcements.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import announcements.Announcement;

import app.tasks2.DispatchRunnable;

/**
 * The activity that hosts an announcement's screen. It is started with the announcement in the
 * intent extra "announcement"; once created, app.tasks2.DispatchRunnable kind 12 reads it into N
 * and shows it, or closes the activity when L is false; its screens end it through finishAnnouncement.
 */
public class AnnouncementActivity extends AppCompatActivity {
    /** Whether an announcement was handed in; false closes the host. */
    public boolean L;
    /** The container whose height the announcement screens set. */
    public RelativeLayout M;
    /** The announcement shown, read from the intent. */
    public Announcement N;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.instabug.survey.R.layout.instabug_announcement_activity);
        M = (RelativeLayout) findViewById(com.instabug.survey.R.id.instabug_announcement_container);
        L = getIntent().getSerializableExtra("announcement") != null;
        // Posted so the announcement is placed once this activity has started.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(12, this, savedInstanceState));
    }

    /** The handler and task of the close that follows the fly-out (AnnouncementDismisser). */
    public Handler O;
    public Runnable P;

    /** The user ended the announcement: it is kept answered (not shown again), sent to the reporting server, and flies
     * out, then the host closes. */
    public void finishAnnouncement() {
        if (N != null) {
            N.userInteraction.answered = true;
            N.userInteraction.surveyState = com.instabug.survey.common.models.f_2.READY_TO_SEND;
            N.userInteraction.dismissedAt = com.instabug.library.util.TimeUtils.currentTimeSeconds();
            app.callbacks.AppUtils.updateAnnouncementTransactional(N);
            surveys.SurveySubmitter.submit(N);
        }
        new announcement.AnnouncementDismisser(this).run();
    }

    public FragmentManager r() {
        return getSupportFragmentManager();
    }
}
