/*
 * Builds the view model for one discussion row, either from a topic or from a reply. Each nullable
 * source field is replaced by a default, so the adapter never sees a null string. Both
 * constructors strip line breaks from the body, take the full name or else join first and last
 * name for the author line, and copy attachment, ownership and edit-window data. The topic
 * constructor sets MAIN_TOPIC and a reply count; the reply constructor sets REPLY, depth, likes
 * and the reply's position within its group. Equality and hashing use only id.
 */
package app.discussion.list;

import android.os.Looper;

import app.discussion.model.DiscussionPost;
import app.discussion.model.DiscussionTopic;
import app.discussion.model.DiscussionTopicChildren;
import app.message.RecipientSources;
import app.support.SupportUtils;

import authors.AuthorInfo;

import util.TextTrimmer;

import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.ViewModelType;
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

import io.TitledEntity;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

public final class DiscussionPostItem {
    /**
     * Copied from the source's getBody value, or empty.
     */
    public final String authorName;
    public final String authorLine;
    /**
     * Copied from the source's getViewCount value, or 0. The adapter formats it as time-ago text.
     */
    public final long createdAt;
    /**
     * Copied from the author's role, or empty. The adapter passes it to the image loader.
     */
    public final String roleName;

    public final int id;
    public final boolean isOwn;

    /**
     * expired and canEdit are each true only while the current time is before the source's
     * parentId value. A null parentId makes both false.
     */
    public final boolean expired;
    /**
     * true for topics and false for replies.
     */
    public final boolean visible;
    public final boolean canEdit;
    public final String title;
    public final String body;
    /**
     * For topics, the override passed in or the topic's own count. Always 0 for replies.
     */
    public final int replyCount;
    /**
     * Always 0 for topics. For replies it is the score value, and non-zero marks a nested reply in
     * the adapter.
     */
    public final int depth;
    /**
     * index and count are a reply's position and its group size; the adapter draws the divider
     * when index equals count - 1. Both stay 0 for topics.
     */
    public int index;
    public int count;
    public final Integer attachmentId;
    /**
     * Copied from the attachment's name value. An empty string means there is no attachment, and
     * the adapter hides the attachment view.
     */
    public final String attachmentUrl;

    public final String attachmentName;
    public final ViewModelType viewModelType;
    /**
     * For replies, liked and likes come from isEdited and getReplyCount. Topics start at false and
     * 0.
     */
    public boolean liked;
    public int likes;
    public DiscussionTopicVisibility visibility;
    /**
     * Copied from the topic's or reply's getPoster value.
     */
    public DiscussionTopicChildren moderation;

    public DiscussionPostItem(
            DiscussionTopic discussionTopic,
            int currentUserId,
            Integer replyCount
    ) {
        // Main-thread comparison; the result is not used.
        Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());

        this.id = discussionTopic.getId();

        String title = discussionTopic.getTitle();

        // A null title becomes empty so the topic title text never receives null.
        if (title == null) {
            title = "";
        }

        this.title = title;
        String content = discussionTopic.getContent();

        // Content falls back to getUpdatedAt, and then to the empty string.
        if (content == null) {
            content = discussionTopic.getUpdatedAt();

            if (content == null) {
                content = "";
            }
        }

        // Matches the two-character pairs before the single characters, so "\r\n" is removed as
        // one match. For example, "a\r\nb" becomes "ab" with no space inserted.
        Pattern pattern = Pattern.compile("\\n\\r|\\r\\n|\\r|\\n");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");

        String strReplaceAll = pattern.matcher(content).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");

        this.body = strReplaceAll;
        String body = discussionTopic.getBody();

        if (body == null) {
            body = "";
        }

        this.authorName = body;

        Long allGroupId = discussionTopic.getPosterId();

        if (allGroupId != null) {
            allGroupId.longValue();
        }

        Long createdAt = discussionTopic.getViewCount();
        this.createdAt = createdAt != null ? createdAt.longValue() : 0L;

        this.depth = 0;
        AuthorInfo authorInfo = discussionTopic.getAuthorInfo();
        // A missing author gives id 0, so isOwn becomes true whenever currentUserId is also 0.
        int authorInfoId = authorInfo != null ? authorInfo.getId() : 0;
        String firstName;

        AuthorInfo authorInfo2 = discussionTopic.getAuthorInfo();

        if (authorInfo2 == null || (firstName = authorInfo2.getFirstName()) == null ) {
            firstName = "";
        }

        AuthorInfo authorInfo3 = discussionTopic.getAuthorInfo();
        String lastName;

        if ( authorInfo3 == null || (lastName = authorInfo3.getLastName()) == null ) {
            lastName = "";
        }

        AuthorInfo authorInfo4 = discussionTopic.getAuthorInfo();

        String fullName;

        // A non-null full name wins. Only when it is null are the first and last names, each
        // defaulted to empty, joined through StringUtils.join with a space.
        if (authorInfo4 == null || (fullName = authorInfo4.getFullName()) == null) {
            fullName = StringUtils.join(firstName, " ", lastName);
        }

        this.authorLine = fullName;

        AuthorInfo authorInfo5 = discussionTopic.getAuthorInfo();
        String role;

        if (authorInfo5 == null || (role = authorInfo5.getRole()) == null) {
            role = "";
        }

        this.roleName = role;

        TitledEntity attachments = discussionTopic.getAttachments();

        // null when the topic has no attachment entity.
        this.attachmentId = attachments != null ? attachments.getId() : null;
        TitledEntity title2 = discussionTopic.getAttachments();
        String attachmentTitle;

