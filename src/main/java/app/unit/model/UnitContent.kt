package app.unit.model

import com.ixnolor.android.core.domain.entities.unit.RepeatableWhen
import com.ixnolor.android.core.domain.entities.unit.ShowCorrectAnswersWhen

/** What UnitOptionsJson offers to its readers. */
interface UnitContent {
    val scoring: CaptionSettings?
    val introText: String?
    val completionText: String?
    val maxAttempts: Int?
    val allowSkip: Boolean?
    val showProgress: Boolean?
    val headerText: String?
    val footerText: String?
    val hintText: String?
    val feedbackText: String?
    val summaryText: String?
    val retryText: String?
    val instructionText: String?
    val noteText: String?
    val showNotes: Boolean?
    val repeatableWhen: RepeatableWhen?
    val autoAdvance: Boolean?
    val allowReview: Boolean?
    val passingScore: Int?
    val showTimer: Boolean?
    val locked: Boolean?
    val hidden: Boolean?
    val showCorrectAnswersWhen: ShowCorrectAnswersWhen?
    val title: String?
    val timeLimit: Int?
    val randomizeOrder: Boolean?
    val showHints: Boolean?
    val enableComments: Boolean?
    val requireConfirm: Boolean?
    val allowRetake: Boolean?
    val maxRetries: Int?
    val displayOrder: Int?
    val durationMinutes: Int?
    val pointsValue: Int?
    val weight: Int?
    val showAnswers: Boolean?
    val showScore: Boolean?
    val showFeedback: Boolean?
    val showSummary: Boolean?
    val showReview: Boolean?
}
