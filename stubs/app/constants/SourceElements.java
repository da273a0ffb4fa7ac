// Stands in for kotlin-reflect's SourceElement (kotlin.reflect.jvm.internal.impl.descriptors.SourceElement) under the name
// the merged lambdas give it: its NO_SOURCE.
package app.constants;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

public final class SourceElements {
    public static final SourceElement NO_SOURCE = SourceElement.NO_SOURCE;

    private SourceElements() {
    }
}
