package properties;

import kotlin.reflect.KProperty;

/** A delegated property that can be written. */
public interface PropertySetter {
    void setValue(Object value, KProperty property);
}
