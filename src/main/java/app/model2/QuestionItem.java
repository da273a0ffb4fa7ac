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
     * Three answer lists: getOptions reads answerA, getCorrectAnswers reads answerB and
     * getUserAnswers reads answerC.
     */
    public AnswersDb answerA;
    public QuizSettings settings;
    public AnswersDb answerB;
    public AnswersDb answerC;

    /**
     * This writes answerC, the field getUserAnswers reads, not answerA. A value that is not a
     * AnswersDb, including null, clears the field.
     */
    @Override public final void setUserAnswers(AnswerList value) { this.answerC = (value instanceof AnswersDb) ? (AnswersDb) value : null; }

    @Override public Integer getId() { return this.id; }
    @Override public final String getHint() { return fetchDescription(); }
    // Unknown or missing type names yield null.
    @Override public QuestionType getType() {
        try { return QuestionType.valueOf(fetchType() != null ? fetchType() : ""); } catch (Throwable ignored) { return null; }
    }
    @Override public final Integer getMinScore() { return fetchScore(); }
    @Override public final AnswerList getUserAnswers() { return (fetchAnswerC() instanceof AnswerList) ? (AnswerList) fetchAnswerC() : null; }
    /**
     * getMaxScore reads position and getMinScore reads score; both may be null.
     */
    @Override public final Integer getMaxScore() { return fetchPosition(); }
    @Override public final AnswerList getCorrectAnswers() { return (fetchAnswerB() instanceof AnswerList) ? (AnswerList) fetchAnswerB() : null; }
    @Override public final AnswerList getOptions() { return (fetchAnswerA() instanceof AnswerList) ? (AnswerList) fetchAnswerA() : null; }
    /**
     * settings is a QuizSettings, which implements UnitContent; a null field yields null.
     */
    @Override public UnitContent getSettings() { return fetchSettings(); }
    @Override public String getText() { return this.text; }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    public AnswersDb fetchAnswerA() { return this.answerA; }
    public String fetchType() { return this.type; }
    public QuizSettings fetchSettings() { return this.settings; }
    public void assignAnswerC(AnswersDb value) { this.answerC = value; }
    public AnswersDb fetchAnswerB() { return this.answerB; }
    public AnswersDb fetchAnswerC() { return this.answerC; }
    public String fetchDescription() { return this.description; }
    public Integer fetchPosition() { return this.position; }
    public Integer fetchScore() { return this.score; }
}
