// Stands in for kotlin-reflect's LazyJavaPackageScope (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors) under
// the name the merged lambdas give it: its resolver context and package fragment, and the metadata version it reads
// classes with. DispatchingLambda names it javaclasses.JavaPackageScope (import pointed here).
package javascope;

import javapackages.JavaPackageSource;
import kotlin.reflect.jvm.internal.impl.utils.DeserializationHelpersKt;
import metadata.MetadataVersion;
import resolve.ResolverContext;

public final class JavaPackageScope {
    /** The scopes' shared empty marker (kotlin-reflect keeps none; read and dropped by its one caller). */
    public static final Object CACHE = new Object();

    public final ResolverContext resolverContext;
    public final JavaPackageSource packageFragment;

    public JavaPackageScope(ResolverContext resolverContext, JavaPackageSource packageFragment) {
        this.resolverContext = resolverContext;
        this.packageFragment = packageFragment;
    }

    /** getJvmMetadataVersion: the version the deserialization components are configured with, or the default. */
    public static MetadataVersion getMetadataVersion(JavaPackageScope scope) {
        return new MetadataVersion(DeserializationHelpersKt.jvmMetadataVersionOrDefault(
                scope.resolverContext.source.deserializedResolver.resolver.getComponents().getConfiguration()));
    }
}
