/*
 * Converts a unit's question, child-item, SCORM extra and instructor records between their stored
 * classes and their JSON classes. Each mapper fills a newly built object field by field, and
 * answer lists pass through SupportUtils and options through SurveyUtils in both directions. Field
 * names do not line up: for example _answers becomes correctAnswer, _correct_answers becomes
 * wrongAnswer and _user_answers becomes solution, and toQuestionJson reverses these pairs.
 */
package entitymappers

import app.model2.QuestionDb
import app.model2.SessionSummary
import app.model2.UnitDetailsDb
import app.support.SupportUtils
import com.ixnolor.android.core.platform.data.entities.generated.unit.InstructorJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ScormExtraJson
import utils.SurveyUtils

/** Copies of a unit's nested question, SCORM extra and instructor rows, as stored and as JSON. */
object EntityMappers {
    /** A field left out by name in sessionValues keeps its default. */
    fun toQuestionDb(q: QuestionDb, sessionValues: List<String>?): QuestionDb = QuestionDb().apply {
        // copies is true when sessionValues is null or lacks the name. A null list copies every
        // field, while listOf("feedback", "weight") leaves feedback and maxScore2 at QuestionDb's
        // defaults; the names checked are the JSON field names.
        fun copies(name: String) = sessionValues?.contains(name) != true
        if (copies("id")) questionId = q.questionId
        if (copies("text")) code = q.code
        if (copies("textSimplified")) text2 = q.text2
        if (copies("type")) typeName = q.typeName
        if (copies("_answers")) correctAnswer = q.correctAnswer?.let { SupportUtils.toAnswersDbDefault(it) }
        if (copies("_correct_answers")) wrongAnswer = q.wrongAnswer?.let { SupportUtils.toAnswersDbDefault(it) }
        if (copies("_user_answers")) solution = q.solution?.let { SupportUtils.toAnswersDbDefault(it) }
        if (copies("userScore")) points = q.points
        if (copies("feedback")) feedback = q.feedback
        if (copies("_options")) parentSection = q.parentSection?.let { SurveyUtils.toUnitEntity(it) }
        if (copies("weight")) maxScore2 = q.maxScore2
        // Each child is rebuilt by toQuestionItem and appended to the new object's list.
        if (copies("_child_questions")) q.childQuestions.forEach { childQuestions.add(toQuestionItem(it)) }
    }

    /** The server's question as stored: toQuestionJson the other way. */
    fun toQuestionDb(q: QuestionJson): QuestionDb = QuestionDb().apply {
        questionId = q.id
        code = q.text
        text2 = q.textSimplified
        // Stores the enum's name text, or null; toQuestionJson fills type from q.type, not from
        // this typeName field.
        typeName = q.type?.name
        correctAnswer = q._answers?.let { SupportUtils.toAnswersDbDefault(it) }
        wrongAnswer = q._correct_answers?.let { SupportUtils.toAnswersDbDefault(it) }
        solution = q._user_answers?.let { SupportUtils.toAnswersDbDefault(it) }
        points = q.userScore
        feedback = q.feedback
        parentSection = q._options?.let { SurveyUtils.toUnitEntity(it) }
        maxScore2 = q.weight
        // A Likert scale's statements (child_questions), each with its scale.
        q._child_questions?.forEach { childQuestions.add(toQuestionItem(it)) }
    }

    /** A question's child item as stored, unmanaged (a stored one read after its Realm closed threw). */
    fun toQuestionItem(c: app.unit.model.ChildItem): app.model2.QuestionItem = app.model2.QuestionItem().also {
        // The fields cross over: hint goes to description, minScore to score and maxScore to
        // position.
        it.id = c.id; it.text = c.text; it.description = c.hint; it.type = c.type?.name; it.score = c.minScore; it.position = c.maxScore
        it.answerA = c.options?.let { a -> SupportUtils.toAnswersDbDefault(a) }
        it.answerB = c.correctAnswers?.let { a -> SupportUtils.toAnswersDbDefault(a) }
        it.answerC = c.userAnswers?.let { a -> SupportUtils.toAnswersDbDefault(a) }
    }

    /**
     * Sets no child-question field, and turns the answer lists and options back through
     * SupportUtils.toAnswersJson and SurveyUtils.toUnitOptionsJson.
     */
    fun toQuestionJson(q: QuestionDb): QuestionJson = QuestionJson().apply {
        id = q.questionId
        text = q.code
        textSimplified = q.text2
        type = q.type
        _answers = q.correctAnswer?.let { SupportUtils.toAnswersJson(it) }
        _correct_answers = q.wrongAnswer?.let { SupportUtils.toAnswersJson(it) }
        _user_answers = q.solution?.let { SupportUtils.toAnswersJson(it) }
        userScore = q.points
        feedback = q.feedback
        _options = q.parentSection?.let { SurveyUtils.toUnitOptionsJson(it) }
        weight = q.maxScore2
    }

    /**
     * Each stored field feeds a differently named one: code to codeValue, title to href, url to
     * scormType, slug to version, order to maxScore.
     */
    fun toScormExtraJson(x: UnitDetailsDb): ScormExtraJson = ScormExtraJson().apply {
        codeValue = x.code
        href = x.title
        scormType = x.url
        version = x.slug
        maxScore = x.order
    }

    fun toInstructorDb(i: SessionSummary): SessionSummary = SessionSummary().also {
        it.id = i.getRecordId()
        it.summary = i.getSummaryValue()
        it.name = i.getNameValue()
        it.subtitle = i.getSubtitleValue()
        it.region = i.getRegionValue()
    }

    /**
     * The constructor's order is id, name, subtitle, region, summary, so summary is passed last.
     */
    fun toInstructorJson(i: SessionSummary): InstructorJson =
        InstructorJson(i.getRecordId(), i.getNameValue(), i.getSubtitleValue(), i.getRegionValue(), i.getSummaryValue())
}
