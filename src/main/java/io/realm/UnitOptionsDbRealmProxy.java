/*
 * Maps QuizSettings objects onto rows of the UnitOptionsDb table in a Realm database and back.
 * copyOrUpdate, insert and insertOrUpdate write an object's values column by column and follow its
 * caption settings link through CaptionsDbRealmProxy, passing one shared cache map down so that a
 * source object already handled can be matched to the row or proxy made for it. A proxy instance
 * is tied to one row. copyOrUpdate places the realm, row and column info in
 * BaseRealm.objectContext just before constructing the proxy, realm$injectObjectContext copies
 * them into proxyState, and every fetch getter then reads that row through the indexes in
 * columnInfo. createExpectedObjectSchemaInfo describes the 40 expected columns, and equals,
 * hashCode and toString all work from the bound row rather than from in-memory fields.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.CaptionSettingsDb;
import app.model2.QuizSettings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Subclasses QuizSettings so a managed object can be handed out wherever QuizSettings is expected,
 * with each fetch method overridden to read the database row; implementing RealmObjectProxy
 * exposes proxyState, which the static writers inspect on incoming objects to decide whether they
 * already live in the target realm.
 */
public final class UnitOptionsDbRealmProxy extends QuizSettings implements RealmObjectProxy {

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo; it describes the table
     * layout this proxy expects: 39 scalar columns plus one link to CaptionsDb.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for this table, taken from the object context in realm$injectObjectContext;
     * every getter and realmSet$captions look their column up here, so it must be set before any
     * of them runs.
     */
    public UnitOptionsDbColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction and default-value flags for this instance; it
     * stays null until realm$injectObjectContext runs, and that method uses the null test to run
     * only once.
     */
    public ProxyState<QuizSettings> proxyState;

