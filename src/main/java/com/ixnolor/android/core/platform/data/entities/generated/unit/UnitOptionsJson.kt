/*
 * Holds one unit's option settings as parsed by Moshi from JSON, and exposes them through the
 * UnitContent interface. Every stored property is a nullable var that starts as null, so a key
 * missing from the response leaves its value null. Some interface members are implemented directly
 * by stored overrides. The rest are read-only getters that each return one stored property, and
 * scoring is derived from the captions object. Nothing is validated or defaulted beyond null.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.RepeatableWhen
import com.ixnolor.android.core.domain.entities.unit.ShowCorrectAnswersWhen
import app.unit.model.CaptionSettings
import app.unit.model.UnitContent

/**
 * An implementation of [UnitContent].
 * The field names come from the JSON response.
 */
@JsonClass(generateAdapter = true)
public class UnitOptionsJson : UnitContent {
    /**
     * Gives the parsed captions object as CaptionSettings. The safe cast yields null instead of
     * throwing, both when no captions were parsed and when the object is not a CaptionSettings.
     */
    override val scoring: CaptionSettings?
        get() = this@UnitOptionsJson._captions as? CaptionSettings

    /**
     * Readers see this value as tag through the getter below, so renaming or removing it changes
     * that getter as well.
     */
    var introText: String? = null

    var completionText: String? = null

    override var maxAttempts: Int? = null

    var allowSkip: Boolean? = null

    var showProgress: Boolean? = null

    var headerText: String? = null

    var footerText: String? = null

    override var hintText: String? = null

    var feedbackText: String? = null

    var summaryText: String? = null

    var retryText: String? = null

    var instructionText: String? = null

    var noteText: String? = null

    var showNotes: Boolean? = null

    /**
     * The annotation binds this property to the JSON key captions, while properties without one
     * use their own Kotlin names as keys. Interface users reach it only through scoring.
     */
    @Json(name = "captions")
    var _captions: CaptionsJson? = null

    override var repeatableWhen: RepeatableWhen? = null

    var autoAdvance: Boolean? = null

    var allowReview: Boolean? = null

    override var passingScore: Int? = null

    var showTimer: Boolean? = null

    var locked: Boolean? = null

    var hidden: Boolean? = null

    override var showCorrectAnswersWhen: ShowCorrectAnswersWhen? = null

    override var title: String? = null

    override var timeLimit: Int? = null

    var randomizeOrder: Boolean? = null

    var showHints: Boolean? = null

    var enableComments: Boolean? = null

    var requireConfirm: Boolean? = null

    var allowRetake: Boolean? = null

    var maxRetries: Int? = null

    var displayOrder: Int? = null

    var durationMinutes: Int? = null

    var pointsValue: Int? = null

    override var weight: Int? = null

    var showAnswers: Boolean? = null

    var showScore: Boolean? = null

    var showFeedback: Boolean? = null

    var showSummary: Boolean? = null

    var showReview: Boolean? = null

    // The options under the names that their readers use, each read from the property it stands for.
    override val author: String? get() = retryText
    /**
     * None of these getters keeps a copy. Each reads its backing property on every call, so a
     * later write shows up at once: setting pointsValue to 5 makes retryDelay return 5.
     */
    override val retryDelay: Int? get() = pointsValue
    override val dueDate: String? get() = feedbackText
    override val category: String? get() = footerText
    override val orderIndex: Int? get() = displayOrder
    override val isReviewable: Boolean? get() = allowReview
    override val isAllowSkip: Boolean? get() = allowSkip
    override val tag: String? get() = introText
    override val isOptional: Boolean? get() = showScore
    override val isRequiredToPass: Boolean? get() = showReview
    override val sortOrder: Int? get() = maxRetries
    override val isArchived: Boolean? get() = allowRetake
    override val isLocked: Boolean? get() = locked
    override val isShuffled: Boolean? get() = showSummary
    override val isCertified: Boolean? get() = autoAdvance
    override val isEditable: Boolean? get() = enableComments
    override val feedback: String? get() = completionText
    override val isPrivate: Boolean? get() = hidden
    override val name: String? get() = hintText
    override val isTimed: Boolean? get() = showTimer
    // The test's most attempts, as UnitUtils.getAttemptState reads it (attempts left = it - attempts so far).
    override val duration: Int? get() = maxAttempts
    override val note: String? get() = noteText
    override val instructions: String? get() = instructionText
    override val isScored: Boolean? get() = showFeedback
    override val isGraded: Boolean? get() = showProgress
    override val isVisibleToAll: Boolean? get() = showHints
    override val submitLabel: String? get() = summaryText
    override val isPublished: Boolean? get() = randomizeOrder
    override val isFeatured: Boolean? get() = showNotes
    override val isAnonymous: Boolean? get() = requireConfirm
    override val headline: String? get() = headerText
    override val isAnswersShuffled: Boolean? get() = showAnswers
}
