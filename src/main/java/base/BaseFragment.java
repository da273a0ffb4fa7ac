package base;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.instabug.survey.R;

import survey.display.GestureSurveyFragment;

import ui.Question;

/**
 * The base of the survey pages that answer the whole survey from one list of options
 * (SurveyMcqFragment): the option list, the view shown when it has nothing to show, and the hooks
 * such a page overrides. The survey itself, its layout helpers and the close button come from
 * GestureSurveyFragment.
 */
public abstract class BaseFragment extends GestureSurveyFragment {
    /** Shown by the page when it has no options; null while the layout holds none. */
    public View emptyView;
    /** The grid of options, found in onViewReady. */
    public AbsListView listView;

    @Override
    public int getLayoutResId() {
        return R.layout.instabug_dialog_mcq_survey;
    }

    /**
     * Finds the option list, then lets the page set its scroll listener on it.
     */
    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        listView = (AbsListView) view.findViewById(R.id.instabug_survey_mcq_grid_view);
        setupScrollListener(view, savedInstanceState);
    }

    /** The hook where a page sets the scroll listener of its list; the base sets none. */
    public void setupScrollListener(View view, Bundle options) {
    }

    /** The hook through which a page receives a typed answer; the base keeps none. */
    public void submitTextAnswer(String answer) {
    }

    /** The page's answer: the first question's, or null when the survey has no question yet. */
    @Override
    public String getTitle() {
        if (survey == null || survey.questions == null || survey.questions.isEmpty()) {
            return null;
        }
        return ((Question) survey.questions.get(0)).answer;
    }
}
