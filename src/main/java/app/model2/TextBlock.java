package app.model2;

import app.unit.model.TextValue;

import io.realm.RealmObject;

/**
 * getValue exposes the stored text, which is null until assigned.
 */
public class TextBlock extends RealmObject implements TextValue {
    public String text;

    @Override public final String getValue() { return this.text; }
}
