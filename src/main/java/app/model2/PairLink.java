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
    @Override public final TextValue getFrom() { return (this.second instanceof TextValue) ? (TextValue) this.second : null; }
    @Override public final TextValue getTo() { return (this.first instanceof TextValue) ? (TextValue) this.first : null; }
}
