// Stands in for the kotlin-reflect lambda capture that holds a built-in class's name (fqName) under the name the merged
// lambdas give it.
package javacomponents;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class FqNameHolder {
    public final FqName fqName;

    public FqNameHolder(FqName fqName) {
        this.fqName = fqName;
    }
}
