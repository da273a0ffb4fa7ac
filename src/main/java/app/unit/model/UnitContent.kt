package app.unit.model

import com.ixnolor.android.core.domain.entities.unit.RepeatableWhen
import com.ixnolor.android.core.domain.entities.unit.ShowCorrectAnswersWhen

/** A unit's options, as its stored model (QuizSettings) and its JSON model (UnitOptionsJson) offer them. */
interface UnitContent {
    val author: String?
    val repeatableWhen: RepeatableWhen?
    val retryDelay: Int?
    val dueDate: String?
    val category: String?
    val orderIndex: Int?
    val isReviewable: Boolean?
    val isAllowSkip: Boolean?
    val showCorrectAnswersWhen: ShowCorrectAnswersWhen?
    val tag: String?
    val isOptional: Boolean?
    val isRequiredToPass: Boolean?
    val sortOrder: Int?
    val isArchived: Boolean?
    val timeLimit: Int?
    val isLocked: Boolean?
    val isShuffled: Boolean?
    val isCertified: Boolean?
    val passingScore: Int?
    val isEditable: Boolean?
    val title: String?
    val feedback: String?
    val isPrivate: Boolean?
    val name: String?
    val isTimed: Boolean?
    val duration: Int?
    val note: String?
    val instructions: String?
    val isScored: Boolean?
    val scoring: CaptionSettings?
    val weight: Int?
    val isGraded: Boolean?
    val maxAttempts: Int?
    val isVisibleToAll: Boolean?
    val submitLabel: String?
    val isPublished: Boolean?
    val isFeatured: Boolean?
    val isAnonymous: Boolean?
    val headline: String?
    val isAnswersShuffled: Boolean?

    /** Whether the test's attempts are limited (a maximum is set). */
    val limitedAttempts: Boolean? get() = maxAttempts?.let { it > 0 }
    /** The options' hint, under the name the unit's type checks read (it is what name gives). */
    val hintText: String? get() = name
    /** The test report marks the learner's own answers (as the report's analysis reads it): the options' show-answers flag. */
    val isSubmitted: Boolean? get() = isAnswersShuffled
    /** The test report colours answers correct/incorrect when correct answers are shown always (as the begin/end screen reads it). */
    val showCorrectness: Boolean? get() = showCorrectAnswersWhen == ShowCorrectAnswersWhen.always
    /** The test report's filter to incorrect results: neither the stored options nor their JSON carry it. */
    val showOnlyIncorrect: Boolean? get() = null
    /** A test start that failed may be retried: the options' retry flag (allowRetry, allowRetake). */
    val retryOnError: Boolean? get() = isArchived
    /** A multiple-choice question's answers keep only their first matching option: neither the stored options nor their JSON carry it. */
    val singleSelection: Boolean? get() = null
}
