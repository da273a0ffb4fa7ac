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

    @Override public final int getCount() { return getId(); }
    @Override public final int getIndex() { return getFirstNumber(); }
    @Override public final long getTimestamp() { return getFirstLong(); }

    // Accessors of the stored fields, which a managed object (its proxy) reads through its row.
    public int getId() { return this.count; }
    public int getFirstNumber() { return this.index; }
    public long getFirstLong() { return this.elapsed; }
}
