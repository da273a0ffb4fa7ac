package domain

/** What GamificationJson offers to its readers. */
interface Stats {
    val points: Int?
    val badgesCount: Int?
    val level: Int?
    val certificationsCount: Int?
    val badges: ArrayList<Badge>?
}
