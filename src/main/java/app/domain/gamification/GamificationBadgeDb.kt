package app.domain.gamification

import domain.Badge
import io.realm.RealmObject

/**
 * A stored gamification badge (table GamificationBadgeDb). Its fields are read through the
 * realmGet$ accessors, which a managed object (its proxy) overrides to read its row.
 */
open class GamificationBadgeDb : RealmObject(), Badge {
    var badge_name: String? = null
    var badge_type: String? = null
    var badge_criteria: String? = null
    var badge_image: String? = null
    var issued_on: String? = null
    var issued_on_timestamp: String? = null

    open fun `realmGet$badge_name`(): String? = badge_name
    open fun `realmGet$badge_type`(): String? = badge_type
    open fun `realmGet$badge_criteria`(): String? = badge_criteria
    open fun `realmGet$badge_image`(): String? = badge_image
    open fun `realmGet$issued_on`(): String? = issued_on
    open fun `realmGet$issued_on_timestamp`(): String? = issued_on_timestamp

    override val badgeName: String? get() = `realmGet$badge_name`()
    override val badgeType: String? get() = `realmGet$badge_type`()
    override val badgeCriteria: String? get() = `realmGet$badge_criteria`()
    override val badgeImage: String? get() = `realmGet$badge_image`()
    override val issuedOn: String? get() = `realmGet$issued_on`()
    override val issuedOnTimestamp: String? get() = `realmGet$issued_on_timestamp`()
}
