/*
 * Contract for a discussion topic: its text, author, category, visibility, poster and counters,
 * plus setters for a few of them. The replies come from getReplies as a raw list whose elements
 * the one default method, getPostGroups, treats as DiscussionPost. That method walks the replies
 * once, in list order, and turns them into one level of groups keyed by reply id. Every other
 * member has to be supplied by an implementing class.
 */
package app.discussion.model;

import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

import authors.AuthorInfo;
import io.TitledEntity;
import app.message.RecipientSources;

import java.util.ArrayList;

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

    /**
     * The replies in groups, in reply order: each reply that answers no other reply of the topic
     * starts a group, and each reply to it (its parent id, getScore, is that reply's id) joins the group.
     */
    default java.util.List<java.util.List<DiscussionPost>> getPostGroups() {
        // Insertion order keeps groups in the order in which their first reply appears. Example:
        // ids 1, 2, 3, 4 with getScore null, 1, 2, 1 give [[1, 2, 4], [3]], because 3's parent, 2,
        // is not a group key.
        java.util.LinkedHashMap<Long, java.util.List<DiscussionPost>> groups = new java.util.LinkedHashMap<>();
        ArrayList replies = getReplies();
        // With no replies the result is an empty list, not null.
        if (replies != null) {
            for (Object reply : replies) {
                // An element that is not a DiscussionPost throws ClassCastException here.
                DiscussionPost post = (DiscussionPost) reply;
                Integer parentId = post.getScore();
                // Only group starters are keys, so a reply to a reply, or one listed before its
                // parent, starts its own group.
                if (parentId != null && groups.containsKey(parentId.longValue())) {
                    groups.get(parentId.longValue()).add(post);
                } else {
                    java.util.List<DiscussionPost> group = new ArrayList<>();
                    group.add(post);
                    // Keyed by the reply's own id; a repeated id replaces the earlier group's list
                    // but keeps its place in the order.
                    groups.put((long) post.getId(), group);
                }
            }
        }
        return new ArrayList<>(groups.values());
    }
}