        // The attachment's title becomes the display name, and its name (below) becomes
        // attachmentUrl.
        if (title2 == null || (attachmentTitle = title2.getTitle()) == null) {
            attachmentTitle = "";
        }

        this.attachmentName = attachmentTitle;
        TitledEntity name = discussionTopic.getAttachments();
        String attachmentNameValue;

        if (name == null || (attachmentNameValue = name.getName()) == null) {
            attachmentNameValue = "";
        }

        this.attachmentUrl = attachmentNameValue;
        this.visibility = discussionTopic.getVisibility();
        this.moderation = discussionTopic.getPoster();

        RecipientSources category = discussionTopic.getCategory();

        if (category != null) {
            SupportUtils.formatList(category);
        }

        // A non-null override wins. Passing 5 gives 5 whatever the topic holds, while null with a
        // null topic count gives 0.
        Integer count = replyCount;
        if (count == null) {
            count = discussionTopic.getReplyCount();
        }
        this.replyCount = count != null ? count : 0;
        this.liked = false;
        this.likes = 0;
        this.isOwn = authorInfoId == currentUserId;

        Long allGroupId3 = discussionTopic.getParentId();
        // canEdit uses TextTrimmer.currentTimeMillis(), so it reflects the time this item was
        // built and is not recomputed later.
        this.canEdit = allGroupId3 != null ? TextTrimmer.currentTimeMillis() < allGroupId3 : false;

        Long allGroupId2 = discussionTopic.getParentId();
        this.expired = allGroupId2 != null ? TextTrimmer.currentTimeMillis() < allGroupId2 : false;

        this.visible = true;
        this.viewModelType = ViewModelType.MAIN_TOPIC;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares only id, matching hashCode, so an item with changed likes or body still equals
        // its older copy.
        return (o instanceof DiscussionPostItem) && id == ((DiscussionPostItem)o).id;
    }

    @Override
    public final int hashCode() {
        return id;
    }

    /**
     * Builds a reply row. position and itemCount locate it in its group for the divider check, and
     * currentUserId decides isOwn.
     */
    public DiscussionPostItem(
        DiscussionPost reply,
        int position,
        int itemCount,
        int currentUserId
    ) {
        Intrinsics.checkNotNullParameter(reply, "reply");
        // Main-thread comparison; the result is not used.
        Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
        this.id = reply.getId();
        String body = reply.getBody();

        if (body == null) {
            body = "";
        }

        this.authorName = body;
        String content = reply.getContent();

        if (content == null) {
            content = reply.getUpdatedAt();

            if (content == null) {
                content = "";
            }
        }

        Pattern pattern = Pattern.compile("\\n\\r|\\r\\n|\\r|\\n");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String strReplaceAll = pattern.matcher(content).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
        this.body = strReplaceAll;
        Long createdAt = reply.getViewCount();
        this.createdAt = createdAt != null ? createdAt.longValue() : 0L;
        Integer score = reply.getScore();
        // A null score gives depth 0, which the adapter treats as a top-level reply.
        this.depth = score != null ? score.intValue() : 0;
        AuthorInfo authorInfo = reply.getAuthorInfo();

        int authorInfoId = authorInfo != null ? authorInfo.getId() : 0;
        AuthorInfo authorInfo2 = reply.getAuthorInfo();
        String firstName = (authorInfo2 == null || (firstName = authorInfo2.getFirstName()) == null) ? "" : firstName;
        AuthorInfo authorInfo3 = reply.getAuthorInfo();
        String lastName = (authorInfo3 == null || (lastName = authorInfo3.getLastName()) == null) ? "" : lastName;
        AuthorInfo authorInfo4 = reply.getAuthorInfo();
        String fullName = (authorInfo4 == null || (fullName = authorInfo4.getFullName()) == null) ? StringUtils.join(firstName, " ", lastName) : fullName;
        this.authorLine = fullName;
        AuthorInfo authorInfo5 = reply.getAuthorInfo();
        String role = (authorInfo5 == null || (role = authorInfo5.getRole()) == null) ? "" : role;
        this.roleName = role;
        TitledEntity attachments = reply.getAttachments();
        this.attachmentId = attachments != null ? attachments.getId() : null;
        TitledEntity title = reply.getAttachments();
        String attachmentTitle = (title == null || (attachmentTitle = title.getTitle()) == null) ? "" : attachmentTitle;
        this.attachmentName = attachmentTitle;
        TitledEntity name = reply.getAttachments();
        String attachmentName = (name == null || (attachmentName = name.getName()) == null) ? "" : attachmentName;
        this.attachmentUrl = attachmentName;

        Boolean edited = reply.isEdited();
        // liked is read from isEdited, and a null value counts as false.
        this.liked = edited != null ? edited.booleanValue() : false;
        Integer replyCount = reply.getReplyCount();

        // likes is read from getReplyCount, and null gives 0.
        this.likes = replyCount != null ? replyCount : 0;
        this.isOwn = authorInfoId == currentUserId;

        Long parentId = reply.getParentId();

        this.canEdit = parentId != null ? TextTrimmer.currentTimeMillis() < parentId : false;
        Long parentId2 = reply.getParentId();

        this.expired = parentId2 != null && TextTrimmer.currentTimeMillis() < parentId2;
        // Replies carry no title or reply count of their own and are not marked visible.
        this.title = "";
        this.replyCount = 0;
        this.visible = false;
        this.index = position;
        this.count = itemCount;
        this.viewModelType = ViewModelType.REPLY;
    }
}
