package fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import survey.newfeature.NewFeatureAdapter;

/**
 * The "what's new" announcement (type 101), shown without animation: the announcement's title above one row per
 * feature (NewFeatureAdapter) and a button that ends it (AnnouncementActivity.finishAnnouncement). The announcement is
 * the host's (announcementState).
 */
public class AnnouncementFragment extends bravenex.AnnouncementFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.instabug_announcement_new_feature_fragment;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        if (announcementState != null) {
            ((TextView) view.findViewById(R.id.instabug_announcement_title)).setText(announcementState.title);
            RecyclerView list = view.findViewById(R.id.instabug_new_feature_list);
            list.setLayoutManager(new LinearLayoutManager(getActivity()));
            list.setAdapter(new NewFeatureAdapter(getActivity(), announcementState));
        }
        view.findViewById(R.id.instabug_btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                ((AnnouncementActivity) getActivity()).finishAnnouncement();
            }
        });
    }
}
