/*
 * Adds close-button, click and touch handling on top of BaseSurveyFragment. After the base setup,
 * onViewReady shows the partial close button only for dismissible surveys. It always makes this
 * fragment the dialog container's click listener, and its touch listener only when the survey is
 * dismissible. Clicks dismiss or reopen the survey, while touches hide the keyboard, pass through
 * SupportUtils.handleSheetTouch and feed a GestureDetector built on first use. onResume sets the
 * activity view type for partial pages and resets the touch values stored in SupportUtils.
 */
package survey.display;

import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.survey.AccessibilityCompat;
import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.g_2;
import events.EventPoster;
import app.gesture.MultiGestureListener;
import host.SurveyState;
import app.survey2.SurveyMcqFragment;
import partialsurvey.PartialSurveyFragment;
import questionsurvey.QuestionSurveyFragment;
import app.survey.ui.RateUsFragment;
import util.ViewUtils;
import app.support.SupportUtils;
import textsurvey.TextSurveyFragment;
import ui.Survey;

import kotlin.collections.c0_2;

public abstract class GestureSurveyFragment
        extends BaseSurveyFragment
        implements View.OnTouchListener {

    public ImageView partialCloseButton;
    public GestureDetector gestureDetector;

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);

        partialCloseButton = (ImageView) findContentView(R.id.survey_partial_close_btn);

        if (partialCloseButton != null && survey != null) {
            // The button's root view id serves as the anchor for accessibility traversal order.
            int rootViewId = partialCloseButton.getRootView().getId();
            applyCloseButtonAccessibility(rootViewId);

            // A non-dismissible survey hides the button and leaves it without a click listener.
            if(survey.dismissible){
                partialCloseButton.setVisibility(View.VISIBLE);
                partialCloseButton.setOnClickListener(this);
            } else {
                partialCloseButton.setVisibility(View.GONE);
            }
        }

        if (dialogContainer != null) {
            // Touch handling is attached only for dismissible surveys, but taps on the container
            // always reach onClick.
            if (survey != null && survey.dismissible) {
                dialogContainer.setOnTouchListener(this);
            }

            dialogContainer.setOnClickListener(this);
        }
    }

    @Override
    public final boolean usesPartialLayout() {
        // True for these four page types, which makes the base class skip the right-to-left
        // rotation.
        return this instanceof PartialSurveyFragment
                || this instanceof SurveyMcqFragment
                || this instanceof TextSurveyFragment
                || this instanceof QuestionSurveyFragment;
    }

    public final void applyCloseButtonAccessibility(int rootViewId) {
        // Traversal order is set only when ViewHelpers.w() holds and the device runs API 22 or
        // above.
        if (androidhelpers.ViewHelpers.w()
                && partialCloseButton != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {

            AccessibilityCompat.setImageTraversalAfter(
                    rootViewId,
                    partialCloseButton
            );
        }
    }

    /**
     * Closes the given survey from this page.
     */
    public void dismissSurvey(Survey survey) {
        // A RateUsFragment with a rate action performs it; otherwise the presenter dismisses the
        // survey, and nothing happens when the presenter is null.
        if (getActivity() == null) return;

        if (survey.hasRateAction() && this instanceof RateUsFragment) {
            ((SurveyActivity) getActivity()).performRateAction(survey);
        } else { // dismiss the survey
            EventPoster eventPoster = ((SurveyActivity) getActivity()).presenter;
            if (eventPoster != null) {
                ((SurveyState) eventPoster).dismiss(survey);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (survey != null && getActivity() != null && getActivity() instanceof SurveyActivity) {
            if (this instanceof PartialSurveyFragment) {
                // For partial pages, a primary-layout survey switches to PRIMARY with the flag set
                // to true; otherwise it switches to PARTIAL with the flag set to false.
                if (survey.isPrimaryLayout()) {
                    ((SurveyActivity) getActivity()).setViewType(g_2.PRIMARY, true);
                } else {
                    ((SurveyActivity) getActivity()).setViewType(g_2.PARTIAL, false);
                }
            }
            // reset the stored touch values
            SupportUtils.savedHeight = -1;
            // -1 marks the stored height and last raw Y as unset, so the next touch sequence
            // starts fresh.
            SupportUtils.lastRawY = -1;
        }
    }

    // ----------------------------
    // Touch-Events Block
    // ----------------------------

    @Override
    public void onClick(View view) {
        if (survey == null) return;

        int viewId = view.getId();
        // The close button dismisses, and the container reopens the survey. The question text
        // reopens it unless the presenter reports SECONDARY.
        if (viewId == R.id.survey_partial_close_btn) {
            dismissSurvey(survey);

        } else if (viewId == R.id.instabug_survey_dialog_container) {

            showSurvey(survey, false);
        } else if (viewId == R.id.instabug_text_view_question && getActivity() != null) {
            EventPoster eventPoster = ((SurveyActivity) getActivity()).presenter;
            // With no presenter the type defaults to PRIMARY, so a tap on the question still
            // reopens the survey.
            g_2 viewType = eventPoster != null ? ((SurveyState) eventPoster).viewType : g_2.PRIMARY;
            if (viewType != g_2.SECONDARY) {
                showSurvey(survey, false);
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if ((getActivity() == null)) return false;

        ViewUtils.hideKeyboard(getActivity());
        // The sheet touch handler sees every event before the gesture detector does.
        SupportUtils.handleSheetTouch(view, motionEvent, usesPartialLayout(), false, this);
        if (gestureDetector == null) {
            if (getContext() != null) {
                // The detector is created once, on the first touch with a context available, and
                // is reused for later events.
                gestureDetector = new GestureDetector(getContext(), new MultiGestureListener(new com.instabug.survey.e_2(this)));
            }
        }
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(motionEvent);
        }

        // Returns true whenever an activity is attached, so the container consumes the whole touch
        // stream.
        return true;
    }
}
