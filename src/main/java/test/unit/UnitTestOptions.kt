package test.unit

import app.unit.model.AnswerList
import app.unit.model.Question
import app.unit.model.Unit
import app.unit.model.UnitContent
import com.ixnolor.android.core.domain.entities.unit.ShowCorrectAnswersWhen
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson

// The begin/end screen's names for what the unit, its options and its questions hold.

/** The message shown once the test is passed. */
val UnitContent.completionMessage: String? get() = feedback

/** The message shown once the test is failed. */
val UnitContent.failureMessage: String? get() = author

/** What the typed password is hashed with when the test starts (TestStartLambda). */
val UnitContent.password: String? get() = dueDate

val UnitContent.showScore: Boolean? get() = isOptional

val UnitContent.showAnswers: Boolean? get() = isAnswersShuffled

val UnitContent.showCorrectAnswers: Boolean? get() = showCorrectAnswersWhen == ShowCorrectAnswersWhen.always

val UnitContent.showGivenAnswers: Boolean? get() = isReviewable

val UnitContent.showAnswersOnFailure: Boolean? get() = showCorrectAnswersWhen == ShowCorrectAnswersWhen.always

/** 1 when a survey's answers may be viewed. */
val UnitContent.surveyAnswersVisibility: Int get() = if (showCorrectAnswersWhen == ShowCorrectAnswersWhen.always) 1 else 0

val Unit.passwordEnabled: Boolean? get() = isLocked

/** When the test was completed or last attempted: the unit's note (the JSON's and the stored unit's completion_date). */
val Unit.completionDate: String? get() = note

/** The test's questions have come with the unit (random tests draw them on the server). */
val Unit.contentLoaded: Boolean? get() = (this as? CourseUnitJson)?.questionsText != null

val Question.answer: AnswerList? get() = answers

val AnswerList.items: List<*>? get() = options
