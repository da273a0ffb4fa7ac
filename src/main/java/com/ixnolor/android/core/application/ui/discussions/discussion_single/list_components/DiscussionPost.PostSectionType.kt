/*
 * Marks a section of a post as the topic or a comment.
 */
package com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components

enum class PostSectionType {
            Topic,
            Comment
        }
