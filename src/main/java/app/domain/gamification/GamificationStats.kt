package app.domain.gamification

import app.domain.Stats
import domain.Badge
import io.realm.RealmList
import io.realm.RealmObject

public open class GamificationStats : RealmObject(), Stats {

    /**
     * Null means the value is absent, not zero.
     */
    open var points: Int? = null
    open var level: Int? = null
    open var rank: Int? = null
    open var streak: Int? = null
    open var badges: RealmList<GamificationBadgeDb> = RealmList()

    override fun getPointsTotal(): Int? = points
    override fun getStreakDays(): Int? = streak
    override fun getRankValue(): Int? = rank
    override fun getLevelValue(): Int? = level
    /**
     * Each element is cast to Badge and copied into a new list, separate from the
     * RealmList.
     */
    override fun getBadgeList(): List<Badge> =
        badges.map { it as Badge }.toMutableList()
}
