// Stands in for kotlin-reflect's property accessor under an invented name; hands on to kotlin-reflect's own.
package reflection;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

/**
 * getProperty and getContainer wrap anew on every call, so two results are never the same object,
 * unlike kotlin-reflect, whose accessor returns one KPropertyImpl and container.
 */
public final class PropertyAccessor {
    private final kotlin.reflect.jvm.internal.KPropertyImpl.Accessor<?, ?> accessor;

    public PropertyAccessor(kotlin.reflect.jvm.internal.KPropertyImpl.Accessor<?, ?> accessor) {
        this.accessor = accessor;
    }

    public Property getProperty() {
        return new Property(accessor.getProperty());
    }

    public boolean isBound() {
        return accessor.isBound();
    }

    public PropertyAccessorDescriptor getAccessorDescriptor() {
        return accessor.getDescriptor();
    }

    /** The property the accessor belongs to. */
    public static final class Property {
        private final kotlin.reflect.jvm.internal.KPropertyImpl<?> property;

        Property(kotlin.reflect.jvm.internal.KPropertyImpl<?> property) {
            this.property = property;
        }

        public PropertyDescriptor getDescriptor() {
            return property.getDescriptor();
        }

        public Object getBoundReceiver() {
            return property.getBoundReceiver();
        }

        public String getSignatureText() {
            return property.getSignature();
        }

        public DeclarationContainer getContainer() {
            return new DeclarationContainer(property.getContainer());
        }

        public Lazy<Field> getJavaField() {
            return LazyKt.lazy(property::getJavaField);
        }

        @Override
        public String toString() {
            return property.toString();
        }
    }
}
