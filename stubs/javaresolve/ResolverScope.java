// Stands in for kotlin-reflect's LazyJavaPackageFragment's context holder (kotlin.reflect.jvm.internal.impl.load.java.lazy
// .descriptors) under the name DispatchingLambda gives it: the resolver context (c) its package scope is made with.
package javaresolve;

import resolve.ResolverContext;

public final class ResolverScope {
    public final ResolverContext context;

    public ResolverScope(ResolverContext context) {
        this.context = context;
    }
}
