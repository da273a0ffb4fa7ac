/*
 * Read-only view of one discussion post, with setters for only the body and slug; boxed getters
 * may return null.
 */
package app.discussion.model;

import authors.AuthorInfo;
import io.TitledEntity;

public interface DiscussionPost {
    TitledEntity getAttachments();

    AuthorInfo getAuthorInfo();

    String getBody();

    String getContent();

    String getCreatedAt();

    int getId();

    Boolean isEdited();

    Long getParentId();

    Integer getReplyCount();

    Integer getScore();

    void setBody(String s);

    void setSlug(String s);

    String getUpdatedAt();

    Long getViewCount();
}
