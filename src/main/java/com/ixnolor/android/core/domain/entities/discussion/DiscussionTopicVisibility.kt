/*
 * Topic visibility values; name() of the first two includes the trailing underscore.
 */
package com.ixnolor.android.core.domain.entities.discussion

enum class DiscussionTopicVisibility {
    public_,
    private_,
    audience
}
