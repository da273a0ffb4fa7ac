package partialsurvey;

import survey.display.GestureSurveyFragment;

/**
 * One of the partial (bottom-sheet) survey page types. GestureSurveyFragment only tests pages
 * against it (usesPartialLayout; onResume for PartialSurveyFragment), so it declares no members of
 * its own; a concrete page of this type extends it.
 */
public abstract class PartialSurveyFragment extends GestureSurveyFragment {
}
