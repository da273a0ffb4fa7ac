// Stands in for kotlin-reflect's PropertyDescriptor (kotlin.reflect.jvm.internal.impl.descriptors) under the name the
// merged lambdas give it: holds kotlin-reflect's property.
package descriptorimpl;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.h_2;

public final class PropertyDescriptorModel implements NamedDescriptor {
    public final PropertyDescriptor property;

    public PropertyDescriptorModel(PropertyDescriptor property) {
        this.property = property;
    }

    @Override
    public h_2 getName() {
        return new h_2(property.getName());
    }
}
