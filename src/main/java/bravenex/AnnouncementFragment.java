/*
 * Base for announcement screens: when hosted by an AnnouncementActivity, it copies that activity's
 * announcement state before super.onCreate and paints the window background with the dialog color
 * once the view is ready. On destroy it drops the container and clears a layout-listener reference
 * shared through SupportUtils, and on resume it resets two shared SupportUtils values.
 */
package bravenex;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import toolbar.BaseFragment;

import announcement.AnnouncementItem;

import java.lang.ref.Reference;

import app.support.SupportUtils;

import colors.ColorResolver;

import announcements.Announcement;

public abstract class AnnouncementFragment extends BaseFragment {

    public AnnouncementItem announcementItem;

    public RelativeLayout container;
    public Announcement announcementState;


    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        if (getActivity() instanceof AnnouncementActivity) {
            AnnouncementActivity announcementActivity = (AnnouncementActivity) getActivity();
            announcementActivity.getWindow().getDecorView().setBackgroundColor(ColorResolver.getColor(announcementActivity, R.color.instabug_dialog_bg_color));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getActivity() instanceof AnnouncementActivity) {
            // announcementState stays null unless z() is an AnnouncementActivity. It is read
            // before super.onCreate runs.
            this.announcementState = ((AnnouncementActivity) getActivity()).N;
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        container = null;

        // The reference is static, so clearing it affects every fragment that uses it; the null
        // check covers the case where none was ever set.
        final Reference globalLayoutListenerRef = SupportUtils.listenerRef;
        if (globalLayoutListenerRef != null) {
            globalLayoutListenerRef.clear();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // These static values are shared by all instances, so each resume starts them from -1
        // instead of whatever an earlier screen left.
        SupportUtils.savedHeight = -1;
        SupportUtils.lastRawY = -1.0F;
    }

}
