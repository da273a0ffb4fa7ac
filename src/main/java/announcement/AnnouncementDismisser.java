/*
 * Removes the announcement fragment from the activity's container and schedules a follow-up step.
 * When the activity has a fragment manager, the fragment in instabug_fragment_container is
 * committed away with a fly-out-to-bottom exit animation, but only if that fragment exists and the
 * activity's L is true. After that, a new Handler and a TaggedRunnable wrapping this dismisser are
 * stored on the activity, and the runnable is posted to run 300 ms later.
 */
package announcement;

import android.os.Handler;

import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import runnables.TaggedRunnable;

public final class AnnouncementDismisser implements Runnable {
    public final AnnouncementActivity activity;

    public AnnouncementDismisser( AnnouncementActivity announcementActivity) {
        this.activity = announcementActivity;
    }

    @Override
    public void run() {
        AnnouncementActivity announcementActivity = this.activity;
        // With no fragment manager nothing happens, not even the delayed post.
        if (announcementActivity.getSupportFragmentManager() == null) {
        } else {
            final Fragment findFragmentById = announcementActivity.getSupportFragmentManager().findFragmentById(R.id.instabug_fragment_container);
            if (findFragmentById != null && announcementActivity.L) {
                FragmentManager supportFragmentManager = announcementActivity.getSupportFragmentManager();
                // getClass() throws NullPointerException on a null manager before any transaction
                // is built on it.
                supportFragmentManager.getClass();
                final a_2 backStackRecord = new a_2(supportFragmentManager);
                backStackRecord.setCustomAnimations(0, R.anim.instabug_anim_flyout_to_bottom);
                backStackRecord.j(findFragmentById);
                final boolean z = false;
                backStackRecord.f(z);
            }
            announcementActivity.O = new Handler();

            final TaggedRunnable runnable = new TaggedRunnable(11, this);
            announcementActivity.P = runnable;
            announcementActivity.O.postDelayed(announcementActivity.P, 300);
        }
    }
}
