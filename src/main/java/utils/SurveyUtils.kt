/*
 * Gathers static helpers behind a small abstract value-handling contract. The mappers copy unit,
 * download, attempt and view models field by field, and some of them skip fields whose key appears
 * in a list. The byte helpers do XOR, concatenation and constant-time comparison. The survey
 * helpers turn a surveys_table cursor row into a Survey and write a Survey back through
 * ContentValues keyed by survey_id. The rest are small view, HTTP-method and device checks. Column
 * names written by updateSurveyRow and read by surveyFromCursor must stay in step for a survey to
 * round-trip, and the @Synchronized methods lock the companion object.
 */
package utils

import android.content.ContentValues
import android.database.Cursor
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import jobstate.BooleanConstant
import jobstate.TimeRestrictionInfo
import descriptors.Member
import app.model2.CaptionSettingsDb
import app.model2.ContentItem
import app.model2.Counters
import app.model2.Pairing
import app.model2.QuestionUpdateDb
import app.model2.QuizSettings
import app.model2.StateItem
import app.model2.TextBlock
import app.model2.UnitDetailsDb
import app.model2.UnitProgress
import app.model2.UnitUpdateDb
import app.network3.ApiUrls
import app.mask.WebViewUtils
import app.support.util.SupportHelpers
import logging.InstabugLog
import database.DatabaseHolder
import database.CacheDatabase
import symbols.SurveyType

import com.ixnolor.android.core.platform.data.entities.generated.unit.CaptionsEntryJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.CaptionsJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitOptionsJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitVideoSourceJson

import com.instabug.survey.common.models.f_2

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException

import targeting.TargetingJsonMapper

import app.unit.model.DownloadStatusEntity
import app.unit.model.UnitContent
import com.ixnolor.android.core.domain.entities.unit.UnitUpdate
import app.unit.model.UnitUpdate2
import model.VideoSource

import ui.QuestionsJsonMapper
import ui.Survey
import ui.ThanksList

/**
 * Abstract contract for matching, reading and transforming values and Member objects, plus a
 * companion holding the static helpers that make up most of the class.
 */
abstract class SurveyUtils {

    /**
     * Subclasses decide whether a given value, possibly null, is accepted.
     */
    abstract fun matches(value: Any?): Boolean

    /**
     * Hook called with a value; it does nothing unless a subclass overrides it.
     */
    open fun onValue(value: Any?) {}

    /**
     * Returns the value a subclass currently holds; it may be null.
     */
    abstract fun currentValue(): Any?

    abstract fun filterByName(name: String, values: List<*>): List<*>

    /**
     * Subclasses apply their own handling to a single Member.
     */
    abstract fun handleMember(member: Member)

    /**
     * Default bulk add hands the whole collection, which may be null, to Member.addAll; subclasses
     * override it to filter or transform first.
     */
    open fun addMembers(member: Member, values: Collection<*>?) {
        member.addAll(values)
    }

    /**
     * Subclasses define how one Member is swapped for another.
     */
    abstract fun replaceMember(member: Member, value: Member)

    companion object {
        // Shared by every caller and starts true; it is switched off for good after the first
        // NoSuchMethodError, so older platforms pay for the failed lookup only once per process.
        var suppressLayoutAvailable = true

        // On API 29 and above the call is made directly. Below that it is tried while
        // suppressLayoutAvailable is still true, and a missing method just turns later calls into
        // no-ops.
        fun suppressLayout(layout: ViewGroup, suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                layout.suppressLayout(suppress)
            } else if (suppressLayoutAvailable) {
                try {
                    layout.suppressLayout(suppress)
                } catch (e: NoSuchMethodError) {
                    suppressLayoutAvailable = false
                }
            }
        }

