package sorting

import app.discussion2.DiscussionSummary

/** The discussion list's orders: newest first, most replies first, and ties by the newest id. */
object DiscussionComparators {
    @JvmField val defaultOrder: Comparator<DiscussionSummary> = compareByDescending { it.createdTime }
    @JvmField val filteredOrder: Comparator<DiscussionSummary> = compareByDescending { it.replyCount }
    @JvmField val tieBreaker: Comparator<DiscussionSummary> = compareByDescending { it.id }
}
