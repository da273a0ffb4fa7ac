package navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.survey.R;

import survey.display.SurveyPagerFragment;
import ui.Survey;

/** Shows survey pages in the survey host's container, with the given enter and exit animations (0 for none). */
public final class SurveyNavigator {
    private SurveyNavigator() {
    }

    public static void show(FragmentManager fragmentManager, Fragment fragment, int enterAnimation, int exitAnimation) {
        fragmentManager.beginTransaction()
                .setCustomAnimations(enterAnimation, exitAnimation)
                .replace(R.id.instabug_fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    /** Shows the survey page by page; the app-rating survey (type 2) as its rating prompts: a dismissible one in the custom
     * prompts that closing dismisses (AppRatingFragment), another in plain dialogs that only its buttons close
     * (StoreRatingFragment; guess). */
    public static void showSurvey(FragmentManager fragmentManager, Survey survey, int enterAnimation, int exitAnimation) {
        Fragment pager = survey.type != 2 ? new SurveyPagerFragment()
                : survey.dismissible ? new app.survey.AppRatingFragment() : new app.survey.StoreRatingFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("survey", survey);
        pager.setArguments(arguments);
        show(fragmentManager, pager, enterAnimation, exitAnimation);
    }
}
