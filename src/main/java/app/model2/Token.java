package app.model2;

import unitmodel.Craft;

import io.realm.RealmObject;

/**
 * getTitle returns the value field as stored, which may be null.
 */
public class Token extends RealmObject implements Craft {
    public String value;

    @Override public final String getTitle() { return fetchValue(); }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    public String fetchValue() { return this.value; }
}
