package app.model2;

import com.ixnolor.android.core.domain.entities.unit.AssignmentReplyType;

import app.unit.model.ReplyContent;
import io.TitledEntity;
import records.TitledRecord;

import io.realm.RealmObject;

/**
 * Reply content stored by Realm; typeName holds the name of an AssignmentReplyType constant.
 */
public class AssignmentReply extends RealmObject implements ReplyContent {
    public String typeName;
    public TitledRecord link;
    public String note;

    // Unknown or missing type names yield null.
    @Override
    public final AssignmentReplyType getReplyType() {
        // A null name is replaced with a string first, so valueOf is never handed null.
        try { return AssignmentReplyType.valueOf(fetchTypeName() != null ? fetchTypeName() : ""); } catch (Throwable ignored) { return null; }
    }

    @Override
    public final String getText() {
        return fetchNote();
    }

    @Override
    public final TitledEntity getFile() {
        // instanceof is false for null, so a missing record, or one that is not a TitledEntity,
        // yields null instead of throwing.
        return (fetchLink() instanceof TitledEntity) ? (TitledEntity) fetchLink() : null;
    }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    public TitledRecord fetchLink() { return this.link; }
    public String fetchNote() { return this.note; }
    public String fetchTypeName() { return this.typeName; }
    public void setNote(String value) { this.note = value; }
    public void setTypeName(String value) { this.typeName = value; }
}
