package app.model2;

import app.unit.model.UnitUpdate2;

import io.realm.RealmObject;

/**
 * All fields are primitive, so getters never return null, and unset values read as 0.
 */
public class Counters extends RealmObject implements UnitUpdate2 {
    public int count;
    public int index;
    public long elapsed;

    @Override public final int getCount() { return this.count; }
    @Override public final int getIndex() { return this.index; }
    @Override public final long getTimestamp() { return this.elapsed; }
}
