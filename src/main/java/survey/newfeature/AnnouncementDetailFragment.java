package survey.newfeature;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.instabug.survey.R;

import announcement.AnnouncementItem;

import bravenex.AnnouncementFragment;

/**
 * The announcement screen that flies in from the bottom (type 100): the item's title and
 * description above a board with the submit button, which closes the announcement. The item comes
 * in the arguments under "announcement_item".
 */
public class AnnouncementDetailFragment extends AnnouncementFragment implements AnnouncementView {
    public View rootLayout;
    public View topView;
    public View contentView;
    public View boardView;

    @Override
    public int getLayoutResId() {
        return R.layout.instabug_announcement_fragment;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        presenter = new AnnouncementPresenter(this);
        if (getArguments() != null) {
            announcementItem = (AnnouncementItem) getArguments().getSerializable("announcement_item");
        }
        rootLayout = view.findViewById(R.id.instabug_announcement_root);
        topView = view.findViewById(R.id.instabug_announcement_top);
        contentView = view.findViewById(R.id.instabug_announcement_content);
        boardView = view.findViewById(R.id.instabug_announcement_board);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AnnouncementLayoutListener(this));
        if (announcementItem != null) {
            ((TextView) view.findViewById(R.id.instabug_announcement_title)).setText(announcementItem.title);
            ((TextView) view.findViewById(R.id.instabug_announcement_description)).setText(announcementItem.description);
        }
        view.findViewById(R.id.instabug_btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                closeAnnouncement();
            }
        });
    }

    /** Ends the announcement: its host keeps it answered and flies it out. */
    public void closeAnnouncement() {
        ((com.instabug.survey.announcements.ui.activity.AnnouncementActivity) getActivity()).finishAnnouncement();
    }
}
