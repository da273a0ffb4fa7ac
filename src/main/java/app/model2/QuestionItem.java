package app.model2;

import com.ixnolor.android.core.domain.entities.unit.QuestionType;

import app.unit.model.AnswerList;
import app.unit.model.ChildItem;
import app.unit.model.UnitContent;

import io.realm.RealmObject;

public class QuestionItem extends RealmObject implements ChildItem {
    public Integer id;
    public String text;
    public String description;

    public String type;
    public Integer position;
    public Integer score;
    /**
     * Three answer lists: getOptions reads answerA, getCorrectAnswers reads answerB and getAnswers
     * reads answerC.
     */
    public QuestionDb answerA;
    public QuizSettings settings;
    public QuestionDb answerB;
    public QuestionDb answerC;

    /**
     * This writes answerC, the field getAnswers reads, not answerA. A value that is not a
     * QuestionDb, including null, clears the field.
     */
    @Override public final void setOptions(AnswerList value) { this.answerC = (value instanceof QuestionDb) ? (QuestionDb) value : null; }

    @Override public final Integer getId() { return this.id; }
    @Override public final String getHint() { return this.description; }
    // Unknown or missing type names yield null.
    @Override public final QuestionType getType() {
        try { return QuestionType.valueOf(this.type != null ? this.type : ""); } catch (Throwable ignored) { return null; }
    }
    @Override public final Integer getMinScore() { return this.score; }
    @Override public final AnswerList getAnswers() { return (this.answerC instanceof AnswerList) ? (AnswerList) this.answerC : null; }
    /**
     * getMaxScore reads position and getMinScore reads score; both may be null.
     */
    @Override public final Integer getMaxScore() { return this.position; }
    @Override public final AnswerList getCorrectAnswers() { return (this.answerB instanceof AnswerList) ? (AnswerList) this.answerB : null; }
    @Override public final AnswerList getOptions() { return (this.answerA instanceof AnswerList) ? (AnswerList) this.answerA : null; }
    /**
     * settings is a QuizSettings, which implements UnitContent, so only a null field yields null.
     */
    @Override public final UnitContent getSettings() { return (this.settings instanceof UnitContent) ? (UnitContent) this.settings : null; }
    @Override public final String getText() { return this.text; }
}
