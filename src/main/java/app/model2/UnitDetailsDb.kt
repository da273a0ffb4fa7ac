package app.model2

import app.unit.model.UnitDetails
import io.realm.RealmList
import io.realm.RealmObject

open class UnitDetailsDb : RealmObject(), UnitDetails {

    /**
     * map copies the Realm list into a new List on every read.
     */
    override val items: List<ContentRef>
        get() = objectives.map { it }

    override val children: List<Profile>
        get() = interactions.map { it }

    // code
    private var type: String? = null

    // title
    private var title: String? = null

    // url
    private var description: String? = null

    // slug
    private var slug: String? = null

    // order
    private var position: Int? = null

    private var objectives = RealmList<ContentRef>()

    private var interactions = RealmList<Profile>()

    override fun getTitle(): String? {
        return title
    }

    /**
     * getUrl is backed by the description field, and getCode by type; the field comments name the
     * getters.
     */
    override fun getUrl(): String? {
        return description
    }

    override fun getSlug(): String? {
        return slug
    }

    /**
     * getOrder is backed by position.
     */
    override fun getOrder(): Int? {
        return position
    }

    override fun getCode(): String? {
        return type
    }
}
