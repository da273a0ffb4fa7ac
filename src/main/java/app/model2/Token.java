package app.model2;

import app.unit.model.TitleHolder;

import io.realm.RealmObject;

/**
 * getTitle returns the value field as stored, which may be null.
 */
public class Token extends RealmObject implements TitleHolder {
    public String value;

    @Override public final String getTitle() { return this.value; }
}
