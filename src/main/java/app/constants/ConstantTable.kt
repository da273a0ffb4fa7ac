/*
 * Holds one fixed map from singleton keys to small integer codes, where several keys share a code.
 */
package app.constants

object ConstantTable {
    val lookup: Map<Any, Int> = mapOf(
        DiscussionAudienceOptionsDbColumnInfo to 0,
        AudienceDbColumnInfo to 0,
        GamificationBadgeDbColumnInfo to 1,
        DiscussionAudienceOptionsDbRealmProxy to 1,
        DiscussionDbColumnInfo to 2
    )
}
