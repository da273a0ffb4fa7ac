/*
 * Unit data from JSON that implements both Unit and CourseUnit. Many interface members are views
 * over JSON fields with other names. serverType reads typeInternal, score writes through to
 * completion_score, completionMethod to completion, fileUrl reads file and attemptCount reads
 * attempts_so_far. The typed sections such as video, ilt and craft are cast from their Json
 * classes with as?, which yields null when a class does not implement the interface. @Transient
 * fields such as unitType, children, done and questionsDecrypted are skipped by Moshi and exist
 * only in memory.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.ixnolor.android.core.domain.entities.unit.CourseUnit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.ixnolor.android.core.domain.entities.unit.UnitServerType
import com.ixnolor.android.core.domain.entities.unit.UnitType
import model.Assignment
import unitmodel.Craft
import model.ExtraParams
import model.ILT
import app.unit.model.Question
import app.unit.model.Unit
import model.UnitCompatibility
import app.unit.model.UnitContent
import model.UnitDelayAvailability
import com.ixnolor.android.core.domain.entities.unit.UnitVideo

@JsonClass(generateAdapter = true)
class CourseUnitJson: Unit, CourseUnit{

	override var id: Int = 0
	@Transient
	override var unitType: UnitType? = null
	override val serverType: UnitServerType?
		get() = typeInternal
	override var name: String? = null
	override var remark: String? = null
	override var rank: Int? = null
	override var code: String? = null
	override var sectionName: String? = null
	override var summary: String? = null
	override var limit: Int? = null
	/** A unit completed by time: its seconds, the JSON's completion_threshold (the stored unit's completion_threshold column). */
	override var duration: Int? by this::completion_threshold
	override var mandatory: Boolean? = null
	override var required: Boolean? = null
	override var enabled: Boolean? = null
	override var visible: Boolean? = null
	override var attempts: Int? = null
	override var maxAttempts: Int? = null
	override var position: Int? = null
	override var completionStatus: UnitCompletionStatus? = null
	override var score: Float?
		get() = completion_score
		set(value) { completion_score = value }
	override var passed: Boolean? = null
	override var timeSpent: Long? = null
	override var progress: Float? = null
	override var answers: String? = null
	override var unlocked: Boolean? = null
	override var trackable: Boolean? = null
	/** The unit's completion date (the JSON's completion_date), which the stored unit keeps in its completion_date column. */
	override var note: String?
		get() = completion_date
		set(value) { completion_date = value }
	override var completionMethod: UnitCompletionMethod?
		get() = completion
		set(value) { completion = value }
	override var allowSkip: Boolean? = null
	override var lastAccessTime: Long? = null
	override val isLocked: Boolean?
		get() = locked
	/**
	 * Starts as an empty list on every instance and is never filled from JSON.
	 */
	@Transient
	override var children: List<Any?> = ArrayList()
	/**
	 * True only after markDone() has been called on this instance; because the flag is transient,
	 * a unit parsed again starts as not done.
	 */
	override val isDone: Boolean
		get() = done
	override val data: String?
		get() = dataInternal
	override val compatibility: UnitCompatibility?
		get() = compatibilityField as? UnitCompatibility
	override val craft: Craft?
		get() = craftField as? Craft
	override val video: UnitVideo?
		get() = videoField as? UnitVideo
	override val ilt: ILT?
		get() = iltField as? ILT
	override val delayAvailability: UnitDelayAvailability?
		get() = delayAvailabilityField as? UnitDelayAvailability
	override val extraParams: ExtraParams?
		get() = extraParamsField as? ExtraParams
	override val assignment: Assignment?
		get() = assignmentField as? Assignment
	/**
	 * unitContent is read from the options key, the same key that ChildQuestionJson uses for its
	 * settings.
	 */
	override val unitContent: UnitContent?
		get() = optionsField as? UnitContent

	override val fileUrl: String?
		get() = file
	override val attemptCount: Int?
		get() = attempts_so_far

	/**
	 * This is the only place in the class where done becomes true, and nothing here resets it.
	 */
	override fun markDone() {
		done = true
	}

	/**
	 * Returns the raw string under the JSON questions key; the parsed list comes from
	 * questions_plaintext instead.
	 */
	override fun getEncryptedContent(): String? = questionsText

	@Json(name = "type")
	var typeInternal: UnitServerType? = null

	@Json(name = "data")
	var dataInternal: String? = null

	/**
	 * Note the key swap: this list is read from questions_plaintext, while the questions key fills
	 * questionsText. The default is an empty list, not null.
	 */
	@Json(name = "questions_plaintext")
	override var questions: MutableList<QuestionJson>? = ArrayList()

	/**
	 * Also backs requires_initialization through delegation, and isLocked reads it.
	 */
	var locked: Boolean? = null

	@Transient
	var done: Boolean = false

	@Json(name = "video")
	var videoField: UnitVideoJson? = null

	@Json(name = "ilt")
	var iltField: ILTJson? = null

	@Json(name = "assignment")
	var assignmentField: AssignmentJson? = null

	@Json(name = "craft")
	var craftField: CraftJson? = null

	@Json(name = "extra_params")
	var extraParamsField: ExtraParamsJson? = null

	@Json(name = "options")
	var optionsField: UnitOptionsJson? = null

	@Json(name = "delay_availability")
	var delayAvailabilityField: UnitDelayAvailabilityJson? = null

	@Json(name = "compatibility")
	var compatibilityField: UnitCompatibilityJson? = null

	@Transient
	var dataCache: List<Any?>? = null

	/** The unit's decrypted questions, kept on this side only: the JSON has no key for them. */
	@Transient
	var questionsDecrypted: MutableList<QuestionJson> = ArrayList()

    var always_requires_initialization: Boolean? = null

    var attempts_so_far: Int? = null

    var completion: UnitCompletionMethod? = null

    /**
     * Also read and written as note.
     */
    var completion_date: String? = null

    var completion_score: Float? = null


    /**
     * Also the storage behind duration.
     */
    var completion_threshold: Int? = null

    var completion_timestamp: Long? = null

    var divider: Boolean? = null

    var divider_id: Int? = null

    var file: String? = null

    var marketplace_course: Boolean? = null

    var maxtimeallowed: Int? = null

    var mobile_compatible: Boolean? = null

    var offline_compatible: Boolean? = null

    /** The unit's locked flag under its JSON key: the test is initiated on the server when it starts. */
    var requires_initialization: Boolean? by this::locked

    var sample: Boolean? = null

    var sequental: Boolean? = null

    var status: String? = null

    var temporary: Int? = null

    var timelimitaction: String? = null

    var unit_content_id: Int? = null

    /**
     * Kept as a raw string; nothing in this class parses it into questions or questionsDecrypted.
     */
    @Json(name = "questions")
    var questionsText: String? = null
}
