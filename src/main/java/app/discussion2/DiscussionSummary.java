/*
 * Flattens a DiscussionTopic into an immutable summary where every nullable source value gets a
 * default: empty strings for text, 0 for numbers and public_ for visibility. The author name
 * prefers the full name and otherwise is built from the first and last names. isRecent is derived
 * from lastPostTime against a 30-day window. Equality and hashing use only id.
 */
package app.discussion2;

import android.os.Looper;

import authors.AuthorInfo;

import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

import io.TitledEntity;

import java.util.concurrent.TimeUnit;

import app.message.RecipientSources;

import strings.StringUtils;

import app.support.SupportUtils;

import app.discussion.model.DiscussionTopic;

public final class DiscussionSummary {
    public final int id;
    public final long lastPostTime;
    public final int replyCount;
    public final String title;
    public final long createdTime;
    public final DiscussionTopicVisibility visibility;
    public final String authorAvatarUrl;
    public final String authorName;
    public final boolean isRecent;
    public final String courseName;

    public DiscussionSummary(DiscussionTopic discussion) {
        kr.c_2.o(discussion, "discussion");
        this.id = discussion.getId();
        String title = discussion.getTitle();
        String courseName = "";
        // A null title becomes the empty string that courseName holds at this point, before
        // courseName may be replaced by the attachment name.
        this.title = title == null ? courseName : title;
        if (discussion.getUpdatedAt() == null) {
            discussion.getCreatedAt();
        }
        discussion.getBody();
        Long posterId = discussion.getPosterId();
        // A null posterId gives lastPostTime 0, which also makes isRecent false.
        this.lastPostTime = posterId != null ? posterId.longValue() : 0L;
        discussion.getSubtitle();
        Long viewCount = discussion.getViewCount();
        this.createdTime = viewCount != null ? viewCount.longValue() : 0L;
        AuthorInfo authorInfo = discussion.getAuthorInfo();
        if (authorInfo != null) {
            authorInfo.getId();
        }
        AuthorInfo authorInfo2 = discussion.getAuthorInfo();
        String firstName = authorInfo2 != null ? authorInfo2.getFirstName() : null;
        if (firstName == null) {
            firstName = "";
        }
        AuthorInfo authorInfo3 = discussion.getAuthorInfo();
        String lastName = authorInfo3 != null ? authorInfo3.getLastName() : null;
        if (lastName == null) {
            lastName = "";
        }
        AuthorInfo authorInfo4 = discussion.getAuthorInfo();
        String fullName = authorInfo4 != null ? authorInfo4.getFullName() : null;
        // The first and last names are used only when getFullName is null or there is no author
        // info; a missing part adds an empty string on its side of the " " separator.
        this.authorName = fullName == null ? StringUtils.concat(firstName, " ", lastName) : fullName;
        AuthorInfo authorInfo5 = discussion.getAuthorInfo();
        String avatarUrl = authorInfo5 != null ? authorInfo5.getAvatarUrl() : null;
        this.authorAvatarUrl = avatarUrl == null ? "" : avatarUrl;
        TitledEntity attachments = discussion.getAttachments();
        if (attachments != null) {
            attachments.getTitle();
        }
        TitledEntity attachments2 = discussion.getAttachments();
        if (attachments2 != null) {
            String name = attachments2.getName();
            // The course name comes from the attachments entity's name; with no attachments or a
            // null name it stays "".
            if (name != null) {
                courseName = name;
            }
        }
        this.courseName = courseName;
        DiscussionTopicVisibility visibility = discussion.getVisibility();
        this.visibility = visibility == null ? DiscussionTopicVisibility.public_ : visibility;
        RecipientSources category = discussion.getCategory();
        if (category != null) {
            SupportUtils.formatList(category);
        }
        Integer replyCount = discussion.getReplyCount();
        this.replyCount = replyCount != null ? replyCount.intValue() : 0;
        // Recent means lastPostTime, read as seconds, is later than the current time in seconds
        // minus 30 days (2,592,000 seconds); the int cast applies to that difference.
        this.isRecent = this.lastPostTime > (int) (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - TimeUnit.DAYS.toSeconds(30));
        kr.c_2.f(Looper.myLooper(), Looper.getMainLooper());
    }

    @Override
    public final boolean equals(Object obj) {
        // Only id is compared, so two summaries with the same topic id are equal even if their
        // titles or counts differ; hashCode returns id to match.
        return (obj instanceof DiscussionSummary) && this.id == ((DiscussionSummary) obj).id;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }
}
