// Stands in for kotlin-reflect's LazyJavaPackageFragment (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors)
// under the name the merged lambdas give it: the Java package's fragment, by its name.
package javapackages;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public class JavaPackageSource {
    public final FqName fqName;

    public JavaPackageSource(FqName fqName) {
        this.fqName = fqName;
    }

    @Override
    public String toString() {
        return fqName.asString();
    }
}
