package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "UnitOptionsDb" table.
public final class UnitOptionsDbColumnInfo extends ColumnInfo {
    public long showCorrectAnswersWhenIndex;
    public long shuffleQuestionsIndex;
    public long attemptsLimitTimesIndex;
    public long launchPointIndex;
    public long syncTimerIndex;
    public long scormZipIndex;
    public long testEvidenceIndex;
    public long messageIfNotpassedIndex;
    public long embededFileIndex;
    public long autoplayIndex;
    public long delayAttempt4_5Index;
    public long repeatableIndex;
    public long shuffleAnswersIndex;
    public long videoUrlIndex;
    public long checkAnswersIndex;
    public long messageIfPassedIndex;
    public long showStatisticsIndex;
    public long testPasswordIndex;
    public long hideCorrectlyAnsweredQuestionsIndex;
    public long showSpeedIndex;
    public long showAnswersIndex;
    public long allowOneAnswerIndex;
    public long delayAttempt2_3Index;
    public long delayAttempt1_2Index;
    public long delayAttempt3_4Index;
    public long testPasswordSaltIndex;
    public long captionsIndex;
    public long urlIndex;
    public long showScoreIndex;
    public long showGivenAnswersIndex;
    public long accumulatedPointsIndex;
    public long showIndicatorIndex;
    public long fileIdIndex;
    public long showCorrectAnswersIndex;
    public long repeatableWhenIndex;
    public long attemptsLimitIndex;

    public UnitOptionsDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(36, true);
        OsObjectSchemaInfo info = schemaInfo.a("UnitOptionsDb");
        this.showCorrectAnswersWhenIndex = a("_show_correct_answers_when", "show_correct_answers_when", info);
        this.shuffleQuestionsIndex = a("shuffle_questions", "shuffle_questions", info);
        this.attemptsLimitTimesIndex = a("attempts_limit_times", "attempts_limit_times", info);
        this.launchPointIndex = a("launch_point", "launch_point", info);
        this.syncTimerIndex = a("sync_timer", "sync_timer", info);
        this.scormZipIndex = a("scorm_zip", "scorm_zip", info);
        this.testEvidenceIndex = a("test_evidence", "test_evidence", info);
        this.messageIfNotpassedIndex = a("message_if_notpassed", "message_if_notpassed", info);
        this.embededFileIndex = a("embeded_file", "embeded_file", info);
        this.autoplayIndex = a("autoplay", "autoplay", info);
        this.delayAttempt4_5Index = a("delay_attempt_4_5", "delay_attempt_4_5", info);
        this.repeatableIndex = a("repeatable", "repeatable", info);
        this.shuffleAnswersIndex = a("shuffle_answers", "shuffle_answers", info);
        this.videoUrlIndex = a("video_url", "video_url", info);
        this.checkAnswersIndex = a("check_answers", "check_answers", info);
        this.messageIfPassedIndex = a("message_if_passed", "message_if_passed", info);
        this.showStatisticsIndex = a("show_statistics", "show_statistics", info);
        this.testPasswordIndex = a("test_password", "test_password", info);
        this.hideCorrectlyAnsweredQuestionsIndex = a("hide_correctly_answered_questions", "hide_correctly_answered_questions", info);
        this.showSpeedIndex = a("show_speed", "show_speed", info);
        this.showAnswersIndex = a("show_answers", "show_answers", info);
        this.allowOneAnswerIndex = a("allow_one_answer", "allow_one_answer", info);
        this.delayAttempt2_3Index = a("delay_attempt_2_3", "delay_attempt_2_3", info);
        this.delayAttempt1_2Index = a("delay_attempt_1_2", "delay_attempt_1_2", info);
        this.delayAttempt3_4Index = a("delay_attempt_3_4", "delay_attempt_3_4", info);
        this.testPasswordSaltIndex = a("test_password_salt", "test_password_salt", info);
        this.captionsIndex = a("_captions", "captions", info);
        this.urlIndex = a("url", "url", info);
        this.showScoreIndex = a("show_score", "show_score", info);
        this.showGivenAnswersIndex = a("show_given_answers", "show_given_answers", info);
        this.accumulatedPointsIndex = a("accumulated_points", "accumulated_points", info);
        this.showIndicatorIndex = a("show_indicator", "show_indicator", info);
        this.fileIdIndex = a("file_id", "file_id", info);
        this.showCorrectAnswersIndex = a("show_correct_answers", "show_correct_answers", info);
        this.repeatableWhenIndex = a("_repeatable_when", "repeatable_when", info);
        this.attemptsLimitIndex = a("attempts_limit", "attempts_limit", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        UnitOptionsDbColumnInfo from = (UnitOptionsDbColumnInfo) src;
        UnitOptionsDbColumnInfo to = (UnitOptionsDbColumnInfo) dst;
        to.showCorrectAnswersWhenIndex = from.showCorrectAnswersWhenIndex;
        to.shuffleQuestionsIndex = from.shuffleQuestionsIndex;
        to.attemptsLimitTimesIndex = from.attemptsLimitTimesIndex;
        to.launchPointIndex = from.launchPointIndex;
        to.syncTimerIndex = from.syncTimerIndex;
        to.scormZipIndex = from.scormZipIndex;
        to.testEvidenceIndex = from.testEvidenceIndex;
        to.messageIfNotpassedIndex = from.messageIfNotpassedIndex;
        to.embededFileIndex = from.embededFileIndex;
        to.autoplayIndex = from.autoplayIndex;
        to.delayAttempt4_5Index = from.delayAttempt4_5Index;
        to.repeatableIndex = from.repeatableIndex;
        to.shuffleAnswersIndex = from.shuffleAnswersIndex;
        to.videoUrlIndex = from.videoUrlIndex;
        to.checkAnswersIndex = from.checkAnswersIndex;
        to.messageIfPassedIndex = from.messageIfPassedIndex;
        to.showStatisticsIndex = from.showStatisticsIndex;
        to.testPasswordIndex = from.testPasswordIndex;
        to.hideCorrectlyAnsweredQuestionsIndex = from.hideCorrectlyAnsweredQuestionsIndex;
        to.showSpeedIndex = from.showSpeedIndex;
        to.showAnswersIndex = from.showAnswersIndex;
        to.allowOneAnswerIndex = from.allowOneAnswerIndex;
        to.delayAttempt2_3Index = from.delayAttempt2_3Index;
        to.delayAttempt1_2Index = from.delayAttempt1_2Index;
        to.delayAttempt3_4Index = from.delayAttempt3_4Index;
        to.testPasswordSaltIndex = from.testPasswordSaltIndex;
        to.captionsIndex = from.captionsIndex;
        to.urlIndex = from.urlIndex;
        to.showScoreIndex = from.showScoreIndex;
        to.showGivenAnswersIndex = from.showGivenAnswersIndex;
        to.accumulatedPointsIndex = from.accumulatedPointsIndex;
        to.showIndicatorIndex = from.showIndicatorIndex;
        to.fileIdIndex = from.fileIdIndex;
        to.showCorrectAnswersIndex = from.showCorrectAnswersIndex;
        to.repeatableWhenIndex = from.repeatableWhenIndex;
        to.attemptsLimitIndex = from.attemptsLimitIndex;
    }
}
