package app.model2;

import com.ixnolor.android.core.domain.entities.unit.RepeatableWhen;
import com.ixnolor.android.core.domain.entities.unit.ShowCorrectAnswersWhen;

import app.unit.model.ScoringInfo;
import app.unit.model.UnitContent;

import io.realm.RealmObject;

/**
 * Quiz settings stored by Realm, with no setters, so fields are written directly. Each UnitContent
 * getter reads one field, mostly one with a different name. For example, getTitle returns header
 * and getHeadline returns title. Check this mapping before renaming or repurposing a field.
 */
public class QuizSettings extends RealmObject implements UnitContent {
    /**
     * Boxed fields start null, so every Boolean and Integer getter here may return null. Callers
     * that unbox must handle that.
     */
    public Boolean enabledFlag;
    public Integer attemptLimit;
    public String title;
    public String subtitle;
    public Boolean strict;
    public String note;
    public Boolean showProgress;
    public Boolean showHints;
    public Integer timeLimit;
    public String hintText;
    public Boolean requireAll;
    public String hintBody;
    public Boolean allowSkip;
    public Boolean allowBack;
    public Boolean reviewable;
    public Boolean allowRetry;
    public String feedbackText;
    /**
     * showCorrectWhen and repeatWhen hold enum constant names. Any other text reads back as null
     * from the matching getter.
     */
    public String showCorrectWhen;
    public Boolean showFeedback;
    public Boolean lockOnFinish;
    public Boolean timed;
    public Integer minScore;
    public Integer passScore;
    public String repeatWhen;
    public Integer maxRetries;
    public String header;
    public String footer;
    public Integer questionCount;
    public Integer pointsPerQuestion;
    public String summary;
    public Boolean shuffleQuestions;
    public Boolean shuffleAnswers;
    public Integer totalPoints;
    /**
     * meta is returned by getScoring only when it also implements ScoringInfo; otherwise, and when
     * it is null, getScoring yields null.
     */
    public ScoringInfoDb meta;
    public Boolean showScore;
    public Boolean autoSubmit;
    public Boolean hideResults;
    public String prompt;
    public String instructions;
    public Boolean timerEnabled;

    @Override public final String getAuthor() { return this.hintBody; }
    // Unknown or missing names yield null.
    @Override public final RepeatableWhen getRepeatableWhen() {
        try { return RepeatableWhen.valueOf(this.repeatWhen != null ? this.repeatWhen : ""); } catch (Throwable ignored) { return null; }
    }
    @Override public final Integer getRetryDelay() { return this.passScore; }
    @Override public final String getDueDate() { return this.feedbackText; }
    @Override public final String getCategory() { return this.footer; }
    /**
     * getOrderIndex reads the timeLimit field, while getTimeLimit reads attemptLimit.
     */
    @Override public final Integer getOrderIndex() { return this.timeLimit; }
    @Override public final Boolean isReviewable() { return this.showFeedback; }
    @Override public final Boolean isAllowSkip() { return this.autoSubmit; }
    // Unknown or missing names yield null.
    @Override public final ShowCorrectAnswersWhen getShowCorrectAnswersWhen() {
        try { return ShowCorrectAnswersWhen.valueOf(this.showCorrectWhen != null ? this.showCorrectWhen : ""); } catch (Throwable ignored) { return null; }
    }
    @Override public final String getTag() { return this.subtitle; }
    @Override public final Boolean isOptional() { return this.showScore; }
    @Override public final Boolean isRequiredToPass() { return this.timed; }
    /**
     * getSortOrder reads maxRetries, and getMaxAttempts reads totalPoints.
     */
    @Override public final Integer getSortOrder() { return this.maxRetries; }
    @Override public final Boolean isArchived() { return this.allowRetry; }
    @Override public final Integer getTimeLimit() { return this.attemptLimit; }
    @Override public final Boolean isLocked() { return this.strict; }
    @Override public final Boolean isShuffled() { return this.hideResults; }
    @Override public final Boolean isCertified() { return this.allowSkip; }
    @Override public final Integer getPassingScore() { return this.pointsPerQuestion; }
    @Override public final Boolean isEditable() { return this.allowBack; }
    @Override public final String getTitle() { return this.header; }
    @Override public final String getFeedback() { return this.prompt; }
    @Override public final Boolean isPrivate() { return this.enabledFlag; }
    @Override public final String getName() { return this.hintText; }
    @Override public final Boolean isTimed() { return this.timerEnabled; }
    @Override public final Integer getDuration() { return this.minScore; }
    @Override public final String getNote() { return this.note; }
    @Override public final String getInstructions() { return this.instructions; }
    @Override public final Boolean isScored() { return this.reviewable; }
    @Override public final ScoringInfo getScoring() { return (meta instanceof ScoringInfo) ? (ScoringInfo) meta : null; }
    @Override public final Integer getWeight() { return this.questionCount; }
    @Override public final Boolean isGraded() { return this.showProgress; }
    @Override public final Integer getMaxAttempts() { return this.totalPoints; }
    @Override public final Boolean isVisibleToAll() { return this.showHints; }
    @Override public final String getSubmitLabel() { return this.summary; }
    @Override public final Boolean isPublished() { return this.shuffleQuestions; }
    @Override public final Boolean isFeatured() { return this.lockOnFinish; }
    @Override public final Boolean isAnonymous() { return this.requireAll; }
    @Override public final String getHeadline() { return this.title; }
    @Override public final Boolean isAnswersShuffled() { return this.shuffleAnswers; }
}
