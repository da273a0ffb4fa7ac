package app.model2;

import app.unit.model.PricedItem;

import io.realm.RealmObject;

public class FlaggedTimestamp extends RealmObject implements PricedItem {
    public Boolean flag;
    public Long timestamp;

    /**
     * isFree reads flag and getPrice reads timestamp; both may be null.
     */
    @Override public final Boolean isFree() { return this.flag; }
    @Override public final Long getPrice() { return this.timestamp; }
}
