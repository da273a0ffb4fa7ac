/*
 * Rearranges the announcement detail layout once, on the first global layout pass in which the
 * fragment's root, board, top and content views all exist. When the root layout's flag a is set,
 * the board view is pinned to the parent's bottom instead of sitting below another view. The top
 * view is pinned to the parent's top, and the content view is placed above the submit button. The
 * listener then unregisters itself, so later layout passes leave these rules alone.
 */
package survey.newfeature;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.custom.DynamicRelativeLayout;

/**
 * Survey announcement layout listener
 */
public final class AnnouncementLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AnnouncementDetailFragment fragment;

    public AnnouncementLayoutListener(AnnouncementDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // If any of the four views is still null, the listener stays registered and tries again on
        // the next layout pass.
        if (fragment.rootLayout != null && fragment.boardView != null && fragment.topView != null && fragment.contentView != null) {
            if (((DynamicRelativeLayout) fragment.rootLayout).a) {

                RelativeLayout.LayoutParams boardLayoutParams =
                        (RelativeLayout.LayoutParams) fragment.boardView.getLayoutParams();
                //align bottom parent.
                boardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                //remove below rule
                boardLayoutParams.removeRule(RelativeLayout.BELOW);
                fragment.boardView.setLayoutParams(boardLayoutParams);

                RelativeLayout.LayoutParams topViewLayoutParams =
                        (RelativeLayout.LayoutParams) fragment.topView.getLayoutParams();
                //put top parent
                topViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                fragment.topView.setLayoutParams(topViewLayoutParams);


                RelativeLayout.LayoutParams btnSubmitLayoutParams =
                        (RelativeLayout.LayoutParams) fragment.contentView.getLayoutParams();
                //place above submit button
                btnSubmitLayoutParams.addRule(RelativeLayout.ABOVE, R.id.instabug_btn_submit);
                fragment.contentView.setLayoutParams(btnSubmitLayoutParams);
            }
            fragment.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