        // Treats selectedKeys as an exclusion list: a field is copied only when its key is absent.
        // A null list copies every field, because null != true. For example, ["url", "status"]
        // leaves the tag and status unset and copies the rest. Each check uses the literal key
        // beside it, not the destination property's name, so a caller excluding a field must pass
        // that literal.
        @JvmStatic
        fun toVideoDownloadEntity(
            downloadStatusEntity: DownloadStatusEntity,
            selectedKeys: List<String>?,
        ): UnitProgress {
            // Starts from a fresh default UnitProgress, so every skipped field keeps its default
            // value.
            val entity = UnitProgress()
            if (selectedKeys?.contains("unitId") != true) {
                entity.sortOrder = downloadStatusEntity.priority
            }
            if (selectedKeys?.contains("url") != true) {
                entity.assignTag(downloadStatusEntity.url)
            }
            if (selectedKeys?.contains("contentMetadataJson") != true) {
                entity.assignTitle(downloadStatusEntity.checksum)
            }
            if (selectedKeys?.contains("hasDeterminedUrl") != true) {
                entity.assignEnabled(downloadStatusEntity.isDownloaded)
            }
            if (selectedKeys?.contains("urlDeterminedTimeStamp") != true) {
                entity.assignTimestamp(downloadStatusEntity.expiresAt)
            }
            if (selectedKeys?.contains("supportsDownloadableContent") != true) {
                entity.started = downloadStatusEntity.isLocked
            }
            if (selectedKeys?.contains("supportsUrlCaching") != true) {
                entity.finished = downloadStatusEntity.isComplete
            }
            if (selectedKeys?.contains("requiresPostProcessing") != true) {
                entity.locked = downloadStatusEntity.isVisible
            }
            if (selectedKeys?.contains("groupId") != true) {
                entity.groupId = downloadStatusEntity.groupId
            }
            if (selectedKeys?.contains("contentAlreadyDownloaded") != true) {
                entity.visible = downloadStatusEntity.isHidden
            }
            if (selectedKeys?.contains("fileId") != true) {
                entity.assignDescription(downloadStatusEntity.mimeType)
            }
            if (selectedKeys?.contains("filePath") != true) {
                entity.assignCode(downloadStatusEntity.localPath)
            }
            if (selectedKeys?.contains("downloadPercent") != true) {
                entity.assignScore(downloadStatusEntity.sizeBytes)
            }
            if (selectedKeys?.contains("status") != true) {
                (entity as DownloadStatusEntity).status = downloadStatusEntity.status
            }
            if (selectedKeys?.contains("orderWithinCourse") != true) {
                entity.attempts = downloadStatusEntity.revision
            }
            if (selectedKeys?.contains("priority") != true) {
                entity.maxAttempts = downloadStatusEntity.progress
            }
            if (selectedKeys?.contains("isRefreshing") != true) {
                entity.assignPassed(downloadStatusEntity.isQueued)
            }
            if (selectedKeys?.contains("lastRefreshTimeStamp") != true) {
                entity.duration = downloadStatusEntity.downloadedAt
            }
            return entity
        }

        // Uses the same exclusion-list rule as toVideoDownloadEntity: each field is copied unless
        // its literal key is in selectedKeys, and a null list copies every field.
        @JvmStatic
        fun toQuizAttemptEntity(
            unitUpdate: UnitUpdate,
            selectedKeys: List<String>?,
        ): UnitUpdateDb {
            val unitUpdateDb = UnitUpdateDb()
            if (selectedKeys?.contains("id") != true) {
                unitUpdateDb.unitId = unitUpdate.id
            }
            if (selectedKeys?.contains("course_id") != true) {
                unitUpdateDb.revision = unitUpdate.attempt
            }
            if (selectedKeys?.contains("time") != true) {
                unitUpdateDb.time = unitUpdate.timestamp
            }
            if (selectedKeys?.contains("totaltime") != true) {
                unitUpdateDb.dueTimestamp = unitUpdate.totalTime
            }
            if (selectedKeys?.contains("status") != true) {
                // A string template turns a null status into the text "null" rather than leaving
                // the column null.
                unitUpdateDb.statusName = "${unitUpdate.status}"
            }
            if (selectedKeys?.contains("score") != true) {
                unitUpdateDb.scoreValue = unitUpdate.progress
            }
            if (selectedKeys?.contains("questions") != true) {
                // Each answer is converted by WebViewUtils.toQuestionUpdate with no key filter. A
                // null answers list gives a null items list.
                val items = unitUpdate.answers?.map {
                    WebViewUtils.toQuestionUpdate(it, null)
                }?.toList()
                // Clearing first means the result holds only the converted answers; when answers
                // is null the list ends up empty, not unchanged.
                unitUpdateDb.questionUpdates.clear()
                // Each converted item is cast to QuestionUpdateDb, so a converter result of any
                // other type throws ClassCastException here.
                items?.let { list -> unitUpdateDb.questionUpdates.addAll(list.map { it as QuestionUpdateDb }) }
            }
            if (selectedKeys?.contains("extra") != true) {
                // A null record leaves reply null. Otherwise a Pairing is built whose two parts
                // are each null when their source is missing.
                unitUpdateDb.reply = unitUpdate.record?.let {
                    Pairing().apply {
                        // The safe cast yields null when the converted details are not a
                        // UnitDetailsDb, instead of throwing.
                        itemGroup = it.getCompletionRules()?.let { details ->
                            WebViewUtils.toUnitDetailsDb(details, null)
                        } as? UnitDetailsDb
                        stateItem = it.getStatus()?.let { state ->
                            StateItem().apply {
                                name = state.code
                                this.state = state.state
                            }
                        }
                    }
                }
            }
            if (selectedKeys?.contains("reply_type") != true) {
                // Like statusName, a null replyType is stored as the text "null".
                unitUpdateDb.replyTypeName = "${unitUpdate.replyType}"
            }
            if (selectedKeys?.contains("reply") != true) {
                unitUpdateDb.note = unitUpdate.replyText
            }
            if (selectedKeys?.contains("attachment_id") != true) {
                unitUpdateDb.version = unitUpdate.duration
            }
            return unitUpdateDb
        }

