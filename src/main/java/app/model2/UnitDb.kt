/*
 * A Realm-stored course unit that serves the Unit interface and two CourseUnit interfaces. Many
 * interface members read a column under a different name: for example, fileUrl reads hint, data
 * reads author, attempts reads orderIndex and duration reads sortOrder. Enum members store the
 * constant's name as text and parse it on each read, turning an unknown or missing name into null.
 * Linked objects are cast to the interface type on read and yield null when the stored object does
 * not implement it, and the block of members at the end returns only null or an empty list.
 */
package app.model2

import app.model2.FlaggedTimestamp
import app.model2.LinkedItem
import app.unit.model.Question
import app.model2.TextItem
import app.model2.Token
import app.unit.model.Unit
import app.unit.model.UnitContent
import app.unit.model.UnitMultisession
import com.ixnolor.android.core.domain.entities.unit.CourseUnit
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.ixnolor.android.core.domain.entities.unit.UnitServerType
import com.ixnolor.android.core.domain.entities.unit.UnitType
import com.ixnolor.android.core.domain.entities.unit.UnitVideo
import io.realm.RealmList
import io.realm.RealmObject
import model.Assignment
import model.ExtraParams
import model.ILT
import model.UnitCompatibility
import model.UnitDelayAvailability
import unitmodel.Craft

open class UnitDb : RealmObject(), Unit, CourseUnit, unitmodel.CourseUnit {
    public override var id: Int = 0
    public override var name: String? = null

    public override var score: Float? = null
    public override var passed: Boolean? = null
    public override var timeSpent: Long? = null
    public override var progress: Float? = null
    public override var answers: String? = null
    public override var enabled: Boolean? = null
    public open var hint: String? = null
    /** The "file" column: a document's or audio unit's file. */
    public override val fileUrl: String? get() = hint
    public open var shortName: String? = null

    public open var typeName: String? = null
    // Unknown or missing names resolve to null
    public override val unitType: UnitType?
        get() = try { UnitType.valueOf(typeName ?: "") } catch (t: Throwable) { null }

    public override var required: Boolean? = null
    public open var notes: String? = null
    public override val note: String?
        get() = notes

    public open var thumbnail: String? = null
    /**
     * Read through craft, which yields null when the stored Token is not a Craft.
     */
    public open var metadata: Token? = null
    public override val craft: Craft?
        get() = metadata as? Craft

    public open var locked: Boolean? = null
    public override val isLocked: Boolean?
        get() = locked
    public open var draft: Boolean? = null
    public open var sortOrder: Int? = null
    /** The completion_threshold column (sortOrder): a unit completed by time, its seconds. */
    public override val duration: Int?
        get() = sortOrder

    public open var description: String? = null
    public open var author: String? = null
    public override val data: String?
        get() = author
    public override var maxAttempts: Int? = null

    public open var completionMethodName: String? = null
    /**
     * Parsed the same way as unitType, so a null completionMethodName, or one that names no
     * UnitCompletionMethod constant, reads as null.
     */
    public override val completionMethod: UnitCompletionMethod?
        get() = try {UnitCompletionMethod.valueOf(completionMethodName ?: "")} catch (t: Throwable) {null}

    public open var privateUnit: Boolean? = null
    public open var level: Int? = null
    public open var pointsValue: Int? = null
    public open var searchable: Boolean? = null
    public open var parentId: Int? = null
    public open var hidden: Boolean? = null
    public override var lastAccessTime: Long? = null

    public open var typeDetail: TextItem? = null
    /**
     * Null when typeDetail is null or the stored TextItem is not a UnitCompatibility.
     */
    public override val compatibility: UnitCompatibility?
        get() = typeDetail as? UnitCompatibility
    public open var settings: LinkedItem? = null
    public override val assignment: Assignment?
        get() = settings as? Assignment

    /**
     * Exposed only through unitContent, which yields null if the stored QuizSettings is not a
     * UnitContent.
     */
    public open var section: QuizSettings? = null

    public open var multisession: UnitMultisessionDb? = null
    /**
     * UnitMultisessionDb implements ILT, so a non-null multisession always comes back as itself,
     * and the result is null only when the column is empty.
     */
    public override val ilt: ILT?
        get() = multisession as? ILT

    public open var content: PairLink? = null
    /**
     * Null when content is null or the stored PairLink is not a UnitVideo.
     */
    public override val video: UnitVideo?
        get() = content as? UnitVideo

    public open var orderIndex: Int? = null
    /**
     * Reads orderIndex; maxAttempts is a separate column and plays no part in this value.
     */
    public override val attempts: Int?
        get() = orderIndex

    public open var questionOrder: RealmList<QuestionDb> = RealmList()
    /**
     * Builds a new list on every read, so edits to it never reach the questionOrder column.
     */
    public val questionOrderList: ArrayList<Question>
        get() = questionOrder.map { it as Question }.toMutableList() as ArrayList<Question>

    /**
     * Changed in place by replaceQuestions; questionOrder is a separate list, and nothing here
     * keeps the two in step.
     */
    public override var questions: RealmList<QuestionDb> = RealmList()
    /**
     * The clear runs before the casts, and map casts every element before addAll starts. If any
     * element is not a QuestionDb, the cast throws and questions is left empty.
     */
    public fun replaceQuestions(list: ArrayList<Question>) {
        questions.clear()
        questions.addAll(list.map { it as QuestionDb })
    }

    public override val unitContent: UnitContent?
        get() = section as? UnitContent
    /**
     * Reads media, the FlaggedTimestamp column declared further down, and yields null when it is
     * not a UnitDelayAvailability.
     */
    public override val delayAvailability: UnitDelayAvailability?
        get() = media as? UnitDelayAvailability

    public open var completed: Boolean = false
    public override val isDone: Boolean
        get() = completed
    /**
     * Sets only completed; completionStatusName is a separate column and keeps its old value.
     */
    public override fun markDone() {
        completed = true
    }
    public open var completionStatusName: String? = null
    /**
     * The getter parses completionStatusName on each read, and the setter stores
     * status.toString(), so a value read back is non-null only when that text equals a constant
     * name.
     */
    public override var completionStatus: UnitCompletionStatus?
        get() = try { UnitCompletionStatus.valueOf(completionStatusName ?: "") } catch (t: Throwable) { null }
    /**
     * A null status is stored as the text "null", which completionStatus then reads back as
     * null.
     */
        set(status) {
        completionStatusName = status.toString()
    }

    public open var serverTypeName: String? = null
    /**
     * Same parse-or-null pattern as the other enum members, applied to serverTypeName.
     */
    public override val serverType: UnitServerType?
        get() = try {UnitServerType.valueOf(serverTypeName ?: "")} catch (t: Throwable) {null}

    public open var completion: Holder? = null
    /**
     * Yields null when completion is null or is not an ExtraParams.
     */
    public override val extraParams: ExtraParams?
        get() = completion as? ExtraParams
    public open var bookmarked: Boolean? = null
    public open var media: FlaggedTimestamp? = null
    public var questionLimit: Int? = null

    // Members of the unit that its JSON form holds and no column stores: empty here.
    public override val remark: String? get() = null
    public override val rank: Int? get() = null
    public override val code: String? get() = null
    public override val sectionName: String? get() = null
    public override val summary: String? get() = null
    public override val limit: Int? get() = null
    public override val mandatory: Boolean? get() = null
    public override val visible: Boolean? get() = null
    public override val position: Int? get() = null
    public override val unlocked: Boolean? get() = null
    public override val trackable: Boolean? get() = null
    public override val allowSkip: Boolean? get() = null
    public override val children: List<Any?> get() = emptyList()
}
