package app.model2

import app.unit.model.CompletionMetadata
import app.model2.FlaggedTimestamp
import app.model2.LinkedItem
import app.unit.model.Question
import app.model2.TextItem
import app.model2.Token
import app.unit.model.Unit
import app.unit.model.UnitAttempt
import app.unit.model.UnitContent
import app.unit.model.UnitMultisession
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.ixnolor.android.core.domain.entities.unit.UnitServerType
import com.ixnolor.android.core.domain.entities.unit.UnitType
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm-backed Unit. Realm requires the class to be open. Nested objects are kept as their Db
 * types and exposed through the interface getters below.
 */
open class UnitDb : RealmObject(), Unit {
    public override var id: Int = 0
    public override var name: String? = null

    public override var score: Float? = null
    public override var enabled: Boolean? = null
    public override var hint: String? = null
    public override var shortName: String? = null

    /**
     * Stored as the enum constant's name, because Realm has no enum field type. The getter below
     * matches it by exact, case-sensitive name.
     */
    private var typeName: String? = null
    // Unknown or missing names resolve to null
    public open override val unitType: UnitType?
        get() = try { UnitType.valueOf(typeName ?: "") } catch (t: Throwable) { null }

    public override var required: Boolean? = null
    public override var notes: String? = null

    public override var thumbnail: String? = null
    public var metadata: Token? = null
    public override val metadataToken: Token?
        get() = metadata as? Token

    public override var locked: Boolean? = null
    public override var draft: Boolean? = null
    public override var sortOrder: Int? = null

    public override var description: String? = null
    public override var authorName : String? = null
    public override var maxAttempts: Int? = null

    private var completionMethod: String? = null
    /**
     * A null or unrecognised stored name yields null instead of throwing.
     */
    public open override val completionMethodEnum: UnitCompletionMethod?
        get() = try {UnitCompletionMethod.valueOf(completionMethod ?: "")} catch (t: Throwable) {null}

    public override var privateUnit: Boolean? = null
    public override var level: Int? = null
    public override var pointsValue: Int? = null
    public override var searchable: Boolean? = null
    public override var parentId: Int? = null
    public override var hidden: Boolean? = null
    public override var duration: Long? = null

    public var typeDetail: TextItem? = null
    public override val typeDetailText: TextItem?
        get() = typeDetail as? TextItem
    public var settings: LinkedItem? = null
    public override val contentMediator: LinkedItem?
        get() = settings as? LinkedItem

    public var section: QuizSettings? = null

    public var multisession: UnitMultisessionDb? = null
    public override val unitMultisession: UnitMultisession?
        get() = multisession as? UnitMultisession

    /**
     * Each read copies into a new ArrayList, so edits to the returned list never reach the stored
     * RealmList.
     */
    public var questionOrder: RealmList<QuestionDb> = RealmList()
    public override val questionOrderList: ArrayList<Question>
        get() = questionOrder.map { it as Question }.toMutableList() as ArrayList<Question>

    public var questions: RealmList<QuestionDb> = RealmList()
    public override val questionList: List<Question>
        get() = questions.map { it as Question }.toMutableList()
    /**
     * The list is cleared first, so this replaces rather than appends. Every element must be a
     * QuestionDb or the cast throws. On a managed object this must run inside a Realm write
     * transaction.
     */
    public fun replaceQuestions(list: ArrayList<Question>) {
        questions.clear()
        questions.addAll(list.map { it as QuestionDb })
    }

    public override val sectionContent: UnitContent?
        get() = section as? UnitContent
    public override val mediaTimestamp: FlaggedTimestamp?
        get() = media as? FlaggedTimestamp

    public override var completed: Boolean = false
    public override fun markCompleted() {
        completed = true
    }
    private var completionStatus: String? = null
    /**
     * A null or unrecognised stored name yields null.
     */
    public open override val completionStatusEnum: UnitCompletionStatus?
        get() = try { UnitCompletionStatus.valueOf(completionStatus ?: "") } catch (t: Throwable) { null }
    /**
     * A null status is stored as the text "null", which completionStatusEnum then reads back as
     * null.
     */
    public override fun setCompletionStatus(status: UnitCompletionStatus?) {
        completionStatus = status.toString()
    }

    private var serverType: String? = null
    /**
     * A null or unrecognised stored name yields null instead of throwing.
     */
    public open override val serverTypeEnum: UnitServerType?
        get() = try {UnitServerType.valueOf(serverType ?: "")} catch (t: Throwable) {null}

    public var completion: CompletionMetadataDb? = null
    /**
     * Yields null when completion is null or is not a CompletionMetadata.
     */
    public override val completionMetadata: CompletionMetadata?
        get() = completion as? CompletionMetadata
    public var attempt: UnitAttemptDb? = null
    public override val unitAttempt: UnitAttempt?
        get() = attempt as? UnitAttempt
    public override var bookmarked: Boolean? = null
    public var media: FlaggedTimestamp? = null
    public override var questionLimit: Int? = null
}
