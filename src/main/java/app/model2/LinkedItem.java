/*
 * Realm-stored assignment that serves both Assignment interfaces it implements, reporting its
 * stored title as the file name and its stored timestamp as the size, and handing out its linked
 * reply.
 */
package app.model2;

import app.unit.model.FileReply;
import app.unit.model.ReplyContent;

import io.realm.RealmObject;

import model.Assignment;

public class LinkedItem extends RealmObject implements app.unit.model.Assignment, Assignment {
    public String title;
    public Long timestamp;

    public AssignmentReply link;

    /**
     * Returns the stored AssignmentReply itself, so the reply's type, text and file come from that
     * object's own fields; null when no link is set.
     */
    @Override
    public final ReplyContent getReply() {
        return fetchLink();
    }

    @Override
    public final String getFileName() {
        return fetchTitle();
    }

    /**
     * The timestamp field is passed through unchanged as the size, null included.
     */
    @Override
    public final Long getSize() {
        return fetchTimestamp();
    }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    public AssignmentReply fetchLink() { return this.link; }
    public String fetchTitle() { return this.title; }
    public Long fetchTimestamp() { return this.timestamp; }
    public void setLink(AssignmentReply value) { this.link = value; }
}
