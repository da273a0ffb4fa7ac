/*
 * Immutable record of a unit id, its answer list and a feedback-required flag; the list may be
 * null, as RefreshContinuation shows.
 */
package app.unit.ui;

import app.unit.model.AnswerList;

public final class CompletionInfo {
    public final int unitId;
    public final AnswerList completionStatus;
    public final boolean feedbackRequired;

    public CompletionInfo(int i, AnswerList answerList, boolean z) {
        this.unitId = i;
        this.completionStatus = answerList;
        this.feedbackRequired = z;
    }
}
