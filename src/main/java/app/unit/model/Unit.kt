package app.unit.model

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.ixnolor.android.core.domain.entities.unit.UnitServerType
import com.ixnolor.android.core.domain.entities.unit.UnitType
import com.ixnolor.android.core.domain.entities.unit.UnitVideo
import model.Assignment
import model.ExtraParams
import model.ILT
import model.UnitPricing
import model.UnitCompatibility
import model.UnitDelayAvailability
import unitmodel.Craft

/** What CourseUnitJson offers to its readers. */
interface Unit {
    val id: Int
    val unitType: UnitType?
    val serverType: UnitServerType?
    val name: String?
    val remark: String?
    val rank: Int?
    val code: String?
    val sectionName: String?
    val summary: String?
    val limit: Int?
    val duration: Int?
    val mandatory: Boolean?
    val required: Boolean?
    val enabled: Boolean?
    val visible: Boolean?
    val attempts: Int?
    val maxAttempts: Int?
    val position: Int?
    var completionStatus: UnitCompletionStatus?
    var score: Float?
    /** Whether the last attempt passed; null when the server gave no verdict. */
    val passed: Boolean?
    var timeSpent: Long?
    var progress: Float?
    var answers: String?
    val unlocked: Boolean?
    val trackable: Boolean?
    val note: String?
    val completionMethod: UnitCompletionMethod?
    val allowSkip: Boolean?
    val lastAccessTime: Long?
    val isLocked: Boolean?
    val children: List<Any?>
    val isDone: Boolean
    val data: String?
    val compatibility: UnitCompatibility?
    val craft: Craft?
    val video: UnitVideo?
    val ilt: ILT?
    val delayAvailability: UnitDelayAvailability?
    val extraParams: ExtraParams?
    val assignment: Assignment?
    val unitContent: UnitContent?
    val questions: List<Question>?
    /** Whether the unit page opens in full screen: the course data names no unit so; the exit button toggles it. */
    val isFullScreen: Boolean get() = false
    fun markDone()

    /** The questions as the server sent them, encrypted; null when there are none to decrypt. */
    fun getEncryptedContent(): String? = null

    /** Read by the unit player (TRUE: the content is not downloaded) and by a fetched unit's start (TRUE: initiated as it is fetched); no model holds a key for it. */
    fun isTestAvailable(): Boolean? = null

    /** Whether the test is initiated on the server when its start is pressed: the unit requires initialization (locked). */
    val startAllowed: Boolean? get() = isLocked

    // The names UnitUtils reads, handed on to the values above; the JSON model gives those it keeps under keys of their own.
    /** The unit's content: its HTML, or the address or embed code it shows. */
    val contentHtml: String? get() = data
    /** The address of a document unit's file (the "file" key); none where the model keeps no file. */
    val fileUrl: String? get() = null
    /** An instructor-led unit's session data. */
    val iltSession: ILT? get() = ilt
    /** A test's or survey's settings; a test or survey without them is a local leftover. */
    val testInfo: UnitContent? get() = unitContent
    /** When the unit becomes available and whether it is free. */
    val timeRestriction: UnitPricing? get() = delayAvailability as? UnitPricing
    /** The attempts the learner has used. */
    val attemptCount: Int? get() = attempts
    /** Whether a test is timed (its settings' isTimed), which keeps it from being taken offline. */
    val timeLimited: Boolean? get() = unitContent?.isTimed
    /** Whether a test asks for a password before it starts; no model keeps that flag, so none. */
    val passwordProtected: Boolean? get() = null
    /** Called once the unit's questions are set in their shuffled order; models that keep no record of it do nothing. */
    fun onQuestionsPrepared() {}
}
