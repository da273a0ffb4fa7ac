package app.survey4;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.instabug.survey.R;

import survey.display.SurveyPagerFragment;
import ui.Survey;

/**
 * The base of a survey prompt page (survey.SurveyFragment): the survey it offers, its content, action button and
 * progress views, and the opening of the survey's pages. Written from its subclass's calls.
 */
public abstract class BaseSurveyFragment extends Fragment implements View.OnClickListener {
    public Survey survey;
    public View contentView;
    public View actionButton;
    public View progressView;
    /** The id of the page's content view, which accessibility reads the page from. */
    public int viewId;

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    /** Opens the survey's pages in the host's fragment container, with the keyboard shown or not. */
    public void showSurvey(Survey survey, boolean showKeyboard) {
        if (getActivity() == null) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putSerializable("survey", survey);
        arguments.putBoolean("should_show_keyboard", showKeyboard);
        SurveyPagerFragment pages = new SurveyPagerFragment();
        pages.setArguments(arguments);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.instabug_fragment_container, pages).commitAllowingStateLoss();
    }

    /** The action button opens the survey. */
    @Override
    public void onClick(View view) {
        if (view == actionButton && survey != null) {
            showSurvey(survey, false);
        }
    }
}
