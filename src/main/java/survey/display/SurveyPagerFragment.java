package survey.display;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.instabug.library.ui.custom.InstabugViewPager;
import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

import java.util.ArrayList;
import java.util.List;

import ui.Question;
import ui.Survey;

/**
 * A survey shown page by page (BaseSurveyFragment.showSurvey opens it with the survey in its arguments): it keeps the
 * survey, its pages and the page shown; the pages hand their answers back to it and it turns submitting on and off.
 * Its view is the pager of the question pages and one button: on to the next page, and on the last the survey's
 * submit (the host's presenter sends it).
 */
public class SurveyPagerFragment extends Fragment implements SurveyPageAdapter {
    public Survey survey;
    /** The survey of the page shown. */
    public Survey currentSurvey;
    public int currentPosition;
    public final List<Fragment> pages = new ArrayList<>();
    public PagesHolder pagerHolder;
    public boolean submitEnabled;
    public InstabugViewPager pager;
    public Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            survey = (Survey) getArguments().getSerializable("survey");
            currentSurvey = survey;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.instabug_survey_pager, container, false);
    }

    /** A page for each question, by its type (guess: 0 text, 1 multiple choice, 2 star rating, 3 NPS, which asks its
     * survey's first question), with the question and the survey in its arguments and this pager as its adapter. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        pager = view.findViewById(R.id.instabug_survey_pager);
        submitButton = view.findViewById(R.id.instabug_btn_submit);
        if (survey == null) {
            return;
        }
        pages.clear();
        for (Question question : survey.questions) {
            BaseSurveyFragment page = question.type == 1 ? new survey.mcq.McqSurveyFragment()
                    : question.type == 2 ? new app.survey.rating.AbstractRatingFragment()
                    : question.type == 3 ? new app.survey3.SurveyFragment() : new app.survey4.TextQuestionFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("question", question);
            arguments.putSerializable("survey", survey);
            page.setArguments(arguments);
            page.pageAdapter = this;
            pages.add(page);
        }
        pagerHolder = new PagesHolder(getChildFragmentManager(), pages);
        pager.setAdapter(pagerHolder);
        // The first commit's page listeners take the page selected in their onPageScrollStateChanged.
        SurveyPagerListener positions = new SurveyPagerListener(this, survey);
        SurveyPageSelectedListener thanks = new SurveyPageSelectedListener(this);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                positions.onPageScrollStateChanged(position);
                thanks.onPageScrollStateChanged(position);
            }
        });
        submitButton.setOnClickListener(button -> {
            if (currentPosition < pages.size() - 1) {
                new PagerScrollTask(this, pager, 2).run();
            } else if (getActivity() instanceof SurveyActivity) {
                ((SurveyActivity) getActivity()).presenter.submit(survey);
            }
        });
        selectPage(0, survey);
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
        if (submitButton != null) {
            submitButton.setEnabled(enabled);
            submitButton.setText(currentPosition < pages.size() - 1 ? R.string.instabug_str_survey_next : R.string.instabug_str_survey_submit);
        }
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
