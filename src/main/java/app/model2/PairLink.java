package app.model2;

import app.unit.model.RangeItem;
import app.unit.model.TextValue;

import io.realm.RealmObject;

public class PairLink extends RealmObject implements RangeItem {
    public TextBlock first;
    public TextBlock second;

    /**
     * getFrom reads second and getTo reads first. A null block yields null.
     */
    @Override public final TextValue getFrom() { return (fetchSecond() instanceof TextValue) ? (TextValue) fetchSecond() : null; }
    @Override public final TextValue getTo() { return (fetchFirst() instanceof TextValue) ? (TextValue) fetchFirst() : null; }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    public TextBlock fetchSecond() { return this.second; }
    public TextBlock fetchFirst() { return this.first; }
}
