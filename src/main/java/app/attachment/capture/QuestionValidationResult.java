/*
 * Records whether one question was answered correctly and its position, plus a mutable HTML string
 * that starts empty. equals and hashCode cover all four fields, including html.
 */
package app.attachment.capture;

import app.unit.model.Question;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionValidationResult {
    public final Question question;
    public final boolean correct;
    public final int index;
    /**
     * This field is mutable and part of equals and hashCode, so changing it alters the hash of an
     * instance already stored in a hash-based collection.
     */
    public String html;

    public QuestionValidationResult(Question question, boolean isCorrect, int index) {
        this.question = question;
        this.correct = isCorrect;
        this.index = index;
        this.html = "";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuestionValidationResult)) {
            return false;
        }
        Object object2 = (QuestionValidationResult)(object = (QuestionValidationResult)object);
        if (!Intrinsics.areEqual(this.question, ((QuestionValidationResult)object).question)) {
            return false;
        }
        if (this.correct != ((QuestionValidationResult)object).correct) {
            return false;
        }
        if (this.index != ((QuestionValidationResult) object2).index) {
            return false;
        }
        return Intrinsics.areEqual((Object)this.html, (Object)((QuestionValidationResult)object).html);
    }

    @Override
    public final int hashCode() {
        // question and html are dereferenced here, so both must be non-null even though equals
        // tolerates null.
        int n2 = ((Question)this.question).hashCode();
        // The boolean hashes as 1 or 0, and the result is ((questionHash*31 + flag)*31 + index)*31
        // plus the hash of html.
        int n3 = this.correct ? 1 : 0;
        n3 = n3 != 0 ? 1 : 0;
        return ((n2 * 31 + n3) * 31 + this.index) * 31 + ((String)this.html).hashCode();
    }

    @Override
    public final String toString() {
        Object object = this.question;
        boolean bl = this.correct;
        int n2 = this.index;
        Object object2 = this.html;
        return "QuestionValidationResult(question=" + object + ", isCorrect=" + bl + ", index=" + n2 + ", html=" + (String)object2 + ")";
    }
}
