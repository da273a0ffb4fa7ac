package fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.instabug.survey.R;

import announcement.AnnouncementItem;

/**
 * The announcement screen shown without animation (type 101): the item's title and description
 * with a button that closes it. The item comes in the arguments under "announcement_item".
 */
public class AnnouncementFragment extends bravenex.AnnouncementFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.instabug_announcement_fragment;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        if (getArguments() != null) {
            announcementItem = (AnnouncementItem) getArguments().getSerializable("announcement_item");
        }
        if (announcementItem != null) {
            ((TextView) view.findViewById(R.id.instabug_announcement_title)).setText(announcementItem.title);
            ((TextView) view.findViewById(R.id.instabug_announcement_description)).setText(announcementItem.description);
        }
        view.findViewById(R.id.instabug_btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                finishActivity();
            }
        });
    }
}