        @JvmStatic
        fun toViewedUnitEntity(viewedUnit: UnitUpdate2, selectedKeys: List<String>?): Counters {
            val counters = Counters()
            if (selectedKeys?.contains("course_id") != true) {
                counters.count = viewedUnit.count
            }
            if (selectedKeys?.contains("unit_id") != true) {
                counters.index = viewedUnit.index
            }
            if (selectedKeys?.contains("viewed_timestamp") != true) {
                counters.elapsed = viewedUnit.timestamp
            }
            return counters
        }

        // Copies every field unconditionally, with no key filter. The two enum-like fields are
        // stored as their string form through templates, so a null becomes "null". The source and
        // destination property names often differ, so the pairing on each line is what defines the
        // mapping.
        fun toUnitEntity(entity: UnitContent): QuizSettings {
            val fields = QuizSettings()
            fields.repeatWhen = "${entity.repeatableWhen}"
            fields.showHints = entity.isVisibleToAll
            fields.allowRetry = entity.isArchived
            fields.maxRetries = entity.sortOrder
            fields.showScore = entity.isOptional
            fields.shuffleAnswers = entity.isAnswersShuffled
            fields.showFeedback = entity.isReviewable
            fields.showCorrectWhen = "${entity.showCorrectAnswersWhen}"
            fields.hintText = entity.name
            fields.timeLimit = entity.orderIndex
            fields.allowSkip = entity.isCertified
            fields.allowBack = entity.isEditable
            fields.requireAll = entity.isAnonymous
            fields.showProgress = entity.isGraded
            fields.autoSubmit = entity.isAllowSkip
            fields.minScore = entity.duration
            fields.passScore = entity.retryDelay
            fields.questionCount = entity.weight
            fields.pointsPerQuestion = entity.passingScore
            fields.totalPoints = entity.maxAttempts
            fields.timerEnabled = entity.isTimed
            fields.shuffleQuestions = entity.isPublished
            fields.hideResults = entity.isShuffled
            fields.reviewable = entity.isScored
            fields.lockOnFinish = entity.isFeatured
            fields.instructions = entity.instructions
            fields.prompt = entity.feedback
            fields.attemptLimit = entity.timeLimit
            fields.strict = entity.isLocked
            fields.timed = entity.isRequiredToPass
            fields.feedbackText = entity.dueDate
            fields.title = entity.headline
            fields.footer = entity.category
            fields.header = entity.title
            fields.subtitle = entity.tag
            fields.note = entity.note
            fields.hintBody = entity.author
            fields.summary = entity.submitLabel
            fields.enabledFlag = entity.isPrivate
            // A null scoring gives a null meta. Otherwise the captions list is cleared and
            // refilled from the rules, so null rules leave an empty captions list rather than a
            // null one.
            fields.meta = entity.scoring?.let { scoring ->
                CaptionSettingsDb().apply {
                    enabled = scoring.isEnabled()
                    captions.clear()
                    scoring.getRules()?.map {
                        ContentItem().apply {
                            // Each rule becomes one ContentItem: file_id goes to position, content
                            // to label, display name to subtitle and alias to hint.
                            position = it.file_id
                            label = it.getContent()
                            subtitle = it.getDisplayName()
                            hint = it.getAlias()
                        }
                    }?.toList()?.let { captions.addAll(it) }
                }
            }
            return fields
        }

        // Wraps the source's value as the text of a new TextBlock and nothing else.
        fun toVideoSourceEntity(m: VideoSource): TextBlock {
            val entity = TextBlock()
            entity.text = m.value
            return entity
        }

        // Mirrors toUnitEntity field for field but targets the JSON model. repeatableWhen and
        // showCorrectAnswersWhen are assigned directly rather than converted to strings.
        fun toUnitOptionsJson(model: UnitContent): UnitOptionsJson {
            val unitOptionsJson = UnitOptionsJson()
            unitOptionsJson.repeatableWhen = model.repeatableWhen
            unitOptionsJson.showHints = model.isVisibleToAll
            unitOptionsJson.allowRetake = model.isArchived
            unitOptionsJson.maxRetries = model.sortOrder
            unitOptionsJson.showScore = model.isOptional
            unitOptionsJson.showAnswers = model.isAnswersShuffled
            unitOptionsJson.allowReview = model.isReviewable
            unitOptionsJson.showCorrectAnswersWhen = model.showCorrectAnswersWhen
            unitOptionsJson.hintText = model.name
            unitOptionsJson.displayOrder = model.orderIndex
            unitOptionsJson.autoAdvance = model.isCertified
            unitOptionsJson.enableComments = model.isEditable
            unitOptionsJson.requireConfirm = model.isAnonymous
            unitOptionsJson.showProgress = model.isGraded
            unitOptionsJson.allowSkip = model.isAllowSkip
            unitOptionsJson.durationMinutes = model.duration
            unitOptionsJson.pointsValue = model.retryDelay
            unitOptionsJson.weight = model.weight
            unitOptionsJson.passingScore = model.passingScore
            unitOptionsJson.maxAttempts = model.maxAttempts
            unitOptionsJson.showTimer = model.isTimed
            unitOptionsJson.randomizeOrder = model.isPublished
            unitOptionsJson.showSummary = model.isShuffled
            unitOptionsJson.showFeedback = model.isScored
            unitOptionsJson.showNotes = model.isFeatured
            unitOptionsJson.instructionText = model.instructions
            unitOptionsJson.completionText = model.feedback
            unitOptionsJson.timeLimit = model.timeLimit
            unitOptionsJson.locked = model.isLocked
            unitOptionsJson.showReview = model.isRequiredToPass
            unitOptionsJson.feedbackText = model.dueDate
            unitOptionsJson.headerText = model.headline
            unitOptionsJson.footerText = model.category
            unitOptionsJson.title = model.title
            unitOptionsJson.introText = model.tag
            unitOptionsJson.noteText = model.note
            unitOptionsJson.retryText = model.author
            unitOptionsJson.summaryText = model.submitLabel
            unitOptionsJson.hidden = model.isPrivate
            // Unlike toUnitEntity, null rules leave entries null rather than empty. A null scoring
            // leaves _captions null.
            unitOptionsJson._captions = model.scoring?.let { scoring ->
                CaptionsJson().apply {
                    show = scoring.isEnabled()
                    entries = scoring.getRules()?.map {
                        CaptionsEntryJson().apply {
                            // Each rule becomes one entry: file_id to file_id, content to url,
                            // display name to lang and alias to label.
                            file_id = it.file_id
                            url = it.getContent()
                            lang = it.getDisplayName()
                            label = it.getAlias()
                        }
                    }?.toMutableList()
                }
            }
            return unitOptionsJson
        }

