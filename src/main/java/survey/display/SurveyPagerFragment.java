package survey.display;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import ui.Question;
import ui.Survey;

/**
 * A survey shown page by page (BaseSurveyFragment.showSurvey opens it with the survey in its arguments): it keeps the
 * survey, its pages and the page shown; the pages hand their answers back to it and it turns submitting on and off.
 */
public class SurveyPagerFragment extends Fragment implements SurveyPageAdapter {
    public Survey survey;
    /** The survey of the page shown. */
    public Survey currentSurvey;
    public int currentPosition;
    public final List<Fragment> pages = new ArrayList<>();
    public PagesHolder pagerHolder;
    public boolean submitEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            survey = (Survey) getArguments().getSerializable("survey");
            currentSurvey = survey;
        }
    }

    public Context B() {
        return getContext();
    }

    /** The page at position is shown: submitting follows whether its question is answered. */
    public void selectPage(int position, Survey survey) {
        currentPosition = position;
        currentSurvey = survey;
        if (survey != null && position >= 0 && position < survey.questions.size()) {
            String answer = survey.questions.get(position).answer;
            setSubmitEnabled(answer != null && !answer.trim().isEmpty());
        }
    }

    /** Only the page shown is read out; the others are hidden from accessibility services. */
    public void updateAccessibility(int position) {
        for (int i = 0; i < pages.size(); i++) {
            View view = pages.get(i).getView();
            if (view != null) {
                view.setImportantForAccessibility(i == position
                        ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }
    }

    /** The index of the question with this id in the survey, or -1. */
    public int indexOfQuestion(long questionId) {
        if (survey != null) {
            List<Question> questions = survey.questions;
            for (int i = 0; i < questions.size(); i++) {
                if (questions.get(i).id == questionId) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void setSubmitEnabled(boolean enabled) {
        submitEnabled = enabled;
    }

    /** The pages as the pager's adapter holds them. */
    public static final class PagesHolder extends FragmentStatePagerAdapter {
        public final List<Fragment> fragments;

        public PagesHolder(FragmentManager manager, List<Fragment> fragments) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
