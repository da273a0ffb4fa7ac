package app.model2;

import app.unit.model.AnswerGroup;
import app.unit.model.AnswerList;

import io.realm.RealmObject;

public class ParentLink extends RealmObject implements AnswerGroup {
    public AnswersDb parent;
    /**
     * id is primitive, so getId returns 0 when unset.
     */
    public int id;

    /**
     * A null parent, or one that is not an AnswerList, yields null.
     */
    @Override public final AnswerList getBody() { return (fetchParent() instanceof AnswerList) ? (AnswerList) fetchParent() : null; }
    @Override public int getId() { return this.id; }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    public AnswersDb fetchParent() { return this.parent; }
}