        // Carries only the source's value into the url of a new UnitVideoSourceJson.
        fun toUnitVideoSourceJson(m: VideoSource): UnitVideoSourceJson {
            val json = UnitVideoSourceJson()
            json.url = m.value
            return json
        }

        // Returns the wrapped details when present, otherwise the value itself
        fun unwrap(data: Any?): Any? = (data as? TimeRestrictionInfo)?.details ?: data

        // Consumes length bytes from each of a and b and writes their XOR into result, so all
        // three buffers' positions advance by length. Every buffer needs at least length bytes
        // remaining, checked before any byte moves. For example, a and b holding 0x0F and 0xF0
        // with length 1 write 0xFF.
        @Throws(IllegalArgumentException::class)
        fun xorBuffers(result: ByteBuffer, a: ByteBuffer, b: ByteBuffer, length: Int) {

            // Validating all buffers first means a bad call throws without having read or written
            // anything.
            if (length < 0
                || a.remaining() < length
                || b.remaining() < length
                || result.remaining() < length
            ) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor " +
                        "result in out-of-bond accesses.",
                )
            }

            // Relative get and put start at each buffer's current position, not at index 0.
            for (i in 0 until length) {
                result.put(((a.get().toInt() xor b.get().toInt()).toByte()))
            }
        }

        // Builds a new array of length bytes where res[i] is x[xOffset + i] XOR y[yOffset + i].
        // The inputs are left unchanged.
        @Throws(IllegalArgumentException::class)
        fun xorBytesWithOffsets(
            xOffset: Int,
            yOffset: Int,
            length: Int,
            x: ByteArray,
            y: ByteArray,
        ): ByteArray {

            // Written as size - length < offset so the sum offset + length is never computed. For
            // example, x of size 5 with length 3 accepts xOffset 2 (reads indices 2 to 4) and
            // rejects xOffset 3. Negative offsets are not rejected by this check.
            if (length < 0 || x.size - length < xOffset || y.size - length < yOffset) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result" +
                        " in out-of-bond accesses.",
                )
            }

            val res = ByteArray(length)

            for (i in 0 until length) {
                res[i] = ((x[i + xOffset].toInt() xor y[i + yOffset].toInt()).toByte())
            }

            return res
        }

        // Requires equal lengths and XORs the whole arrays from index 0; two empty arrays give an
        // empty result.
        @Throws(IllegalArgumentException::class)
        fun xorBytes(x: ByteArray, y: ByteArray): ByteArray {

            if (x.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }

            return xorBytesWithOffsets(0, 0, x.size, x, y)
        }

        // Reads one survey row at the cursor's current position into a new Survey. Integer flag
        // columns count as true only when they equal 1. Every JSON column is parsed with
        // JSONArray, so malformed text throws JSONException to the caller. The stored state string
        // is resolved through f_2.valueOf.
        @JvmStatic
        @Synchronized
        fun surveyFromCursor(cursor: Cursor): Survey {
            // All column indexes are resolved up front by name, so the method does not depend on
            // the column order of the query.
            val surveyIdIndex = cursor.getColumnIndex("survey_id")
            val surveyTypeIndex = cursor.getColumnIndex("survey_type")
            val surveyInAppRatingIndex = cursor.getColumnIndex("in_app_rating")
            val surveyTitleIndex = cursor.getColumnIndex("survey_title")
            val surveyTokenIndex = cursor.getColumnIndex("survey_token")
            val surveyConditionsOperatorIndex = cursor.getColumnIndex("conditions_operator")
            val surveyAnsweredIndex = cursor.getColumnIndex("answered")
            val surveyDismissedAtIndex = cursor.getColumnIndex("dismissed_at")
            val surveyShownAtIndex = cursor.getColumnIndex("shown_at")
            val surveyIsCanceledIndex = cursor.getColumnIndex("isCancelled")
            val surveyAttemptCountIndex = cursor.getColumnIndex("attemptCount")
            val surveyEventCounterIndex = cursor.getColumnIndex("eventIndex")
            val surveyShouldShowAgainIndex = cursor.getColumnIndex("shouldShowAgain")
            val surveyPausedIndex = cursor.getColumnIndex("paused")
            val surveySessionCounterIndex = cursor.getColumnIndex("sessionCounter")
            val questionsIndex = cursor.getColumnIndex("questions")
            val thanksPageIndex = cursor.getColumnIndex("thanks_list")
            val audiencesIndex = cursor.getColumnIndex("targetAudiences")
            val customAttributesIndex = cursor.getColumnIndex("customAttributes")
            val userEventsIndex = cursor.getColumnIndex("userEvents")
            val surveyStateIndex = cursor.getColumnIndex("surveyState")
            val surveyTargetingIndex = cursor.getColumnIndex("surveyTargeting")
            val supportedLocalesIndex = cursor.getColumnIndex("supportedLocales")
            val isLocalizedIndex = cursor.getColumnIndex("isLocalized")
            val currentLocaleIndex = cursor.getColumnIndex("currentLocale")
            val surveySessionIdIndex = cursor.getColumnIndex("session_id")

            val surveyId = cursor.getLong(surveyIdIndex)
            val surveyType = cursor.getInt(surveyTypeIndex)
            val surveyInAppRating = cursor.getInt(surveyInAppRatingIndex)
            val surveyTitle = cursor.getString(surveyTitleIndex)
            val surveyToken = cursor.getString(surveyTokenIndex)
            val surveyConditionsOperator = cursor.getString(surveyConditionsOperatorIndex)
            val surveyAnswered = cursor.getInt(surveyAnsweredIndex)
            // dismissed_at and shown_at are read as Int and widened to Long, so stored values
            // beyond the Int range do not come back intact.
            val surveyDismissedAt = cursor.getInt(surveyDismissedAtIndex)
            val surveyShownAt = cursor.getInt(surveyShownAtIndex)
            val surveyIsCanceled = cursor.getInt(surveyIsCanceledIndex)
            val surveyAttemptCount = cursor.getInt(surveyAttemptCountIndex)
            val surveyEventCounter = cursor.getInt(surveyEventCounterIndex)
            val surveyShouldShowAgain = cursor.getInt(surveyShouldShowAgainIndex)
            val surveyPaused = cursor.getInt(surveyPausedIndex)
            val surveySessionCounter = cursor.getInt(surveySessionCounterIndex)
            val questionsJSONString = cursor.getString(questionsIndex)
            val thanksPageARRAYString = cursor.getString(thanksPageIndex)
            val audiencesArrayJsonString = cursor.getString(audiencesIndex)
            val customAttributesArrayJsonString = cursor.getString(customAttributesIndex)
            val userEventsArrayJsonString = cursor.getString(userEventsIndex)
            val surveyState = cursor.getString(surveyStateIndex)
            val surveyTargeting = cursor.getString(surveyTargetingIndex)
            val supportedLocalesJSON = cursor.getString(supportedLocalesIndex)
            val isLocalized = cursor.getInt(isLocalizedIndex)
            val currentLocale = cursor.getString(currentLocaleIndex)
            // session_id is the one column whose SQL NULL is kept as a Kotlin null; the other
            // string columns are passed to Cursor.getString directly.
            val sessionId =
                if (cursor.isNull(surveySessionIdIndex)) {
                    null
                } else {
                    cursor.getString(
                        surveySessionIdIndex,
                    )
                }

            val survey = Survey()
            survey.id = surveyId
            survey.type = surveyType
            survey.inAppRating = surveyInAppRating == 1
            survey.title = surveyTitle
            survey.token = surveyToken
            survey.state.targeting.conditionsOperator = surveyConditionsOperator
            survey.state.answered = surveyAnswered == 1
            survey.state.dismissedAt = surveyDismissedAt.toLong()
            survey.state.shownAt = surveyShownAt.toLong()
            survey.state.cancelled = surveyIsCanceled == 1
            survey.state.attemptCount = surveyAttemptCount
            survey.state.eventIndex = surveyEventCounter
            survey.state.shouldShowAgain = surveyShouldShowAgain == 1
            survey.paused = surveyPaused == 1
            survey.state.sessionCounter = surveySessionCounter
            // The questions are parsed before the targeting lists, so a malformed questions column
            // stops the build before any targeting is read.
            val updatedQuestions = QuestionsJsonMapper.parse(JSONArray(questionsJSONString))
            survey.questions = updatedQuestions
            survey.thanksList = ThanksList.parse(JSONArray(thanksPageARRAYString))
            survey.state.targeting.audiences = TargetingJsonMapper.parse(JSONArray(audiencesArrayJsonString))
            survey.state.targeting.customAttributes = TargetingJsonMapper.parse(JSONArray(customAttributesArrayJsonString))
            survey.state.targeting.userEvents = TargetingJsonMapper.parse(JSONArray(userEventsArrayJsonString))
            survey.state.surveyState = f_2.valueOf(surveyState)
            // Targeting is built in two steps: the three lists above are set first, then the
            // separate surveyTargeting JSON string is parsed into the same targeting object.
            survey.state.targeting.parse(surveyTargeting)
            survey.localization.parseSupportedLocales(JSONArray(supportedLocalesJSON))
            survey.localization.currentLocale = currentLocale
            survey.localization.localized = isLocalized == 1
            survey.sessionId = sessionId
            // isDismissible is looked up inline rather than with the other indexes, but it follows
            // the same rule that only 1 means true.
            val surveyDismissible = cursor.getInt(cursor.getColumnIndex("isDismissible"))
            survey.isDismissible = surveyDismissible == 1

            return survey
        }

        // Updates only the columns present in contentValues for the row whose survey_id matches;
        // other columns keep their stored values. The debug line is logged even when no row
        // matched.
        @Synchronized
        fun updateSurvey(
            cacheDatabase: CacheDatabase,
            surveyId: Long,
            contentValues: ContentValues,
        ) {
            // The id is bound as a string argument to the placeholder rather than spliced into the
            // WHERE text.
            cacheDatabase.update(
                "surveys_table",
                contentValues,
                "survey_id=? ",
                arrayOf(surveyId.toString()),
            )
            InstabugLog.debug("IBG-Surveys", "survey with id: $surveyId has been updated")
        }

        // Rewrites only the questions, thanks_list and, when set, currentLocale columns. A null
        // locale leaves the stored one untouched rather than clearing it.
        fun updateSurveyContent(cacheDatabase: CacheDatabase, survey: Survey) {
            val cv = ContentValues()
            cv.put("questions", QuestionsJsonMapper.toJson(survey.questions).toString())
            cv.put("thanks_list", ThanksList.toJson(survey.thanksList).toString())
            val surveyLocalization = survey.localization
            if (surveyLocalization != null && surveyLocalization.currentLocale != null) {
                cv.put("currentLocale", surveyLocalization.currentLocale)
            }
            updateSurvey(cacheDatabase, survey.id, cv)
        }

        // True on Android 11 (API 30, R) and newer.
        @JvmStatic
        fun isSdkROrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

        // Writes every persisted survey field to the existing row and returns the number of rows
        // changed. The result is 0 when no row has that id and -1 when serializing any JSON field
        // throws JSONException, in which case nothing is written. It only updates and never
        // inserts a missing row.
        fun updateSurveyRow(cacheDatabase: CacheDatabase, survey: Survey): Long {
            val args = arrayOf(survey.id.toString())
            var updatedRowsCount: Long = 0
            val surveyLocalization = survey.localization

            try {
                val cv = ContentValues()
                cv.put("survey_id", survey.id)
                cv.put("survey_title", survey.title)
                cv.put("survey_type", survey.type)
                cv.put("in_app_rating", survey.inAppRating)
                // A null token is left out rather than written as NULL, so the stored token
                // survives.
                if (survey.token != null) {
                    cv.put("survey_token", survey.token)
                }
                cv.put("conditions_operator", survey.conditionsOperator())
                // Flags are stored as 1 or 0, matching the == 1 checks in surveyFromCursor.
                cv.put("answered", if (survey.state.answered) 1 else 0)
                cv.put("dismissed_at", survey.state.dismissedAt)
                cv.put("shown_at", survey.state.shownAt)
                cv.put("isCancelled", if (survey.state.cancelled) 1 else 0)
                cv.put("attemptCount", survey.state.attemptCount)
                cv.put("eventIndex", survey.state.eventIndex)
                cv.put("shouldShowAgain", if (survey.state.shouldShowAgain) 1 else 0)
                cv.put("paused", if (survey.paused) 1 else 0)
                cv.put("isDismissible", if (survey.isDismissible) 1 else 0)
                cv.put("sessionCounter", survey.state.sessionCounter)
                cv.put("questions", QuestionsJsonMapper.toJson(survey.questions).toString())
                cv.put("thanks_list", ThanksList.toJson(survey.thanksList).toString())
                cv.put("targetAudiences", TargetingJsonMapper.toJson(survey.state.targeting.targetAudiences()).toString())
                cv.put("customAttributes", TargetingJsonMapper.toJson(survey.state.targeting.customAttributes).toString())
                cv.put("userEvents", TargetingJsonMapper.toJson(survey.userEvents()).toString())
                cv.put("surveyState", survey.state.surveyState.toString())
                cv.put("surveyTargeting", survey.state.targeting.toJsonString())
                // A trigger with no name is stored as an empty string, never NULL.
                cv.put("surveyTriggerEvent", survey.state.targeting.trigger.name ?: "")
                cv.put("isLocalized", surveyLocalization.localized)
                // A null supportedLocales list is stored as an empty JSON array "[]", which
                // surveyFromCursor can parse back.
                cv.put(
                    "supportedLocales",
                    JSONArray(surveyLocalization.supportedLocales ?: emptyList<String>()).toString(),
                )
                if (surveyLocalization.currentLocale != null) {
                    cv.put("currentLocale", surveyLocalization.currentLocale)
                }
                // Unlike the token, session_id is set to NULL explicitly when absent, so clearing
                // it on the Survey clears it in the row.
                if (survey.sessionId == null) {
                    cv.putNull("session_id")
                } else {
                    cv.put("session_id", survey.sessionId)
                }
                // All the values above are collected before this single update call, so a
                // JSONException thrown while building them means no partial write.
                updatedRowsCount = cacheDatabase.update("surveys_table", cv, "survey_id=? ", args).toLong()
                if (updatedRowsCount > 0) {
                    InstabugLog.debug("IBG-Surveys", "survey with id: ${survey.id} has been updated")
                }
            } catch (e: JSONException) {
                SupportHelpers.logError("survey updating failed due to ${e.message}", "IBG-Surveys", e)
                updatedRowsCount = -1
            }

            return updatedRowsCount
        }

        // Loads the survey with the given id, or returns null when no row matches or any exception
        // is thrown while querying or parsing. Failures are logged, not rethrown. Both the cursor
        // and the database handle from DatabaseHolder are closed in finally on every path.
        fun getSurveyById(surveyId: Long): Survey? {
            var surveyToBeReturned: Survey? = null
            val sqlDatabase = DatabaseHolder.getInstance().cacheDatabase
            var cursor: Cursor? = null
            try {
                cursor = sqlDatabase.query(
                    "surveys_table",
                    null,
                    "survey_id=? ",
                    arrayOf(surveyId.toString()),
                    null,
                )
                // Only the first matching row is read.
                if (cursor != null && (cursor.moveToFirst() || cursor.isClosed)) {
                    surveyToBeReturned = surveyFromCursor(cursor)
                    InstabugLog.debug("IBG-Surveys", "survey with id: ${surveyToBeReturned.id} has been retrieved from DB")
                }
            } catch (je: JSONException) {
                SupportHelpers.logError("survey conversion failed due to ${je.message}", "IBG-Surveys", je)
            } catch (e: Exception) {
                SupportHelpers.logError("retrieve survey by id failed: ${e.message}", "IBG-Surveys", e)
            } finally {
                cursor?.close()
                sqlDatabase.close()
            }

            return surveyToBeReturned
        }

        // Runs updateSurveyRow inside a transaction and closes the database afterwards. If
        // updateSurveyRow throws, setTransactionSuccessful is skipped and endTransaction still
        // runs. A JSONException does not get this far, because updateSurveyRow catches it and
        // returns -1 after writing nothing.
        @Synchronized
        fun updateSurveyInTransaction(survey: Survey) {
            val cacheDatabase = DatabaseHolder.getInstance().cacheDatabase

            try {
                cacheDatabase.beginTransaction()

                updateSurveyRow(cacheDatabase, survey)

                cacheDatabase.setTransactionSuccessful()
            } finally {
                cacheDatabase.endTransaction()
                cacheDatabase.close()
            }
        }

        // Writes only the paused column. The Boolean is put directly, unlike updateSurveyRow,
        // which writes 1 or 0.
        fun updatePaused(cacheDatabase: CacheDatabase, survey: Survey) {
            val cv = ContentValues()
            cv.put("paused", survey.paused)
            updateSurvey(cacheDatabase, survey.id, cv)
        }

        // A plain substring test against the two configured API URLs and one fixed host, so any
        // string that contains one of them, such as a full URL, matches.
        fun isInstabugDomain(domain: String): Boolean = domain.contains(ApiUrls.apiUrl) ||
            domain.contains(ApiUrls.apmUrl) || domain.contains("monitoring.instabug.com")

        // Sums the sizes first and throws GeneralSecurityException if the total would pass
        // Integer.MAX_VALUE. The check is written as length <= MAX - size so the sum itself never
        // overflows. It then copies each array in argument order into one buffer. No arguments
        // give an empty array.
        fun concatBytes(vararg byteArrayToConcat: ByteArray): ByteArray {
            var length = 0
            var bytesLength = 0

            for (aByteArrayToConcat in byteArrayToConcat) {
                if (length <= Integer.MAX_VALUE - aByteArrayToConcat.size) {
                    length += aByteArrayToConcat.size
                } else {
                    throw GeneralSecurityException("exceeded size limit")
                }
            }

            val all = ByteArray(length)

            // bytesLength is the write offset and advances by each array's size, so the pieces sit
            // back to back.
            for (aByteArrayToConcat in byteArrayToConcat) {
                System.arraycopy(aByteArrayToConcat, 0, all, bytesLength, aByteArrayToConcat.size)
                bytesLength += aByteArrayToConcat.size
            }

            return all
        }

        // Appends the exception message to the prefix, using an empty string for a null message.
        // For example, prefix "Failed: " with a null message gives "Failed: ", and a null prefix
        // with message "x" gives "x".
        @JvmStatic
        fun combineErrorMessage(prefix: String?, exception: Throwable): String =
            prefix?.plus(exception.message ?: "") ?: (exception.message ?: "")

        // Rewrites only the surveyTargeting column with the targeting serialized to a JSON string.
        @JvmStatic
        fun updateTargeting(cacheDatabase: CacheDatabase, survey: Survey) {
            val cv = ContentValues()
            cv.put("surveyTargeting", survey.state.targeting.toJsonString())
            updateSurvey(cacheDatabase, survey.id, cv)
        }

        // Tries three checks in order and returns at the first that succeeds: build tags
        // containing "test-keys", a Superuser.apk file under /system/app, and any output at all
        // from running "which su". Failing to start the command counts as not rooted.
        fun isDeviceRooted(): Boolean {
            // get from build info
            val buildTags: String? = Build.TAGS
            if (buildTags != null && buildTags.contains("test-keys")) {
                return true
            }
            // check if /system/app/Superuser.apk is present
            try {
                val file = File("/system/app/Superuser.apk")
                if (file.exists()) {
                    return true
                }
            } catch (_: Exception) {
            }
            // try executing commands
            val process: Process
            val response: MutableList<String> = ArrayList()
            try {
                // Running the command can throw, for example when the which binary is absent, and
                // that case returns false.
                process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            } catch (t: Exception) {
                return false
            }
            val input =
                BufferedReader(InputStreamReader(process.inputStream, Charset.forName("UTF-8")))
            try {
                do {
                    // Reads stdout until end of stream. A read error ends the loop early, but
                    // lines already collected still count toward the result.
                    val line = input.readLine() ?: break
                    InstabugLog.verbose("IBG-Core", "SHELL --> Line received: $line")
                    response.add(line)
                } while (true)
            } catch (t: Exception) {
                // ignored
            } finally {
                // The process is destroyed and the reader closed whether or not reading failed.
                process.destroy()
                try {
                    input.close()
                } catch (exc: IOException) {
                    // ignored
                }
            }
            InstabugLog.verbose("IBG-Core", "SHELL --> Full response was: $response")
            // Any line of output, meaning su was found on the path, is taken as rooted.
            return response.size != 0
        }

        /**
         * Returns true if the two given byte arrays have equal content in constant time.
         *
         * @param x a byte array
         * @param y another byte array
         * @return true iff x and y have equal content; false if either is null
         */
        fun constantTimeEquals(x: ByteArray?, y: ByteArray?): Boolean { // Null checks.  Don't use this function to hide null checks!
            // Null handling is explicit: either argument being null returns false, even when both
            // are null.
            if ((x == null) || (y == null)) {
                return false
            }
            // A length mismatch returns at once, so the time taken can reveal whether the lengths
            // differ but not where the contents differ.
            if (x.size != y.size) {
                return false
            }
            var diff = 0
            // Every byte is visited and the differences are OR-ed together, with no early exit on
            // the first mismatch. For example, 0x0F against 0x0E adds 0x01 to diff, and the result
            // is false.
            for (i in x.indices) {
                diff = diff or (x[i].toInt() xor y[i].toInt())
            }
            return diff == 0
        }

        // Inflates with the group as parent for layout parameters but does not attach, so the
        // caller must add the returned view itself.
        @JvmStatic
        fun inflateView(viewGroup: ViewGroup, layoutId: Int): View = LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false)

        // True only for the five listed verbs, compared case-sensitively, so "post" is false.
        fun isBodyMethod(method: String) =
            method == "POST" || method == "PATCH" || method == "PUT" || method == "DELETE" || method == "MOVE"

        // Everything except GET and HEAD counts, including OPTIONS, which isBodyMethod rejects.
        fun isNonReadMethod(method: String) = method != "GET" && method != "HEAD"

        @JvmStatic
        fun setBackgroundColor(view: View, background: Int) {
            // Only shape, gradient and plain color backgrounds are recolored in place. A null
            // background or any other drawable type is left unchanged.
            when (val backgroundDrawable = view.background) {
                is ShapeDrawable -> {
                    backgroundDrawable.paint.color = background
                }
                is GradientDrawable -> {
                    backgroundDrawable.setColor(background)
                }
                is ColorDrawable -> {
                    backgroundDrawable.color = background
                }
            }
        }

        // Applies the color as an SRC_ATOP color filter. A null view does nothing and returns
        // Unit.
        fun setTint(color: Int, view: ImageView?) =
            view?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP) ?: Unit

        // These five SurveyType values and the two BooleanConstant values below are created once
        // with the companion and shared by every caller.
        val completingAlreadyState = SurveyType("COMPLETING_ALREADY", 1)
        val completingWaitingChildrenState = SurveyType("COMPLETING_WAITING_CHILDREN", 1)
        val completingRetryState = SurveyType("COMPLETING_RETRY", 1)
        val tooLateToCancelState = SurveyType("TOO_LATE_TO_CANCEL", 1)
        val sealedState = SurveyType("SEALED", 1)
        val falseValue: BooleanConstant = BooleanConstant(false)
        val trueValue: BooleanConstant = BooleanConstant(true)
    }
}
