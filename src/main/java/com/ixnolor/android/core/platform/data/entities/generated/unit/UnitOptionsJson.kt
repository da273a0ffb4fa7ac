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
     * Null when captions were absent, or when the parsed object is not a CaptionSettings, because
     * the safe cast gives null instead of throwing.
     */
    override val scoring: CaptionSettings?
        get() = this@UnitOptionsJson._captions as? CaptionSettings

    /**
     * Every property defaults to null, so a key missing from the response stays null rather than
     * taking a default value.
     */
    override var introText: String? = null

    override var completionText: String? = null

    override var maxAttempts: Int? = null

    override var allowSkip: Boolean? = null

    override var showProgress: Boolean? = null

    override var headerText: String? = null

    override var footerText: String? = null

    override var hintText: String? = null

    override var feedbackText: String? = null

    override var summaryText: String? = null

    override var retryText: String? = null

    override var instructionText: String? = null

    override var noteText: String? = null

    override var showNotes: Boolean? = null

    /**
     * Bound to the JSON key "captions"; scoring reads from this field, so changing the key changes
     * what scoring returns.
     */
    @Json(name = "captions")
    var _captions: CaptionsJson? = null

    override var repeatableWhen: RepeatableWhen? = null

    override var autoAdvance: Boolean? = null

    override var allowReview: Boolean? = null

    override var passingScore: Int? = null

    override var showTimer: Boolean? = null

    override var locked: Boolean? = null

    override var hidden: Boolean? = null

    override var showCorrectAnswersWhen: ShowCorrectAnswersWhen? = null

    override var title: String? = null

    override var timeLimit: Int? = null

    override var randomizeOrder: Boolean? = null

    override var showHints: Boolean? = null

    override var enableComments: Boolean? = null

    override var requireConfirm: Boolean? = null

    override var allowRetake: Boolean? = null

    override var maxRetries: Int? = null

    override var displayOrder: Int? = null

    override var durationMinutes: Int? = null

    override var pointsValue: Int? = null

    override var weight: Int? = null

    override var showAnswers: Boolean? = null

    override var showScore: Boolean? = null

    override var showFeedback: Boolean? = null

    override var showSummary: Boolean? = null

    override var showReview: Boolean? = null
}
