package app.model2;

import app.unit.model.CodeHolder;
import app.unit.model.PairingStatus;
import app.unit.model.UnitDetails;

import io.realm.RealmObject;

public class Pairing extends RealmObject implements PairingStatus {
    public StateItem stateItem;
    public UnitDetailsDb itemGroup;

    /**
     * instanceof is false for null, so a missing state item or item group yields null rather than
     * throwing.
     */
    @Override public final CodeHolder getStatus() { return (this.stateItem instanceof CodeHolder) ? (CodeHolder) this.stateItem : null; }
    @Override public final UnitDetails getCompletionRules() { return (this.itemGroup instanceof UnitDetails) ? (UnitDetails) this.itemGroup : null; }
}
