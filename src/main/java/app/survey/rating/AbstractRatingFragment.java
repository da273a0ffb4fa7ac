/*
 * Survey page for one star-rating question. It reads the question from the arguments and pre-fills
 * the bar from a saved answer. Each rating change is written back as the answer. A rating below 1
 * clears the answer and disables submit. A rating of 1 or more is stored as a whole-number string,
 * enables submit, and is copied onto the matching question in the pager's survey. getTitle reports
 * the current rating in the same string form.
 */
package app.survey.rating;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.instabug.survey.R;
import com.instabug.survey.ui.custom.RatingAbstractView;
import com.instabug.survey.ui.custom.c_2;

import strings.StringUtils;

import java.util.ArrayList;

import survey.display.GestureSurveyFragment;
import survey.display.SurveyPageAdapter;
import survey.display.SurveyPagerFragment;

import ui.SurveyQuestion;

public class AbstractRatingFragment extends GestureSurveyFragment implements c_2 {
    public RatingAbstractView ratingBar;

    @Override
    public void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        // ratingBar stays null when the layout has no view with this id, so every later use
        // null-checks it.
        RatingAbstractView view1 = (RatingAbstractView) view.findViewById(R.id.ib_ratingbar);
        this.ratingBar = view1;
        if (view1 != null) {
            view1.setOnRatingBarChangeListener(this);
        }
    }

    @Override
    public final String getTitle() {
        if (this.ratingBar != null) {
            // The cast to int truncates, so a rating of 3.5 gives "3".
            return StringUtils.appendAndBuild(new StringBuilder(), (int) this.ratingBar.getRating(), "");
        }
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A retained fragment keeps its instance across configuration changes, so currentQuestion
        // and ratingBar's listener target survive rotation.
        setRetainInstance(true);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.currentQuestion = (SurveyQuestion) arguments.getSerializable("question");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        SurveyQuestion surveyQuestion = (SurveyQuestion) this.currentQuestion;
        TextView textView = this.questionTextView;
        if (textView != null && surveyQuestion != null) {
            String str = surveyQuestion.text;
            if (str != null) {
                textView.setText(str);
                String str2 = surveyQuestion.answer;
                // Answers saved by r are whole-number strings, so they parse as floats to restore
                // the bar; an empty or null answer leaves the bar untouched.
                if (str2 != null && !str2.isEmpty()) {
                    RatingAbstractView ratingAbstractView = this.ratingBar;
                    if (ratingAbstractView != null) {
                        ratingAbstractView.c(Float.valueOf(surveyQuestion.answer), false);
                    }
                }
            }
        }
    }

    @Override
    public void r(float f) {
        SurveyQuestion surveyQuestion = (SurveyQuestion) this.currentQuestion;
        if (surveyQuestion == null) {
            return;
        }
        // Example: f = 0.5 stores null, and f = 4.0 stores "4".
        surveyQuestion.setAnswer(f >= 1.0f ? StringUtils.appendAndBuild(new StringBuilder(), (int) f, "") : null);
        SurveyPageAdapter surveyPageAdapter = this.pageAdapter;
        if (surveyPageAdapter != null) {
            SurveyQuestion surveyQuestion2 = (SurveyQuestion) this.currentQuestion;
            SurveyPagerFragment surveyPagerFragment = (SurveyPagerFragment) surveyPageAdapter;
            if (surveyPagerFragment.survey != null) {
                String str = surveyQuestion2.answer;
                // The answer has just been set above, so null here means the rating was below 1;
                // submit is then disabled and nothing is copied to the survey.
                if (str == null || Integer.parseInt(str) < 1) {
                    surveyPagerFragment.setSubmitEnabled(false);
                    return;
                }
                surveyPagerFragment.setSubmitEnabled(true);
                ArrayList arrayList = surveyPagerFragment.survey.questions;
                if (arrayList != null) {
                    ((SurveyQuestion) arrayList.get(surveyPagerFragment.indexOfQuestion(surveyQuestion2.id))).setAnswer(surveyQuestion2.answer);
                }
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.instabug_star_rating_question;
    }
}
