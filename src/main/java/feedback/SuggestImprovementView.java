/*
 * Reporting screen for improvement suggestions. It gives BaseReportingFragment localized hint and
 * title strings, content descriptions for the send and close buttons, and a feedback presenter
 * created by SheetHelper.
 */
package feedback;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.BaseReportingFragment;

import bug.reporting.ui.ReportPresenter;

import helpers.SheetHelper;

public class SuggestImprovementView extends BaseReportingFragment {

    public static final int INITIAL_VALUE = 0;

    @Override
    public final String getMessageHint() {
        return getLocalizedString(R.string.IBGSuggestImprovementHint);
    }

    @Override
    public final String getTitle() {
        return getLocalizedString(R.string.instabug_str_feedback_header);
    }

    @Override
    public final ReportPresenter createPresenter() {
        return SheetHelper.createFeedbackPresenter(this);
    }

    @Override
    public final int getSendButtonDescription() {
        // Returns the string resource id itself, not resolved text, unlike getTitle and
        // getMessageHint.
        return R.string.ibg_suggestion_send_content_description;
    }

    @Override
    public final int getCloseButtonDescription() {
        return R.string.ibg_core_ic_close_suggest_improvement_content_description;
    }
}
