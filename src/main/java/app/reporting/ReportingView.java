package app.reporting;

/**
 * The reporting screen's host as the fragments it holds see it; ReproStepViewHolder casts it to
 * ReportingContainerActivity to show a step's preview.
 */
public interface ReportingView {
}
