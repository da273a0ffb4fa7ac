/*
 * Holds a discussion topic's state and exposes it through DiscussionTopicSummary. The constructor
 * copies visibility, title and range as given and takes the description from the MessageBody's
 * text. It sets the count from the fileId of the attachment that q_2.F0 returns, or to null when
 * that result is null. The description and count stay public and mutable after construction.
 */
package app.discussion.topics;

import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility;

import messages.MessageBody;

import kotlin.collections.q_2;

import app.discussion.model.DiscussionRange;
import app.discussion.model.DiscussionTopicSummary;

import app.upload.AttachedFileInfo;

public final class DiscussionTopicState implements DiscussionTopicSummary {
    public final NullableIntPair bounds;
    public String description;
    public Integer score;
    public final String title;
    public final DiscussionTopicVisibility visibility;

    public DiscussionTopicState(DiscussionTopicVisibility discussionTopicVisibility, NullableIntPair nullableIntPair, String str, MessageBody messageBody) {
        kr.c_2.o(discussionTopicVisibility, "visibility");
        kr.c_2.o(str, "title");
        this.title = str;
        // Description is first set to empty and then overwritten with the message text further
        // down.
        this.description = "";
        this.visibility = discussionTopicVisibility;
        this.bounds = nullableIntPair;
        String str2 = messageBody.text;
        kr.c_2.o(str2, "<set-?>");
        this.description = str2;
        AttachedFileInfo attachedFileInfo = (AttachedFileInfo) q_2.F0(messageBody.attachments);
        this.score = attachedFileInfo != null ? attachedFileInfo.fileId : null;
    }

    @Override
    public final DiscussionTopicVisibility getVisibility() {
        return this.visibility;
    }

    @Override
    public final DiscussionRange getRange() {
        return this.bounds;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Integer getCount() {
        // The value returned here is the attachment file id stored in score, not a tally.
        return this.score;
    }
}
