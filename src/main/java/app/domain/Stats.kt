// What the stored gamification stats offer to their readers.
package app.domain

import domain.Badge

interface Stats {
    fun getPointsTotal(): Int?
    fun getStreakDays(): Int?
    fun getRankValue(): Int?
    fun getLevelValue(): Int?
    fun getBadgeList(): List<Badge>
}
