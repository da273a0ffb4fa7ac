/*
 * Joins a status and completion rules: getStatus returns stateItem directly, while
 * getCompletionRules returns itemGroup only when it is a UnitDetails, otherwise null.
 */
package app.model2;

import app.unit.model.UnitDetails;

import io.realm.RealmObject;

import unitmodel.CraftExtra;
import unitmodel.Extra;

public class Pairing extends RealmObject implements Extra {
    public StateItem stateItem;
    public UnitDetailsDb itemGroup;

    @Override public final CraftExtra getStatus() { return this.stateItem; }
    @Override public final UnitDetails getCompletionRules() { return (this.itemGroup instanceof UnitDetails) ? (UnitDetails) this.itemGroup : null; }
}
