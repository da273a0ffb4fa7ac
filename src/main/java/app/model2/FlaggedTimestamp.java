package app.model2;

import io.realm.RealmObject;

import model.UnitDelayAvailability;
import model.UnitPricing;

public class FlaggedTimestamp extends RealmObject implements UnitPricing, UnitDelayAvailability {
    public Boolean flag;
    public Long timestamp;

    /**
     * isFree reads flag and getPrice reads timestamp; both may be null.
     */
    @Override public final Boolean isFree() { return fetchFlag(); }
    @Override public final Long getPrice() { return fetchTimestamp(); }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    public Boolean fetchFlag() { return this.flag; }
    public Long fetchTimestamp() { return this.timestamp; }
}
