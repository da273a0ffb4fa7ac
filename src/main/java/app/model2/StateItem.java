/*
 * Realm-stored pair of strings; getCode reads the name field and getState reads state.
 */
package app.model2;

import unitmodel.CraftExtra;

import io.realm.RealmObject;

public class StateItem extends RealmObject implements CraftExtra {
    public String name;
    public String state;

    @Override public String getCode() { return this.name; }
    @Override public String getState() { return this.state; }
}
