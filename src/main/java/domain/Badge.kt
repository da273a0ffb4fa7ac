package domain

/** What GamificationBadgeJson offers to its readers. */
interface Badge {
    val badgeName: String?
    val badgeType: String?
    val badgeCriteria: String?
    val badgeImage: String?
    val issuedOn: String?
    val issuedOnTimestamp: String?
}
