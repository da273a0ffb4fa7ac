package delegates;

import kotlin.reflect.KProperty;

import properties.PropertySetter;

/** A delegated property that is read and written through its delegate. */
public interface PropertyDelegate extends PropertySetter {
    Object getValue(Object owner, KProperty property);
}
