package prefs;


/**
 * One of the SDK's settings, kept in its preferences file under a key; before a value is stored, and
 * while the SDK has no context, it reads as its default.
 */
public final class SettingValue extends PreferenceDelegate {

    public SettingValue(String key, Object defaultValue) {
        super(null, key, defaultValue);
    }

    /** For callers that hold the property under a type other than KProperty; the property is not read. */
    public Object getValue(Object owner, Object property) {
        return getValue(owner, (kotlin.reflect.KProperty) null);
    }

    public void setValue(Object value, Object property) {
        putValue(value);
    }
}
