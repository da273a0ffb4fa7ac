/*
 * Realm-stored answer option. getPosition and isSelected read order and enabled through fetch
 * accessors, label, key and value are returned directly, and setValue writes value through
 * setValue2. label has no setter here.
 */
package app.model2;

import app.unit.model.AnswerOption;

import io.realm.RealmObject;

public class KeyValueEntry extends RealmObject implements AnswerOption {
    public String key;
    public Integer order;
    public String label;
    public String value;
    public Boolean enabled;

    /**
     * A new entry starts with key and value as empty strings rather than null, so getKey and
     * getValue return non-null until a setter stores null.
     */
    public KeyValueEntry() {
        this.key = "";
        this.value = "";
    }

    @Override public final Integer getPosition() { return fetchOrder(); }
    @Override public final Boolean isSelected() { return fetchEnabled(); }
    @Override public String getLabel() { return this.label; }
    @Override public String getKey() { return this.key; }
    @Override public String getValue() { return this.value; }
    @Override public final void setValue(String value) { setValue2(value); }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    public Integer fetchOrder() { return this.order; }
    public Boolean fetchEnabled() { return this.enabled; }
    public void setKey(String value) { this.key = value; }
    public void setValue2(String value) { this.value = value; }
}
