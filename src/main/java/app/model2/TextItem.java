package app.model2;

import model.UnitCompatibility;

import io.realm.RealmObject;

/**
 * getValue exposes the text field, which is null until assigned.
 */
public class TextItem extends RealmObject implements UnitCompatibility {
    public String text;

    @Override public final String getValue() { return realmGet$text(); }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    public String realmGet$text() { return this.text; }
}
