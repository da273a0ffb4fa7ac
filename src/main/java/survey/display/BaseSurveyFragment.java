/*
 * Base fragment for one survey page hosted by SurveyActivity. onCreate copies the survey from the
 * activity, and onViewReady finds the shadow, question text and dialog container, sets up
 * accessibility, rotates full layouts 180 degrees for right-to-left locales, and gives the
 * question a position description. showSurvey picks the activity's view type from the question
 * types and, once the activity is resumed, replaces the fragment container with a
 * SurveyPagerFragment that carries the survey. hide reopens the survey through showSurvey. close
 * either runs the rate action or asks the activity's presenter to dismiss the survey. onDestroy
 * clears the listener reference shared in SupportUtils.
 */
package survey.display;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.r0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.common.callbacks.ClosableView;
import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.g_2;
import events.EventPoster;
import toolbar.BaseFragment;
import host.SurveyHost;
import host.SurveyState;
import app.survey.ui.RateUsFragment;
import app.survey.ui.RateUsFragmentBase;
import app.support.SupportUtils;
import ui.Question;
import ui.Survey;
import app.util6.CoreHelpers;

import java.lang.ref.Reference;

import kotlin.collections.c0_2;

public abstract class BaseSurveyFragment
        extends BaseFragment
        implements View.OnClickListener, ClosableView {

    /**
     * Set in onCreate from the hosting SurveyActivity; showSurvey callers such as hide and close
     * return early while it is null.
     */
    public Survey survey;
    public Question currentQuestion;
    public SurveyPageAdapter pageAdapter;
    public TextView questionTextView;
    public View shadowView;
    public RelativeLayout dialogContainer;

    public abstract String getTitle();

    public abstract boolean usesPartialLayout();

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        // A detached fragment has no activity, so no view lookup or accessibility setup happens.
        if (getActivity() == null) return;

        if (getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).K(false);
        }
        if (getContext() == null) return;

        shadowView = findContentView(R.id.survey_shadow);
        questionTextView = (TextView) view.findViewById(R.id.instabug_text_view_question);
        dialogContainer = (RelativeLayout) findContentView(R.id.instabug_survey_dialog_container);
        // Accessibility setup is applied only when androidhelpers.ViewHelpers.w() holds. The r0_2.u call is further
        // limited to API 28 and above.
        if (androidhelpers.ViewHelpers.w() && dialogContainer != null) {
            final int apiLevel = Build.VERSION.SDK_INT;
            dialogContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            if (apiLevel >= 28) {
                r0_2.u(dialogContainer);
            }
        }

        // Subclasses that return true from usesPartialLayout keep their orientation; only full
        // layouts are rotated for right-to-left.
        if (getContext() != null && !usesPartialLayout()) {
            if (CoreHelpers.isRtlLayout(getContext())) {
                view.setRotation(180);
            }
        }

        // Rate-us pages get no question-order description.
        if (this instanceof RateUsFragmentBase) {
            return;
        }


        View questionTextView = this.questionTextView;
        if (androidhelpers.ViewHelpers.w() && survey != null && survey.questions.size() > 1 && currentQuestion != null && questionTextView != null) {
            int count = survey.questions.size();
            // indexOf is zero-based, so one is added: the second of three questions gives position
            // 2 and count 3. A question missing from the list gives position 0.
            int currentPosition = survey.questions.indexOf(currentQuestion) + 1;
            String ordinalPositionDescription =
                    getFormattedString(R.string.ibg_surveys_question_order_content_description, currentPosition, count, currentQuestion.title);
            questionTextView.setContentDescription(ordinalPositionDescription);
        }
    }

    /**
     * Does nothing unless the host is a SurveyActivity; the view type is chosen before the pager
     * fragment is swapped in.
     */
    public final void showSurvey(Survey survey, boolean shouldShowKeypad) {
        if (getActivity() == null || !(getActivity() instanceof SurveyActivity)) return;

        if (survey != null && survey.questions != null && survey.questions.size() > 0) {
            // Survey type 2 or a first question of type 3 gives PRIMARY. A first question of type
            // 2 gives PRIMARY unless any later question differs, for example types 2, 2, 1 end as
            // SECONDARY. Any other first question gives SECONDARY.
            if ((survey.type == 2) || (survey.questions.get(0).type == 3)) {
                ((SurveyActivity) getActivity()).setViewType(g_2.PRIMARY, true);
            } else if (survey.questions.get(0).type == 2) {
                ((SurveyActivity) getActivity()).setViewType(g_2.PRIMARY, true);
                // switch to the secondary view as soon as one question is of another type
                for (Question question : survey.questions) {
                    if (question.type != 2) {
                        ((SurveyActivity) getActivity()).setViewType(g_2.SECONDARY, true);
                        break;
                    }
                }
            } else
                ((SurveyActivity) getActivity()).setViewType(g_2.SECONDARY, true);
        }
        // The transaction is only built while the activity is RESUMED; in any other state no pager
        // fragment is added.
        if ((getActivity() != null && getActivity().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED)) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragmentManager.getClass();
            androidx.fragment.app.a_2 aVar = new androidx.fragment.app.a_2(fragmentManager);
            aVar.l(0, 0);
            int i = R.id.instabug_fragment_container;
            Bundle bundle = new Bundle();
            // The new SurveyPagerFragment receives the survey and the keyboard flag under these
            // keys.
            bundle.putSerializable("survey", survey);
            bundle.putBoolean("should_show_keyboard", shouldShowKeypad);
            Fragment fragment;
            fragment = new SurveyPagerFragment();
            fragment.setArguments(bundle);
            aVar.k(i, fragment, null);

            aVar.f(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getActivity() == null) return;

        if (getActivity() instanceof SurveyActivity) {
            // The survey is read from the activity before super.onCreate runs, so it is already
            // set when the base class continues.
            survey = ((SurveyActivity) getActivity()).survey;
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Clearing the referent lets the listener held through SupportUtils be released when this
        // page goes away.
        Reference<?> listenerRef = SupportUtils.listenerRef;
        if (listenerRef != null) {
            listenerRef.clear();
        }
        super.onDestroy();
    }

    @Override
    public final void hide() {
        // Reopens the current survey with the keyboard flag off; a null survey makes this a no-op.
        if (survey == null) {
            return;
        }
        showSurvey(survey, false);
    }

    @Override
    public void close() {
        if (survey == null) {
            return;
        }

        // Only a RateUsFragment whose survey has a rate action triggers performRateAction; every
        // other page dismisses through the presenter.
        if (survey.hasRateAction() && (this instanceof RateUsFragment)) {
            if (getActivity() instanceof SurveyHost) {
                ((SurveyActivity) getActivity()).performRateAction(survey);
            }
        } else { // dismiss the survey
            if (getActivity() instanceof SurveyHost) {
                EventPoster eventPoster = ((SurveyActivity) getActivity()).presenter;
                // With no presenter yet, nothing is dismissed.
                if (eventPoster != null) {
                    ((SurveyState) eventPoster).dismiss(survey);
                }
            }
        }
    }
}
