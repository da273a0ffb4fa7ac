// Stands in for kotlin-reflect's LazyJavaPackageScope.FindClassRequest under the name the merged lambdas give it: the
// class's name and, when known, its Java class.
package javascope;

import javastructure.JavaClassElement;
import kotlin.reflect.jvm.internal.impl.name.h_2;

public final class FindClassRequest {
    public final h_2 name;
    public final JavaClassElement javaClass;

    public FindClassRequest(h_2 name, JavaClassElement javaClass) {
        this.name = name;
        this.javaClass = javaClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FindClassRequest && name.equals(((FindClassRequest) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
