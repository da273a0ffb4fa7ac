// Stands in for kotlin-reflect's JavaClassFinder (kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder) under the
// name DispatchingLambda gives the resolver components' finder; DiscussionLambda reads it as runtimefinder.ClassFinder.
package finders;

import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder;
import runtimefinder.ClassFinder;

public class JavaClassLocator extends ClassFinder {
    public JavaClassLocator(JavaClassFinder finder) {
        super(finder);
    }
}
