package app.model2;

import app.unit.model.FileReply;
import app.unit.model.ReplyContent;

import io.realm.RealmObject;

public class LinkedItem extends RealmObject implements FileReply {
    public String title;
    public Long timestamp;

    public AssignmentReply link;

    /**
     * link is an AssignmentReply, which implements ReplyContent, so it is returned without a cast.
     */
    @Override
    public final ReplyContent getReply() {
        return this.link;
    }

    @Override
    public final String getFileName() {
        return this.title;
    }

    /**
     * The size is read from the timestamp field and may be null.
     */
    @Override
    public final Long getSize() {
        return this.timestamp;
    }
}
