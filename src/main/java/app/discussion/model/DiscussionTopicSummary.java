/*
 * Read-only summary of a topic: count, visibility, range, title and description.
 */
package app.discussion.model;

import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

public interface DiscussionTopicSummary {
    Integer getCount();

    DiscussionTopicVisibility getVisibility();

    DiscussionRange getRange();

    String getDescription();

    String getTitle();
}
