package app.discussion.model;

import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

import authors.AuthorInfo;
import io.TitledEntity;
import app.message.RecipientSources;

import java.util.ArrayList;

/**
 * Read and write view of a topic. Boxed results such as Boolean, Long and Integer may be null, so
 * check them before unboxing.
 */
public interface DiscussionTopic {
    TitledEntity getAttachments();

    AuthorInfo getAuthorInfo();

    String getBody();

    DiscussionTopicVisibility getVisibility();

    String getContent();

    String getCreatedAt();

    RecipientSources getCategory();

    int getId();

    Boolean isLocked();

    Long getParentId();

    DiscussionTopicChildren getPoster();

    Long getPosterId();

    /**
     * Raw list, so this interface does not fix the element type.
     */
    ArrayList getReplies();

    Integer getReplyCount();

    String getSubtitle();

    ArrayList getTags();

    String getTitle();

    String getUpdatedAt();

    Long getViewCount();

    void setAuthorName(String s);

    void setBody(String s);

    void setParentId(Long l);

    void setReplies(ArrayList arrayList);

    void setReplyCount(Integer num);

    void setSlug(String s);

    String getUrl();
}
