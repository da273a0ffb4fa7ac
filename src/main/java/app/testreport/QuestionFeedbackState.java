/*
 * Value holder that pairs a test unit with the WebView showing it and a question feedback string;
 * equals, hashCode and toString are all built from those three fields.
 */
package app.testreport;

import android.webkit.WebView;

import app.kotlin.checks.Intrinsics;

import app.unit.model.Unit;

public final class QuestionFeedbackState {
    public final String questionFeedback;
    /**
     * unit and webView can be reassigned, which changes equals and hashCode, so a state should not
     * be used as a hash key while they change.
     */
    public Unit unit;
    public WebView webView;

    /**
     * Only the WebView is supplied; unit starts null and is set later, while questionFeedback is
     * final and stays null for every instance built here.
     */
    public QuestionFeedbackState(WebView webView) {
        this.unit = null;
        this.webView = webView;
        this.questionFeedback = null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionFeedbackState)) {
            return false;
        }
        QuestionFeedbackState questionFeedbackState = (QuestionFeedbackState) obj;
        // Fields are compared null-safely, so two states with null units and the same WebView
        // object are equal.
        if (!Intrinsics.areEqual(this.unit, questionFeedbackState.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webView, questionFeedbackState.webView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questionFeedback, questionFeedbackState.questionFeedback)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Unit unit = this.unit;
        int i = 0;
        // Combines fields with the 31 multiplier, counting null fields as 0; with unit and
        // questionFeedback null the result is webView.hashCode() * 31.
        int hashCode = (unit == null ? 0 : unit.hashCode()) * 31;
        WebView webView = this.webView;
        int hashCode2 = (hashCode + (webView == null ? 0 : webView.hashCode())) * 31;
        String str = this.questionFeedback;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(unit=");
        sb.append(this.unit);
        sb.append(", webView=");
        sb.append(this.webView);
        sb.append(", questionFeedback=");
        return android.support.v4.media.d_2.j(sb, this.questionFeedback, ")");
    }
}
