/*
 * Resizes the announcement container to the height that SupportHelpers computes for the SECONDARY
 * style. The view comes from the weak reference held by EventPoster, so nothing happens once it
 * has been collected. The same object is cast to both AnnouncementPresenter and
 * AnnouncementActivity, so a view that is not both throws ClassCastException.
 */
package announcement;

import android.widget.RelativeLayout;

import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;
import com.instabug.survey.ui.g_2;

import apm.store.o_2;

import app.support.util.SupportHelpers;

import java.lang.ref.WeakReference;

import events.EventPoster;

import toolbar.AnnouncementPresenter;

public final class AnnouncementHeightPresenter extends EventPoster {

    public AnnouncementHeightPresenter(AnnouncementView announcementView) {
        super(announcementView);
    }

    public void updateLayoutHeight(boolean z) {
        AnnouncementView view = (AnnouncementView) ((WeakReference) reference).get();

        if (view != null) {
            AnnouncementPresenter presenter = (AnnouncementPresenter) view;

            if (presenter.getActivity() != null) {
                o_2 activity = presenter.getActivity();
                if (activity != null) {
                    int computeSurveyHeight = SupportHelpers.computeSurveyHeight(activity, g_2.SECONDARY);

                    AnnouncementActivity hostActivity = (AnnouncementActivity) view;
                    // The cast requires M to sit inside a RelativeLayout. Only the height changes,
                    // and the params are set back so the new height is applied.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hostActivity.M.getLayoutParams();
                    layoutParams.height = computeSurveyHeight;
                    hostActivity.M.setLayoutParams(layoutParams);
                }
            }
        }
    }
}
