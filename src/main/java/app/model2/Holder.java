package app.model2;

import app.unit.model.ExtraParamsModel;

import io.realm.RealmObject;

import model.ExtraParams;
import model.UnitInfo;

public class Holder extends RealmObject implements ExtraParamsModel, ExtraParams {
    public Course reference;

    /**
     * A null course reference, or one that is not a UnitInfo, yields null.
     */
    @Override public final UnitInfo getDetails() { return (fetchReference() instanceof UnitInfo) ? (UnitInfo) fetchReference() : null; }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    public Course fetchReference() { return this.reference; }
}
