package app.domain.gamification

import app.domain.Stats
import com.ixnolor.android.core.domain.entities.course.gamification.GamificationBadge
import io.realm.RealmList
import io.realm.RealmObject

public open class GamificationStats : RealmObject(), Stats {

    /**
     * Null means the value is absent, not zero.
     */
    var points: Int? = null
    var level: Int? = null
    var rank: Int? = null
    var streak: Int? = null
    var badges: RealmList<GamificationBadgeDb> = RealmList()

    override fun getPointsTotal(): Int? = points
    override fun getStreakDays(): Int? = streak
    override fun getRankValue(): Int? = rank
    override fun getLevelValue(): Int? = level
    /**
     * Each element is cast to GamificationBadge and copied into a new list, separate from the
     * RealmList.
     */
    override fun getBadgeList(): List<GamificationBadge> =
        badges.map { it as GamificationBadge }.toMutableList()
}
