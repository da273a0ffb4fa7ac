/*
 * Realm-stored quiz settings read through UnitContent, where most getters return a field whose
 * name differs from the getter's, so the mapping below, not the names, decides what each value
 * means. Each getter passes its field through a fetch accessor with no default or conversion, so a
 * null Boolean or Integer field comes back null. The two enum getters instead parse a stored
 * constant name on every call. No method here writes a field.
 */
package app.model2;

import com.ixnolor.android.core.domain.entities.unit.RepeatableWhen;
import com.ixnolor.android.core.domain.entities.unit.ShowCorrectAnswersWhen;

import app.unit.model.CaptionSettings;
import app.unit.model.UnitContent;

import io.realm.RealmObject;

public class QuizSettings extends RealmObject implements UnitContent {
    /**
     * enabledFlag backs isPrivate, and attemptLimit backs getTimeLimit rather than any attempt
     * getter.
     */
    public Boolean enabledFlag;
    public Integer attemptLimit;
    /**
     * title backs getHeadline, while getTitle reads header instead.
     */
    public String title;
    public String subtitle;
    public Boolean strict;
    public String note;
    public Boolean showProgress;
    public Boolean showHints;
    /**
     * timeLimit backs getOrderIndex, not getTimeLimit.
     */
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
     * Holds a ShowCorrectAnswersWhen constant name, parsed by getShowCorrectAnswersWhen on each
     * read.
     */
    public String showCorrectWhen;
    public Boolean showFeedback;
    public Boolean lockOnFinish;
    public Boolean timed;
    public Integer minScore;
    public Integer passScore;
    /**
     * Holds a RepeatableWhen constant name, parsed by getRepeatableWhen on each read.
     */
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
     * meta is what getScoring returns, null when no captions are stored.
     */
    public CaptionSettingsDb meta;
    public Boolean showScore;
    public Boolean autoSubmit;
    public Boolean hideResults;
    public String prompt;
    public String instructions;
    /**
     * timerEnabled backs isTimed through fetchRandomOrder, while the timed field backs
     * isRequiredToPass.
     */
    public Boolean timerEnabled;