    public UnitOptionsDbRealmProxy() {
        // proxyState must already be non-null here or this line throws; realm$injectObjectContext
        // is the code in this class that assigns it, so it has to have run first. Marking
        // construction finished moves realmSet$captions from its default-value branch to its
        // direct row-write branch.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed QuizSettings in realm for object, building a new row from its values when
     * none of the early exits apply. The update flag is only forwarded to the captions copy; this
     * method itself never looks up an existing row to overwrite. cache maps each source object to
     * the proxy made for it in this copy pass, and it is filled before the captions link is
     * followed.
     */
    public static QuizSettings copyOrUpdate(Realm realm, UnitOptionsDbColumnInfo columnInfo, QuizSettings object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies, not frozen ones, can take the early exits below; a frozen or
        // unmanaged object falls through to a full copy into a new row.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // A proxy whose realm belongs to another thread is rejected with
                // IllegalArgumentException before any of its values are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this database, so it is
                // returned unchanged; a proxy from a different file on this thread is copied like
                // an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.objectContext.get();
        // A source object already copied in this pass returns the proxy made for it, so a shared
        // reference or a cycle does not produce a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QuizSettings) cachedRealmObject;
        }
        RealmObjectProxy cachedRealmObject2 = cache.get(object);
        if (cachedRealmObject2 != null) {
            return (QuizSettings) cachedRealmObject2;
        }
        // OsObjectBuilder collects all the scalar values first and creates the row in one step at
        // createNewObject; flags are handed to it unchanged.
        Table table = realm.getTable(QuizSettings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each getter's value goes to the column whose index stands beside it, for example
        // fetchShowHints into repeatableIndex and fetchHintText into urlIndex; this pairing must
        // stay identical in insert, insertOrUpdate and the getters, or a value will be read back
        // from a different column than the one it was written to.
        builder.addString(columnInfo.repeatableWhenIndex, object.fetchRepeatWhen());
        builder.addBoolean(columnInfo.repeatableIndex, object.fetchShowHints());
        builder.addBoolean(columnInfo.autoplayIndex, object.fetchAllowRetry());
        // Integer-valued getters feed addInteger, so numbers land in the INTEGER columns; a null
        // Integer is handed to the builder as is, and the schema marks every scalar column as
        // non-required.
        builder.addInteger(columnInfo.accumulatedPointsIndex, object.fetchMaxRetries());
        builder.addBoolean(columnInfo.allowOneAnswerIndex, object.fetchShowScore());
        builder.addBoolean(columnInfo.showGivenAnswersIndex, object.fetchRandomOrder());
        builder.addBoolean(columnInfo.showCorrectAnswersIndex, object.fetchShowFeedback());
        builder.addString(columnInfo.showCorrectAnswersWhenIndex, object.fetchShowCorrectWhen());
        builder.addString(columnInfo.urlIndex, object.fetchHintText());
        builder.addInteger(columnInfo.showAnswersIndex, object.fetchTimeLimit());
        builder.addBoolean(columnInfo.showIndicatorIndex, object.fetchAllowSkip());
        builder.addBoolean(columnInfo.showScoreIndex, object.fetchAllowBack());
        builder.addBoolean(columnInfo.shuffleQuestionsIndex, object.fetchRequireAll());
        builder.addBoolean(columnInfo.shuffleAnswersIndex, object.fetchShowProgress());
        builder.addBoolean(columnInfo.attemptsLimitIndex, object.fetchAutoSubmit());
        builder.addInteger(columnInfo.attemptsLimitTimesIndex, object.fetchMinScore());
        builder.addInteger(columnInfo.delayAttempt1_2Index, object.fetchPassScore());
        builder.addInteger(columnInfo.delayAttempt2_3Index, object.fetchQuestionCount());
        builder.addInteger(columnInfo.delayAttempt3_4Index, object.fetchPointsPerQuestion());
        builder.addInteger(columnInfo.delayAttempt4_5Index, object.fetchTotalPoints());
        builder.addBoolean(columnInfo.showStatisticsIndex, object.fetchShuffleAnswers());
        builder.addBoolean(columnInfo.hideCorrectlyAnsweredQuestionsIndex, object.fetchShuffleQuestions());
        builder.addBoolean(columnInfo.checkAnswersIndex, object.fetchHideResults());
        builder.addBoolean(columnInfo.reviewableIndex, object.fetchReviewable());
        builder.addBoolean(columnInfo.lockOnFinishIndex, object.fetchLockOnFinish());
        // String fields such as fetchInstructions and fetchPrompt go to the STRING columns at
        // messageIfPassedIndex and messageIfNotpassedIndex; a null string is passed to the builder
        // in the same way as a value.
        builder.addString(columnInfo.messageIfPassedIndex, object.fetchInstructions());
        builder.addString(columnInfo.messageIfNotpassedIndex, object.fetchPrompt());
        builder.addInteger(columnInfo.maxRetriesIndex, object.fetchAttemptLimit());
        builder.addBoolean(columnInfo.testEvidenceIndex, object.fetchStrict());
        builder.addBoolean(columnInfo.testPasswordIndex, object.fetchTimed());
        builder.addString(columnInfo.testPasswordSaltIndex, object.fetchFeedbackText());
        builder.addString(columnInfo.titleIndex, object.fetchTitle());
        builder.addString(columnInfo.embededFileIndex, object.fetchFooter2());
        builder.addString(columnInfo.fileIdIndex, object.fetchHeader());
        builder.addString(columnInfo.scormZipIndex, object.fetchSubtitle());
        builder.addString(columnInfo.videoUrlIndex, object.fetchNote());
        builder.addString(columnInfo.launchPointIndex, object.fetchHintBody());
        builder.addString(columnInfo.syncTimerIndex, object.fetchSummary());
        // The last scalar field: fetchEnabledFlag goes to the boolean column at showSpeedIndex.
        // The captions link is not part of the builder and is set on the proxy afterwards.
        builder.addBoolean(columnInfo.showSpeedIndex, object.fetchEnabledFlag());
        // createNewObject writes the row with every scalar set above and returns it; from here on
        // the row exists in the table even if the captions copy later fails.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext rowContext = BaseRealm.objectContext.get();
        // The realm, row and column info go into the thread's object context so that constructing
        // the proxy on the next line can pick them up through realm$injectObjectContext; false
        // becomes acceptDefaultValue and the empty list becomes the set of excluded fields.
        rowContext.set(realm, row, realm.getSchema().getColumnInfo(QuizSettings.class), false, Collections.<String>emptyList());
        UnitOptionsDbRealmProxy obj = new UnitOptionsDbRealmProxy();
        // Clearing right after construction stops this row's context from being picked up by a
        // later proxy built on the same thread.
        rowContext.clear();
        // The proxy is registered before the captions link is followed, so a caption graph that
        // leads back to object finds this proxy in cache instead of starting another copy.
        cache.put(object, obj);
        // A null link is stored as null, a caption object already copied in this pass is reused
        // from cache, and any other one is copied by CaptionsDbRealmProxy.copy with the same
        // realm, cache and flags.
        CaptionSettingsDb captionsObj = object.fetchMeta();
        if (captionsObj == null) {
            obj.realmSet$captions(null);
        } else {
            CaptionSettingsDb cachecaptions = (CaptionSettingsDb) cache.get(captionsObj);
            if (cachecaptions != null) {
                obj.realmSet$captions(cachecaptions);
            } else {
                // The column info for CaptionSettingsDb is looked up from the realm's schema and
                // cast to CaptionsDbColumnInfo, which is the type CaptionsDbRealmProxy.copy takes.
                obj.realmSet$captions(CaptionsDbRealmProxy.copy(realm, (CaptionsDbColumnInfo) realm.getSchema().getColumnInfo(CaptionSettingsDb.class), captionsObj, update, cache, flags));
            }
        }
        // The returned proxy is bound to the new row, so later reads go to the database rather
        // than to the original object's fields.
        return obj;
    }


    /**
     * Writes object into realm with direct native table calls, without building a proxy, and
     * returns the row's object key. A live object already stored in a file with the same path
     * returns its own key and nothing is written. Otherwise one new row is created on each call;
     * the top-level object is only recorded in cache, never looked up there, so inserting the same
     * unmanaged object twice yields two rows.
     */
    public static long insert(Realm realm, QuizSettings object, HashMap<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Both the realm and its path have to match; a proxy whose realm is null, or one from
            // a different file, is written out as a fresh row like an unmanaged object.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(QuizSettings.class);
        // The native pointer and the column info are fetched once and reused for every field write
        // below, which avoids looking them up per column.
        long tableNativePtr = table.getNativePtr();
        UnitOptionsDbColumnInfo columnInfo = (UnitOptionsDbColumnInfo) realm.getSchema().getColumnInfo(QuizSettings.class);
        // createRow makes an empty row first; the fields are then written one at a time with the
        // returned key, so the row exists even before all values are set.
        long rowKey = OsObject.createRow(table);
        // The key is recorded before fields and links are written, so any lookup in the shared
        // cache during the captions insert already finds this object's row.
        cache.put(object, Long.valueOf(rowKey));
        // Each nullable field follows one pattern: a non-null value goes through the typed setter
        // for its column, and null is written explicitly with nativeSetNull.
        String realmGetter$repeatWhen = object.fetchRepeatWhen();
        if (realmGetter$repeatWhen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.repeatableWhenIndex, rowKey, realmGetter$repeatWhen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repeatableWhenIndex, rowKey, false);
        }
        // fetchShowHints is stored in the boolean column at repeatableIndex, unboxed with
        // booleanValue only after the null test so a missing value never throws.
        Boolean realmGetter$showHints = object.fetchShowHints();
        if (realmGetter$showHints != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.repeatableIndex, rowKey, realmGetter$showHints.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.repeatableIndex, rowKey, false);
        }
        Boolean realmGetter$allowRetry = object.fetchAllowRetry();
        if (realmGetter$allowRetry != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.autoplayIndex, rowKey, realmGetter$allowRetry.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.autoplayIndex, rowKey, false);
        }
        // Integer-like values are read as Number and stored through longValue; for example an
        // Integer 3 becomes the long 3, and the getter narrows it back with an int cast.
        Number realmGetter$maxRetries = object.fetchMaxRetries();
        if (realmGetter$maxRetries != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.accumulatedPointsIndex, rowKey, realmGetter$maxRetries.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accumulatedPointsIndex, rowKey, false);
        }
        Boolean realmGetter$showScore = object.fetchShowScore();
        if (realmGetter$showScore != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowOneAnswerIndex, rowKey, realmGetter$showScore.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowOneAnswerIndex, rowKey, false);
        }
        Boolean realmGetter$randomOrder = object.fetchRandomOrder();
        if (realmGetter$randomOrder != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showGivenAnswersIndex, rowKey, realmGetter$randomOrder.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showGivenAnswersIndex, rowKey, false);
        }
        Boolean realmGetter$showFeedback = object.fetchShowFeedback();
        if (realmGetter$showFeedback != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showCorrectAnswersIndex, rowKey, realmGetter$showFeedback.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showCorrectAnswersIndex, rowKey, false);
        }
        String realmGetter$showCorrectWhen = object.fetchShowCorrectWhen();
        if (realmGetter$showCorrectWhen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showCorrectAnswersWhenIndex, rowKey, realmGetter$showCorrectWhen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showCorrectAnswersWhenIndex, rowKey, false);
        }
        // fetchHintText is stored in the string column at urlIndex; the string itself is passed to
        // the native setter without any conversion.
        String realmGetter$hintText = object.fetchHintText();
        if (realmGetter$hintText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowKey, realmGetter$hintText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowKey, false);
        }
        Number realmGetter$timeLimit = object.fetchTimeLimit();
        if (realmGetter$timeLimit != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.showAnswersIndex, rowKey, realmGetter$timeLimit.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showAnswersIndex, rowKey, false);
        }
        Boolean realmGetter$allowSkip = object.fetchAllowSkip();
        if (realmGetter$allowSkip != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showIndicatorIndex, rowKey, realmGetter$allowSkip.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showIndicatorIndex, rowKey, false);
        }
        Boolean realmGetter$allowBack = object.fetchAllowBack();
        if (realmGetter$allowBack != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showScoreIndex, rowKey, realmGetter$allowBack.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showScoreIndex, rowKey, false);
        }
        Boolean realmGetter$requireAll = object.fetchRequireAll();
        if (realmGetter$requireAll != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shuffleQuestionsIndex, rowKey, realmGetter$requireAll.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shuffleQuestionsIndex, rowKey, false);
        }
        Boolean realmGetter$showProgress = object.fetchShowProgress();
        if (realmGetter$showProgress != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shuffleAnswersIndex, rowKey, realmGetter$showProgress.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shuffleAnswersIndex, rowKey, false);
        }
        Boolean realmGetter$autoSubmit = object.fetchAutoSubmit();
        if (realmGetter$autoSubmit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.attemptsLimitIndex, rowKey, realmGetter$autoSubmit.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attemptsLimitIndex, rowKey, false);
        }
        // fetchMinScore lands in the integer column at attemptsLimitTimesIndex, and fetchPassScore
        // through fetchTotalPoints fill the four delayAttempt columns in order.
        Number realmGetter$minScore = object.fetchMinScore();
        if (realmGetter$minScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.attemptsLimitTimesIndex, rowKey, realmGetter$minScore.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attemptsLimitTimesIndex, rowKey, false);
        }
        Number realmGetter$passScore = object.fetchPassScore();
        if (realmGetter$passScore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.delayAttempt1_2Index, rowKey, realmGetter$passScore.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.delayAttempt1_2Index, rowKey, false);
        }
        Number realmGetter$questionCount = object.fetchQuestionCount();
        if (realmGetter$questionCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.delayAttempt2_3Index, rowKey, realmGetter$questionCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.delayAttempt2_3Index, rowKey, false);
        }
        Number realmGetter$pointsPerQuestion = object.fetchPointsPerQuestion();
        if (realmGetter$pointsPerQuestion != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.delayAttempt3_4Index, rowKey, realmGetter$pointsPerQuestion.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.delayAttempt3_4Index, rowKey, false);
        }
        Number realmGetter$totalPoints = object.fetchTotalPoints();
        if (realmGetter$totalPoints != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.delayAttempt4_5Index, rowKey, realmGetter$totalPoints.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.delayAttempt4_5Index, rowKey, false);
        }
        Boolean realmGetter$shuffleAnswers = object.fetchShuffleAnswers();
        if (realmGetter$shuffleAnswers != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showStatisticsIndex, rowKey, realmGetter$shuffleAnswers.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showStatisticsIndex, rowKey, false);
        }
        Boolean realmGetter$shuffleQuestions = object.fetchShuffleQuestions();
        if (realmGetter$shuffleQuestions != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hideCorrectlyAnsweredQuestionsIndex, rowKey, realmGetter$shuffleQuestions.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hideCorrectlyAnsweredQuestionsIndex, rowKey, false);
        }
        Boolean realmGetter$hideResults = object.fetchHideResults();
        if (realmGetter$hideResults != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkAnswersIndex, rowKey, realmGetter$hideResults.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checkAnswersIndex, rowKey, false);
        }
        Boolean realmGetter$reviewable = object.fetchReviewable();
        if (realmGetter$reviewable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.reviewableIndex, rowKey, realmGetter$reviewable.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reviewableIndex, rowKey, false);
        }
        Boolean realmGetter$lockOnFinish = object.fetchLockOnFinish();
        if (realmGetter$lockOnFinish != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.lockOnFinishIndex, rowKey, realmGetter$lockOnFinish.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lockOnFinishIndex, rowKey, false);
        }
        String realmGetter$instructions = object.fetchInstructions();
        if (realmGetter$instructions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIfPassedIndex, rowKey, realmGetter$instructions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIfPassedIndex, rowKey, false);
        }
        String realmGetter$prompt = object.fetchPrompt();
        if (realmGetter$prompt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIfNotpassedIndex, rowKey, realmGetter$prompt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIfNotpassedIndex, rowKey, false);
        }
        // fetchAttemptLimit is stored at maxRetriesIndex, while fetchMaxRetries earlier went to
        // accumulatedPointsIndex; each getter below reads the same index it is written to here.
        Number realmGetter$attemptLimit = object.fetchAttemptLimit();
        if (realmGetter$attemptLimit != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxRetriesIndex, rowKey, realmGetter$attemptLimit.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxRetriesIndex, rowKey, false);
        }
        Boolean realmGetter$strict = object.fetchStrict();
        if (realmGetter$strict != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.testEvidenceIndex, rowKey, realmGetter$strict.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.testEvidenceIndex, rowKey, false);
        }
        Boolean realmGetter$timed = object.fetchTimed();
        if (realmGetter$timed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.testPasswordIndex, rowKey, realmGetter$timed.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.testPasswordIndex, rowKey, false);
        }
        String realmGetter$feedbackText = object.fetchFeedbackText();
        if (realmGetter$feedbackText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.testPasswordSaltIndex, rowKey, realmGetter$feedbackText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.testPasswordSaltIndex, rowKey, false);
        }
        // fetchTitle goes to titleIndex, and the string fields after it fill embededFileIndex,
        // fileIdIndex, scormZipIndex, videoUrlIndex, launchPointIndex and syncTimerIndex in that
        // order.
        String realmGetter$title = object.fetchTitle();
        if (realmGetter$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowKey, realmGetter$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowKey, false);
        }
        String realmGetter$footer2 = object.fetchFooter2();
        if (realmGetter$footer2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.embededFileIndex, rowKey, realmGetter$footer2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.embededFileIndex, rowKey, false);
        }
        String realmGetter$header = object.fetchHeader();
        if (realmGetter$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileIdIndex, rowKey, realmGetter$header, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileIdIndex, rowKey, false);
        }
        String realmGetter$subtitle = object.fetchSubtitle();
        if (realmGetter$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scormZipIndex, rowKey, realmGetter$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scormZipIndex, rowKey, false);
        }
        String realmGetter$note = object.fetchNote();
        if (realmGetter$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowKey, realmGetter$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlIndex, rowKey, false);
        }
        String realmGetter$hintBody = object.fetchHintBody();
        if (realmGetter$hintBody != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.launchPointIndex, rowKey, realmGetter$hintBody, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.launchPointIndex, rowKey, false);
        }
        String realmGetter$summary = object.fetchSummary();
        if (realmGetter$summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.syncTimerIndex, rowKey, realmGetter$summary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncTimerIndex, rowKey, false);
        }
        // fetchEnabledFlag is the last scalar and goes to the boolean column at showSpeedIndex.
        Boolean realmGetter$enabledFlag = object.fetchEnabledFlag();
        if (realmGetter$enabledFlag != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showSpeedIndex, rowKey, realmGetter$enabledFlag.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showSpeedIndex, rowKey, false);
        }
        // The captions link reuses a row key from cache when the caption object was already
        // inserted in this call chain; otherwise CaptionsDbRealmProxy.insert writes it with the
        // same cache and returns its key. A null reference clears the link with nativeNullifyLink.
        CaptionSettingsDb captionsObj = object.fetchMeta();
        if (captionsObj != null) {
            Long cachecaptions = cache.get(captionsObj);
            if (cachecaptions == null) {
                cachecaptions = Long.valueOf(CaptionsDbRealmProxy.insert(realm, captionsObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.captionsIndex, rowKey, cachecaptions.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.captionsIndex, rowKey);
        }
        // The new row's key, which a caller inserting a parent object can store as a link target.
        return rowKey;
    }


    /**
     * Inserts each object from objectList with the same column writes as insert, but shares one
     * table pointer and one column info lookup across the whole batch. cache doubles as the
     * visited set: an object already present is skipped, so a duplicate in the list or an object
     * already written through a link makes no second row. No existing row is looked up or
     * overwritten here; each remaining object that is not already stored in this file gets a fresh
     * row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objectList, HashMap<RealmModel, Long> cache) {
        Table table = realm.getTable(QuizSettings.class);
        long tableNativePtr = table.getNativePtr();
        UnitOptionsDbColumnInfo columnInfo = (UnitOptionsDbColumnInfo) realm.getSchema().getColumnInfo(QuizSettings.class);
        while (objectList.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type, so
            // callers must pass only QuizSettings objects.
            QuizSettings object = (QuizSettings) objectList.next();
            // For a list [a, b, a] the second a is found in cache and skipped, so exactly two rows
            // are created.
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // A live object already stored in this file is only recorded with its existing
                // key, which makes it available as a link target for later objects without writing
                // its fields again.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(objProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            // From here each field is written exactly as in insert, with the same getter-to-column
            // pairs.
            long rowKey = OsObject.createRow(table);
            // The key is cached before the fields and the captions link are written, so the
            // captions insert sees this object as already handled.
            cache.put(object, Long.valueOf(rowKey));
            String realmGetter$repeatWhen = object.fetchRepeatWhen();
            if (realmGetter$repeatWhen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.repeatableWhenIndex, rowKey, realmGetter$repeatWhen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.repeatableWhenIndex, rowKey, false);
            }
            Boolean realmGetter$showHints = object.fetchShowHints();
            if (realmGetter$showHints != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.repeatableIndex, rowKey, realmGetter$showHints.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.repeatableIndex, rowKey, false);
            }
            Boolean realmGetter$allowRetry = object.fetchAllowRetry();
            if (realmGetter$allowRetry != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.autoplayIndex, rowKey, realmGetter$allowRetry.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.autoplayIndex, rowKey, false);
            }
            Number realmGetter$maxRetries = object.fetchMaxRetries();
            if (realmGetter$maxRetries != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.accumulatedPointsIndex, rowKey, realmGetter$maxRetries.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accumulatedPointsIndex, rowKey, false);
            }
            Boolean realmGetter$showScore = object.fetchShowScore();
            if (realmGetter$showScore != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowOneAnswerIndex, rowKey, realmGetter$showScore.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowOneAnswerIndex, rowKey, false);
            }
            Boolean realmGetter$randomOrder = object.fetchRandomOrder();
            if (realmGetter$randomOrder != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showGivenAnswersIndex, rowKey, realmGetter$randomOrder.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showGivenAnswersIndex, rowKey, false);
            }
            Boolean realmGetter$showFeedback = object.fetchShowFeedback();
            if (realmGetter$showFeedback != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showCorrectAnswersIndex, rowKey, realmGetter$showFeedback.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showCorrectAnswersIndex, rowKey, false);
            }
            String realmGetter$showCorrectWhen = object.fetchShowCorrectWhen();
            if (realmGetter$showCorrectWhen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.showCorrectAnswersWhenIndex, rowKey, realmGetter$showCorrectWhen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showCorrectAnswersWhenIndex, rowKey, false);
            }
            String realmGetter$hintText = object.fetchHintText();
            if (realmGetter$hintText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowKey, realmGetter$hintText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowKey, false);
            }
            Number realmGetter$timeLimit = object.fetchTimeLimit();
            if (realmGetter$timeLimit != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.showAnswersIndex, rowKey, realmGetter$timeLimit.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showAnswersIndex, rowKey, false);
            }
            Boolean realmGetter$allowSkip = object.fetchAllowSkip();
            if (realmGetter$allowSkip != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showIndicatorIndex, rowKey, realmGetter$allowSkip.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showIndicatorIndex, rowKey, false);
            }
            Boolean realmGetter$allowBack = object.fetchAllowBack();
            if (realmGetter$allowBack != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showScoreIndex, rowKey, realmGetter$allowBack.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showScoreIndex, rowKey, false);
            }
            Boolean realmGetter$requireAll = object.fetchRequireAll();
            if (realmGetter$requireAll != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shuffleQuestionsIndex, rowKey, realmGetter$requireAll.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shuffleQuestionsIndex, rowKey, false);
            }
            Boolean realmGetter$showProgress = object.fetchShowProgress();
            if (realmGetter$showProgress != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shuffleAnswersIndex, rowKey, realmGetter$showProgress.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shuffleAnswersIndex, rowKey, false);
            }
            Boolean realmGetter$autoSubmit = object.fetchAutoSubmit();
            if (realmGetter$autoSubmit != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.attemptsLimitIndex, rowKey, realmGetter$autoSubmit.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attemptsLimitIndex, rowKey, false);
            }
            Number realmGetter$minScore = object.fetchMinScore();
            if (realmGetter$minScore != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.attemptsLimitTimesIndex, rowKey, realmGetter$minScore.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attemptsLimitTimesIndex, rowKey, false);
            }
            Number realmGetter$passScore = object.fetchPassScore();
            if (realmGetter$passScore != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.delayAttempt1_2Index, rowKey, realmGetter$passScore.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.delayAttempt1_2Index, rowKey, false);
            }
            Number realmGetter$questionCount = object.fetchQuestionCount();
            if (realmGetter$questionCount != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.delayAttempt2_3Index, rowKey, realmGetter$questionCount.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.delayAttempt2_3Index, rowKey, false);
            }
            Number realmGetter$pointsPerQuestion = object.fetchPointsPerQuestion();
            if (realmGetter$pointsPerQuestion != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.delayAttempt3_4Index, rowKey, realmGetter$pointsPerQuestion.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.delayAttempt3_4Index, rowKey, false);
            }
            Number realmGetter$totalPoints = object.fetchTotalPoints();
            if (realmGetter$totalPoints != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.delayAttempt4_5Index, rowKey, realmGetter$totalPoints.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.delayAttempt4_5Index, rowKey, false);
            }
            Boolean realmGetter$shuffleAnswers = object.fetchShuffleAnswers();
            if (realmGetter$shuffleAnswers != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showStatisticsIndex, rowKey, realmGetter$shuffleAnswers.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showStatisticsIndex, rowKey, false);
            }
            Boolean realmGetter$shuffleQuestions = object.fetchShuffleQuestions();
            if (realmGetter$shuffleQuestions != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hideCorrectlyAnsweredQuestionsIndex, rowKey, realmGetter$shuffleQuestions.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hideCorrectlyAnsweredQuestionsIndex, rowKey, false);
            }
            Boolean realmGetter$hideResults = object.fetchHideResults();
            if (realmGetter$hideResults != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.checkAnswersIndex, rowKey, realmGetter$hideResults.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.checkAnswersIndex, rowKey, false);
            }
            Boolean realmGetter$reviewable = object.fetchReviewable();
            if (realmGetter$reviewable != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.reviewableIndex, rowKey, realmGetter$reviewable.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reviewableIndex, rowKey, false);
            }
            Boolean realmGetter$lockOnFinish = object.fetchLockOnFinish();
            if (realmGetter$lockOnFinish != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lockOnFinishIndex, rowKey, realmGetter$lockOnFinish.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lockOnFinishIndex, rowKey, false);
            }
            String realmGetter$instructions = object.fetchInstructions();
            if (realmGetter$instructions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIfPassedIndex, rowKey, realmGetter$instructions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageIfPassedIndex, rowKey, false);
            }
            String realmGetter$prompt = object.fetchPrompt();
            if (realmGetter$prompt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIfNotpassedIndex, rowKey, realmGetter$prompt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageIfNotpassedIndex, rowKey, false);
            }
            Number realmGetter$attemptLimit = object.fetchAttemptLimit();
            if (realmGetter$attemptLimit != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.maxRetriesIndex, rowKey, realmGetter$attemptLimit.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maxRetriesIndex, rowKey, false);
            }
            Boolean realmGetter$strict = object.fetchStrict();
            if (realmGetter$strict != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.testEvidenceIndex, rowKey, realmGetter$strict.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.testEvidenceIndex, rowKey, false);
            }
            Boolean realmGetter$timed = object.fetchTimed();
            if (realmGetter$timed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.testPasswordIndex, rowKey, realmGetter$timed.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.testPasswordIndex, rowKey, false);
            }
            String realmGetter$feedbackText = object.fetchFeedbackText();
            if (realmGetter$feedbackText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.testPasswordSaltIndex, rowKey, realmGetter$feedbackText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.testPasswordSaltIndex, rowKey, false);
            }
            String realmGetter$title = object.fetchTitle();
            if (realmGetter$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowKey, realmGetter$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowKey, false);
            }
            String realmGetter$footer2 = object.fetchFooter2();
            if (realmGetter$footer2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.embededFileIndex, rowKey, realmGetter$footer2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.embededFileIndex, rowKey, false);
            }
            String realmGetter$header = object.fetchHeader();
            if (realmGetter$header != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileIdIndex, rowKey, realmGetter$header, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fileIdIndex, rowKey, false);
            }
            String realmGetter$subtitle = object.fetchSubtitle();
            if (realmGetter$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scormZipIndex, rowKey, realmGetter$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scormZipIndex, rowKey, false);
            }
            String realmGetter$note = object.fetchNote();
            if (realmGetter$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowKey, realmGetter$note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlIndex, rowKey, false);
            }
            String realmGetter$hintBody = object.fetchHintBody();
            if (realmGetter$hintBody != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.launchPointIndex, rowKey, realmGetter$hintBody, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.launchPointIndex, rowKey, false);
            }
            String realmGetter$summary = object.fetchSummary();
            if (realmGetter$summary != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.syncTimerIndex, rowKey, realmGetter$summary, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.syncTimerIndex, rowKey, false);
            }
            Boolean realmGetter$enabledFlag = object.fetchEnabledFlag();
            if (realmGetter$enabledFlag != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showSpeedIndex, rowKey, realmGetter$enabledFlag.booleanValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showSpeedIndex, rowKey, false);
            }
            // The same captions handling as in insert: a cached caption row key is reused, a new
            // caption object is inserted through CaptionsDbRealmProxy.insert with the shared
            // cache, and null clears the link.
            CaptionSettingsDb captionsObj = object.fetchMeta();
            if (captionsObj != null) {
                Long cachecaptions = cache.get(captionsObj);
                if (cachecaptions == null) {
                    cachecaptions = Long.valueOf(CaptionsDbRealmProxy.insert(realm, captionsObj, cache));
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.captionsIndex, rowKey, cachecaptions.longValue(), false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.captionsIndex, rowKey);
            }
        }
    }

    /**
     * Describes the expected UnitOptionsDb table; the 40 handed to the builder matches the
     * properties added below, 39 scalar columns plus the captions link. Every scalar column gets
     * the same three false flags, and each declared type lines up with the native setter used for
     * it in insert: STRING with nativeSetString, BOOLEAN with nativeSetBoolean and INTEGER with
     * nativeSetLong.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UnitOptionsDb", 40);
        builder.addPersistedProperty("_repeatable_when", "repeatable_when", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "repeatable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "autoplay", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "accumulated_points", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "allow_one_answer", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "show_given_answers", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "show_correct_answers", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("_show_correct_answers_when", "show_correct_answers_when", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "show_answers", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "show_indicator", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "show_score", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "shuffle_questions", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "shuffle_answers", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "attempts_limit", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "attempts_limit_times", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "delay_attempt_1_2", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "delay_attempt_2_3", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "delay_attempt_3_4", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "delay_attempt_4_5", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "show_statistics", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "hide_correctly_answered_questions", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "check_answers", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "go_back_forth", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "abandon_immediately", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "message_if_passed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "message_if_notpassed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mandatory_answers", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "test_evidence", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "test_password", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "test_password_salt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "source_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "embeded_file", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "file_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "scorm_zip", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "video_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "launch_point", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sync_timer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "show_speed", RealmFieldType.BOOLEAN, false, false, false);
        // The captions column is an OBJECT link to the CaptionsDb table; columnInfo.captionsIndex
        // refers to it in the link setters and in fetchMeta.
        builder.addPersistedLinkProperty("_captions", "captions", RealmFieldType.OBJECT, "CaptionsDb");
        return builder.build();
    }

    /**
     * Reads the boolean column at showScoreIndex. checkIfValid runs first, so a closed or unusable
     * realm fails before the row is touched; a stored null returns null because getBoolean alone
     * can only give true or false.
     */
    @Override
    public final Boolean fetchAllowBack() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.showScoreIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.showScoreIndex));
    }

    /**
     * Returns the string at launchPointIndex as stored; a null in the column comes back as null
     * without a separate isNull test, unlike the Boolean and Integer getters.
     */
    @Override
    public final String fetchHintBody() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.launchPointIndex);
    }

    /**
     * Reads maxRetriesIndex as a long and narrows it with an int cast, which keeps only the low 32
     * bits; a stored 4294967297 would read back as 1.
     */
    @Override
    public final Integer fetchAttemptLimit() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.maxRetriesIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.maxRetriesIndex));
    }

    /**
     * Returns the string stored at messageIfNotpassedIndex, which insert fills from fetchPrompt;
     * null passes straight through.
     */
    @Override
    public final String fetchPrompt() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.messageIfNotpassedIndex);
    }

    /**
     * Returns the string stored at messageIfPassedIndex, the column insert fills from
     * fetchInstructions.
     */
    @Override
    public final String fetchInstructions() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.messageIfPassedIndex);
    }

    /**
     * Reads the boolean at repeatableIndex, returning null for an empty cell so the Boolean result
     * keeps the three states written by insert: true, false and null.
     */
    @Override
    public final Boolean fetchShowHints() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.repeatableIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.repeatableIndex));
    }

    /**
     * Returns the string at scormZipIndex, the column written from fetchSubtitle.
     */
    @Override
    public final String fetchSubtitle() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.scormZipIndex);
    }

    /**
     * Reads the integer at showAnswersIndex; the isNull test comes first because getLong returns a
     * primitive and would have no way to signal a missing value.
     */
    @Override
    public final Integer fetchTimeLimit() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.showAnswersIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.showAnswersIndex));
    }

    /**
     * Reads the boolean at showCorrectAnswersIndex, the column insert fills from
     * fetchShowFeedback.
     */
    @Override
    public final Boolean fetchShowFeedback() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.showCorrectAnswersIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.showCorrectAnswersIndex));
    }

    /**
     * Reads the boolean at showGivenAnswersIndex, which holds what fetchRandomOrder returned when
     * the row was written.
     */
    @Override
    public final Boolean fetchRandomOrder() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.showGivenAnswersIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.showGivenAnswersIndex));
    }

    /**
     * Reads the boolean at showIndicatorIndex, null when the cell is empty.
     */
    @Override
    public final Boolean fetchAllowSkip() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.showIndicatorIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.showIndicatorIndex));
    }

    /**
     * Reads the boolean at shuffleQuestionsIndex, the column written from fetchRequireAll.
     */
    @Override
    public final Boolean fetchRequireAll() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.shuffleQuestionsIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.shuffleQuestionsIndex));
    }

    /**
     * Reads the boolean at shuffleAnswersIndex, the column written from fetchShowProgress.
     */
    @Override
    public final Boolean fetchShowProgress() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.shuffleAnswersIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.shuffleAnswersIndex));
    }

    /**
     * Returns the string at titleIndex, after the same validity check as every other getter.
     */
    @Override
    public final String fetchTitle() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleIndex);
    }

    /**
     * Returns the string at syncTimerIndex, the column written from fetchSummary.
     */
    @Override
    public final String fetchSummary() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.syncTimerIndex);
    }

    /**
     * Reads the boolean at testEvidenceIndex, the column written from fetchStrict.
     */
    @Override
    public final Boolean fetchStrict() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.testEvidenceIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.testEvidenceIndex));
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields that
     * copyOrUpdate or another caller put into BaseRealm.objectContext on the current thread. The
     * early return makes it take effect at most once per instance: a second call keeps the first
     * binding even if the context now holds another row.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // objectContext is read on the calling thread, which is why copyOrUpdate sets it
        // immediately before constructing the proxy and clears it right after.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (UnitOptionsDbColumnInfo) realmObjectContext.getColumnInfo();
        // A fresh ProxyState is created here, and its non-null value is what later calls test to
        // return early.
        this.proxyState = new ProxyState<QuizSettings>();
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Reads the boolean at testPasswordIndex, the column written from fetchTimed.
     */
    @Override
    public final Boolean fetchTimed() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.testPasswordIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.testPasswordIndex));
    }

    /**
     * Returns the string at testPasswordSaltIndex, the column written from fetchFeedbackText.
     */
    @Override
    public final String fetchFeedbackText() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.testPasswordSaltIndex);
    }

    /**
     * Returns the string at urlIndex, the column written from fetchHintText.
     */
    @Override
    public final String fetchHintText() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.urlIndex);
    }

    /**
     * Returns the string at videoUrlIndex, the column written from fetchNote.
     */
    @Override
    public final String fetchNote() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.videoUrlIndex);
    }

    /**
     * Sets or clears this row's link to a caption settings row. Once construction has finished it
     * writes straight to the row and requires value to pass checkValidObject. While construction
     * is still under way it acts only when acceptDefaultValue is on and "_captions" is not among
     * the excluded fields; copyOrUpdate turns acceptDefaultValue off, so such a call does nothing
     * during construction there.
     */
    public final void realmSet$captions(CaptionSettingsDb value) {
        BaseRealm currentRealm = this.proxyState.getRealm$realm();
        // The cast runs on every call, so this setter only works on proxies whose realm is a
        // Realm; copyToRealm in the construction branch needs that type.
        Realm baseRealm = (Realm) currentRealm;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // null clears the link rather than storing a key, and the method returns before
            // checkValidObject, which would need an object to check.
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.captionsIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            // The link stores the target's object key, taken from the row held in the target's own
            // proxyState.
            this.proxyState.getRow$realm().setLink(this.columnInfo.captionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // While under construction only default values for fields that are not excluded are taken.
            if (!this.proxyState.getExcludeFields$realm().contains("_captions")) {
                // An unmanaged caption object is first copied into this realm so that it has a row
                // key to link to; a managed one is linked as it is.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = baseRealm.copyToRealm(value);
                }
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(this.columnInfo.captionsIndex);
                    return;
                }
                this.proxyState.checkValidObject(value);
                // The link is written through the row's table by this row's object key and the
                // target's object key, after the same checkValidObject test as the direct branch.
                row.getTable().setLink(this.columnInfo.captionsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    /**
     * Two proxies are equal only when they are the same class, their realms have the same path,
     * agree on frozen state and are at the same version, and they point at the same object key in
     * tables of the same name. So the same row seen from a frozen and a live realm, or at two
     * versions, compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || UnitOptionsDbRealmProxy.class != o.getClass()) {
            return false;
        }
        UnitOptionsDbRealmProxy obj = (UnitOptionsDbRealmProxy) o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = obj.proxyState.getRealm$realm();
        String path = realm.getPath();
        String path2 = otherRealm.getPath();
        // Two null paths count as equal, while one null and one non-null path do not; the table
        // name test below follows the same rule.
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The version comparison makes two proxies for one row unequal once either realm has moved
        // to a newer version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String name2 = obj.proxyState.getRow$realm().getTable().getName();
        if (name == null ? name2 != null : !name.equals(name2)) {
            return false;
        }
        // The object key is compared last, after the cheaper realm and table tests have all
        // matched.
        return this.proxyState.getRow$realm().getObjectKey() == obj.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines path, table name and object key with multiplier 31. With null path and name and key
     * 5: (0 + 527) * 31 = 16337, times 31 = 506447, plus 5 = 506452. Frozen state and version are
     * left out, so proxies equal under equals always share a hash, while proxies for one row at
     * different versions share it as well.
     */
    @Override
    public final int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // The key is folded to an int by XOR of its high and low halves; key 4294967297 has high
        // half 1 and low half 1, so it folds to 0.
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Returns null when the link cell is empty; otherwise the realm resolves the linked object key
     * to a CaptionSettingsDb, with acceptDefaultValue false and no excluded fields.
     */
    @Override
    public final CaptionSettingsDb fetchMeta() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.captionsIndex)) {
            return null;
        }
        return (CaptionSettingsDb) this.proxyState.getRealm$realm().get(CaptionSettingsDb.class, this.proxyState.getRow$realm().getLink(this.columnInfo.captionsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Returns the string at repeatableWhenIndex, the first column in the schema and the first
     * value toString prints.
     */
    @Override
    public final String fetchRepeatWhen() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.repeatableWhenIndex);
    }

    /**
     * Returns the string at showCorrectAnswersWhenIndex, the column written from
     * fetchShowCorrectWhen.
     */
    @Override
    public final String fetchShowCorrectWhen() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.showCorrectAnswersWhenIndex);
    }

    /**
     * Reads the boolean at lockOnFinishIndex, null when the cell is empty.
     */
    @Override
    public final Boolean fetchLockOnFinish() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.lockOnFinishIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.lockOnFinishIndex));
    }

    /**
     * Reads the integer at accumulatedPointsIndex and narrows it to int, the column insert fills
     * from fetchMaxRetries.
     */
    @Override
    public final Integer fetchMaxRetries() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.accumulatedPointsIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.accumulatedPointsIndex));
    }

    /**
     * Reads the boolean at allowOneAnswerIndex, the column written from fetchShowScore.
     */
    @Override
    public final Boolean fetchShowScore() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.allowOneAnswerIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.allowOneAnswerIndex));
    }

    /**
     * Reads the boolean at attemptsLimitIndex, the column written from fetchAutoSubmit.
     */
    @Override
    public final Boolean fetchAutoSubmit() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.attemptsLimitIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.attemptsLimitIndex));
    }

    /**
     * Reads the integer at attemptsLimitTimesIndex with the same int narrowing as the other
     * Integer getters.
     */
    @Override
    public final Integer fetchMinScore() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.attemptsLimitTimesIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.attemptsLimitTimesIndex));
    }

    /**
     * Reads the boolean at autoplayIndex, the column written from fetchAllowRetry.
     */
    @Override
    public final Boolean fetchAllowRetry() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.autoplayIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.autoplayIndex));
    }

    /**
     * Reads the boolean at checkAnswersIndex, the column written from fetchHideResults.
     */
    @Override
    public final Boolean fetchHideResults() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.checkAnswersIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.checkAnswersIndex));
    }

    /**
     * Reads the integer at delayAttempt1_2Index, the first of the four delayAttempt columns, which
     * insert fills from fetchPassScore.
     */
    @Override
    public final Integer fetchPassScore() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.delayAttempt1_2Index)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.delayAttempt1_2Index));
    }

    /**
     * Reads the integer at delayAttempt2_3Index, written from fetchQuestionCount.
     */
    @Override
    public final Integer fetchQuestionCount() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.delayAttempt2_3Index)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.delayAttempt2_3Index));
    }

    /**
     * Reads the integer at delayAttempt3_4Index, written from fetchPointsPerQuestion.
     */
    @Override
    public final Integer fetchPointsPerQuestion() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.delayAttempt3_4Index)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.delayAttempt3_4Index));
    }

    /**
     * Reads the integer at delayAttempt4_5Index, written from fetchTotalPoints; like the others, a
     * value beyond int range is truncated by the cast.
     */
    @Override
    public final Integer fetchTotalPoints() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.delayAttempt4_5Index)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.delayAttempt4_5Index));
    }

    /**
     * Returns the string at embededFileIndex, the column written from fetchFooter2.
     */
    @Override
    public final String fetchFooter2() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.embededFileIndex);
    }

    /**
     * Returns the string at fileIdIndex, the column written from fetchHeader.
     */
    @Override
    public final String fetchHeader() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.fileIdIndex);
    }

    /**
     * Reads the boolean at reviewableIndex, which toString prints under the go_back_forth label.
     */
    @Override
    public final Boolean fetchReviewable() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.reviewableIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.reviewableIndex));
    }

    /**
     * Reads the boolean at showStatisticsIndex, the column written from fetchShuffleAnswers.
     */
    @Override
    public final Boolean fetchShuffleAnswers() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.showStatisticsIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.showStatisticsIndex));
    }

    /**
     * Reads the boolean at hideCorrectlyAnsweredQuestionsIndex, the column written from
     * fetchShuffleQuestions.
     */
    @Override
    public final Boolean fetchShuffleQuestions() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.hideCorrectlyAnsweredQuestionsIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.hideCorrectlyAnsweredQuestionsIndex));
    }

    /**
     * Reads the boolean at showSpeedIndex, the last scalar column in the schema.
     */
    @Override
    public final Boolean fetchEnabledFlag() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.showSpeedIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.showSpeedIndex));
    }

    /**
     * Renders each field as {label:value}, with a literal "null" for missing values and the
     * schema's column names as labels rather than the getter names. The captions link prints only
     * the type name CaptionsDb, so the linked object is never rendered and a cycle cannot recurse.
     * An invalid object prints "Invalid object" before any getter, with its checkIfValid, is
     * reached.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UnitOptionsDb = proxy[{_repeatable_when:");
        // Each getter is called twice, once for the null test and once for the value, so every
        // field is read from the row two times.
        String tmpstr1 = fetchRepeatWhen() != null ? fetchRepeatWhen() : "null";
        Object tmpstr2 = fetchShowHints() != null ? fetchShowHints() : "null";
        Object tmpstr3 = fetchAllowRetry() != null ? fetchAllowRetry() : "null";
        Object tmpstr4 = fetchMaxRetries() != null ? fetchMaxRetries() : "null";
        Object tmpstr5 = fetchShowScore() != null ? fetchShowScore() : "null";
        Object tmpstr6 = fetchRandomOrder() != null ? fetchRandomOrder() : "null";
        Object tmpstr7 = fetchShowFeedback() != null ? fetchShowFeedback() : "null";
        String tmpstr9 = fetchShowCorrectWhen() != null ? fetchShowCorrectWhen() : "null";
        String tmpstr10 = fetchHintText() != null ? fetchHintText() : "null";
        Object tmpstr11 = fetchTimeLimit() != null ? fetchTimeLimit() : "null";
        Object tmpstr12 = fetchAllowSkip() != null ? fetchAllowSkip() : "null";
        Object tmpstr13 = fetchAllowBack() != null ? fetchAllowBack() : "null";
        Object tmpstr14 = fetchRequireAll() != null ? fetchRequireAll() : "null";
        Object tmpstr15 = fetchShowProgress() != null ? fetchShowProgress() : "null";
        Object tmpstr16 = fetchAutoSubmit() != null ? fetchAutoSubmit() : "null";
        Object tmpstr17 = fetchMinScore() != null ? fetchMinScore() : "null";
        Object tmpstr18 = fetchPassScore() != null ? fetchPassScore() : "null";
        Object tmpstr19 = fetchQuestionCount() != null ? fetchQuestionCount() : "null";
        Object tmpstr20 = fetchPointsPerQuestion() != null ? fetchPointsPerQuestion() : "null";
        Object tmpstr21 = fetchTotalPoints() != null ? fetchTotalPoints() : "null";
        Object tmpstr22 = fetchShuffleAnswers() != null ? fetchShuffleAnswers() : "null";
        Object tmpstr23 = fetchShuffleQuestions() != null ? fetchShuffleQuestions() : "null";
        Object tmpstr24 = fetchHideResults() != null ? fetchHideResults() : "null";
        Object tmpstr25 = fetchReviewable() != null ? fetchReviewable() : "null";
        Object tmpstr26 = fetchLockOnFinish() != null ? fetchLockOnFinish() : "null";
        String tmpstr27 = fetchInstructions() != null ? fetchInstructions() : "null";
        String tmpstr28 = fetchPrompt() != null ? fetchPrompt() : "null";
        Object tmpstr29 = fetchAttemptLimit() != null ? fetchAttemptLimit() : "null";
        Object tmpstr30 = fetchStrict() != null ? fetchStrict() : "null";
        Object tmpstr31 = fetchTimed() != null ? fetchTimed() : "null";
        String tmpstr32 = fetchFeedbackText() != null ? fetchFeedbackText() : "null";
        String tmpstr33 = fetchTitle() != null ? fetchTitle() : "null";
        String tmpstr34 = fetchFooter2() != null ? fetchFooter2() : "null";
        String tmpstr35 = fetchHeader() != null ? fetchHeader() : "null";
        String tmpstr36 = fetchSubtitle() != null ? fetchSubtitle() : "null";
        String tmpstr37 = fetchNote() != null ? fetchNote() : "null";
        String tmpstr38 = fetchHintBody() != null ? fetchHintBody() : "null";
        String tmpstr39 = fetchSummary() != null ? fetchSummary() : "null";
        Object tmpstr40 = fetchEnabledFlag() != null ? fetchEnabledFlag() : "null";
        // Labels and values are appended in schema order, so the output lists fields in the order
        // createExpectedObjectSchemaInfo declares them.
        stringBuilder.append(tmpstr1).append("},{repeatable:").append(tmpstr2).append("},{autoplay:").append(tmpstr3).append("},{accumulated_points:").append(tmpstr4).append("},{allow_one_answer:").append(tmpstr5).append("},{show_given_answers:").append(tmpstr6).append("},{show_correct_answers:").append(tmpstr7).append("},{_show_correct_answers_when:").append(tmpstr9).append("},{url:").append(tmpstr10).append("},{show_answers:").append(tmpstr11).append("},{show_indicator:").append(tmpstr12).append("},{show_score:").append(tmpstr13).append("},{shuffle_questions:").append(tmpstr14).append("},{shuffle_answers:").append(tmpstr15).append("},{attempts_limit:").append(tmpstr16).append("},{attempts_limit_times:").append(tmpstr17).append("},{delay_attempt_1_2:").append(tmpstr18).append("},{delay_attempt_2_3:").append(tmpstr19).append("},{delay_attempt_3_4:").append(tmpstr20).append("},{delay_attempt_4_5:").append(tmpstr21).append("},{show_statistics:").append(tmpstr22).append("},{hide_correctly_answered_questions:").append(tmpstr23).append("},{check_answers:").append(tmpstr24).append("},{go_back_forth:").append(tmpstr25).append("},{abandon_immediately:").append(tmpstr26).append("},{message_if_passed:").append(tmpstr27).append("},{message_if_notpassed:").append(tmpstr28).append("},{mandatory_answers:").append(tmpstr29).append("},{test_evidence:").append(tmpstr30).append("},{test_password:").append(tmpstr31).append("},{test_password_salt:").append(tmpstr32).append("},{source_type:").append(tmpstr33).append("},{embeded_file:").append(tmpstr34).append("},{file_id:").append(tmpstr35).append("},{scorm_zip:").append(tmpstr36).append("},{video_url:").append(tmpstr37).append("},{launch_point:").append(tmpstr38).append("},{sync_timer:").append(tmpstr39).append("},{show_speed:").append(tmpstr40).append("},{_captions:").append(fetchMeta() != null ? "CaptionsDb" : "null").append("}]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding that copyOrUpdate, insert and insertOrUpdate read from incoming
     * objects to compare realm paths and take existing object keys.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }
}
