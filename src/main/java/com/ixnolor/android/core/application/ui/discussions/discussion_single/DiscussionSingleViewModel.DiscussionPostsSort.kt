/*
 * Two orders for the posts of one discussion: recent or most likes.
 */
package com.ixnolor.android.core.application.ui.discussions.discussion_single

enum class DiscussionPostsSort {
        Recent,
        MostLikes
    }
