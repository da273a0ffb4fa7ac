// Stands in for kotlin-reflect's JavaClassesTracker (kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker) under
// its obfuscated name: the same interface.
package kotlin.reflect.jvm.internal.impl.load.java;

public interface r extends JavaClassesTracker {
}