    /**
     * getAuthor reads hintBody; the other hint string, hintText, backs getName further down, and
     * showHints backs isVisibleToAll.
     */
    @Override public final String getAuthor() { return fetchHintBody(); }
    // Unknown or missing names yield null.
    @Override public final RepeatableWhen getRepeatableWhen() {
        // Enum.valueOf matches the exact constant name, case included, and catching Throwable
        // turns any failure in the lookup into null, not only an unmatched name.
        try { return RepeatableWhen.valueOf(fetchRepeatWhen() != null ? fetchRepeatWhen() : ""); } catch (Throwable ignored) { return null; }
    }
    @Override public final Integer getRetryDelay() { return fetchPassScore(); }
    @Override public final String getDueDate() { return fetchFeedbackText(); }
    @Override public final String getCategory() { return fetchFooter2(); }
    @Override public final Integer getOrderIndex() { return fetchTimeLimit(); }
    /**
     * isReviewable and isAllowSkip read showFeedback and autoSubmit; the reviewable and allowSkip
     * fields back isScored and isCertified instead. These two, with getTimeLimit, getTitle,
     * isTimed, getNote and getInstructions, are not final and can be overridden.
     */
    @Override public Boolean isReviewable() { return fetchShowFeedback(); }
    @Override public Boolean isAllowSkip() { return fetchAutoSubmit(); }
    // Unknown or missing names yield null.
    @Override public final ShowCorrectAnswersWhen getShowCorrectAnswersWhen() {
        // Same lookup as getRepeatableWhen: a stored name with different case, such as a
        // lower-case spelling of a constant, yields null.
        try { return ShowCorrectAnswersWhen.valueOf(fetchShowCorrectWhen() != null ? fetchShowCorrectWhen() : ""); } catch (Throwable ignored) { return null; }
    }
    @Override public final String getTag() { return fetchSubtitle(); }
    @Override public final Boolean isOptional() { return fetchShowScore(); }
    @Override public final Boolean isRequiredToPass() { return fetchTimed(); }
    @Override public final Integer getSortOrder() { return fetchMaxRetries(); }
    @Override public final Boolean isArchived() { return fetchAllowRetry(); }
    /**
     * Returns attemptLimit, so a value stored in timeLimit never appears here.
     */
    @Override public Integer getTimeLimit() { return fetchAttemptLimit(); }
    @Override public final Boolean isLocked() { return fetchStrict(); }
    @Override public final Boolean isShuffled() { return fetchHideResults(); }
    @Override public final Boolean isCertified() { return fetchAllowSkip(); }
    /**
     * getPassingScore reads pointsPerQuestion; passScore backs getRetryDelay and minScore backs
     * getDuration, so none of the score-named fields reaches the getter of the same name.
     */
    @Override public final Integer getPassingScore() { return fetchPointsPerQuestion(); }
    @Override public final Boolean isEditable() { return fetchAllowBack(); }
    @Override public String getTitle() { return fetchHeader(); }
    @Override public final String getFeedback() { return fetchPrompt(); }
    @Override public final Boolean isPrivate() { return fetchEnabledFlag(); }
    @Override public final String getName() { return fetchHintText(); }
    @Override public Boolean isTimed() { return fetchRandomOrder(); }
    @Override public final Integer getDuration() { return fetchMinScore(); }
    @Override public String getNote() { return fetchNote(); }
    @Override public String getInstructions() { return fetchInstructions(); }
    @Override public final Boolean isScored() { return fetchReviewable(); }
    /**
     * Returns the stored CaptionSettingsDb reference itself, typed as CaptionSettings, not a copy.
     */
    @Override public final CaptionSettings getScoring() { return fetchMeta(); }
    @Override public final Integer getWeight() { return fetchQuestionCount(); }
    @Override public final Boolean isGraded() { return fetchShowProgress(); }
    /**
     * getMaxAttempts reads totalPoints, while maxRetries backs getSortOrder and questionCount
     * backs getWeight.
     */
    @Override public final Integer getMaxAttempts() { return fetchTotalPoints(); }
    @Override public final Boolean isVisibleToAll() { return fetchShowHints(); }
    @Override public final String getSubmitLabel() { return fetchSummary(); }
    @Override public final Boolean isPublished() { return fetchShuffleQuestions(); }
    @Override public final Boolean isFeatured() { return fetchLockOnFinish(); }
    @Override public final Boolean isAnonymous() { return fetchRequireAll(); }
    @Override public final String getHeadline() { return fetchTitle(); }
    @Override public final Boolean isAnswersShuffled() { return fetchShuffleAnswers(); }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    public Boolean fetchAllowBack() { return this.allowBack; }
    /**
     * fetchFooter2 reads the single footer field, and fetchRandomOrder below reads timerEnabled,
     * so accessor names do not always match the field they read.
     */
    public String fetchFooter2() { return this.footer; }
    public Boolean fetchRandomOrder() { return this.timerEnabled; }
    public Integer fetchTimeLimit() { return this.timeLimit; }
    public Boolean fetchAllowSkip() { return this.allowSkip; }
    public Boolean fetchReviewable() { return this.reviewable; }
    public String fetchInstructions() { return this.instructions; }
    public Boolean fetchTimed() { return this.timed; }
    public String fetchTitle() { return this.title; }
    public String fetchNote() { return this.note; }
    public String fetchHintBody() { return this.hintBody; }
    public Integer fetchAttemptLimit() { return this.attemptLimit; }
    public String fetchPrompt() { return this.prompt; }
    public Boolean fetchShowHints() { return this.showHints; }
    public String fetchSubtitle() { return this.subtitle; }
    public Boolean fetchShowFeedback() { return this.showFeedback; }
    public Boolean fetchRequireAll() { return this.requireAll; }
    public Boolean fetchShowProgress() { return this.showProgress; }
    public String fetchSummary() { return this.summary; }
    public Boolean fetchStrict() { return this.strict; }
    public String fetchFeedbackText() { return this.feedbackText; }
    public String fetchHintText() { return this.hintText; }
    public CaptionSettingsDb fetchMeta() { return this.meta; }
    public String fetchRepeatWhen() { return this.repeatWhen; }
    public String fetchShowCorrectWhen() { return this.showCorrectWhen; }
    public Boolean fetchLockOnFinish() { return this.lockOnFinish; }
    public Integer fetchMaxRetries() { return this.maxRetries; }
    public Boolean fetchShowScore() { return this.showScore; }
    public Boolean fetchAutoSubmit() { return this.autoSubmit; }
    public Integer fetchMinScore() { return this.minScore; }
    public Boolean fetchAllowRetry() { return this.allowRetry; }
    public Boolean fetchHideResults() { return this.hideResults; }
    public Integer fetchPassScore() { return this.passScore; }
    public Integer fetchQuestionCount() { return this.questionCount; }
    public Integer fetchPointsPerQuestion() { return this.pointsPerQuestion; }
    public Integer fetchTotalPoints() { return this.totalPoints; }
    public String fetchHeader() { return this.header; }
    public Boolean fetchShuffleAnswers() { return this.shuffleAnswers; }
    public Boolean fetchShuffleQuestions() { return this.shuffleQuestions; }
    public Boolean fetchEnabledFlag() { return this.enabledFlag; }
}
