package app.model2

import app.unit.model.UnitDetails
import model.InteractionInfo
import model.ObjectiveInfo
import io.realm.RealmList
import io.realm.RealmObject

open class UnitDetailsDb : RealmObject(), UnitDetails {

    /**
     * map copies the Realm list into a new List on every read.
     */
    override val items: List<ObjectiveInfo>
        get() = getObjectives().map { it }

    override val children: List<InteractionInfo>
        get() = getInteractions().map { it }

    // code
    private var type: String? = null

    // title
    private var titleText: String? = null

    // url
    private var description: String? = null

    // slug
    private var slugText: String? = null

    // order
    private var position: Int? = null

    private var objectives = RealmList<ContentRef>()

    private var interactions = RealmList<Profile>()

    override val title: String?
        get() = getTitle3()

    /**
     * url is backed by the description field, and code by type; the field comments name the
     * getters.
     */
    override val url: String?
        get() = getDescription()

    override val slug: String?
        get() = getSlug2()

    /**
     * order is backed by position.
     */
    override val order: Int?
        get() = getPosition()

    override val code: String?
        get() = getType()

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    open fun getType(): String? = type
    open fun setType(value: String?) { type = value }
    open fun setTitle3(value: String?) { titleText = value }
    open fun setDescription(value: String?) { description = value }
    open fun setSlug2(value: String?) { slugText = value }
    open fun setPosition(value: Int?) { position = value }
    open fun getTitle3(): String? = titleText
    open fun getDescription(): String? = description
    open fun getSlug2(): String? = slugText
    open fun getPosition(): Int? = position
    open fun getObjectives(): RealmList<ContentRef> = objectives
    open fun setObjectives(value: RealmList<ContentRef>) { objectives = value }
    open fun getInteractions(): RealmList<Profile> = interactions
    open fun setInteractions(value: RealmList<Profile>) { interactions = value }
}
