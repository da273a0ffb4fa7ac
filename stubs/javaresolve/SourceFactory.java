// Stands in for kotlin-reflect's JavaSourceElementFactory (kotlin.reflect.jvm.internal.impl.load.java.sources) under the
// name DispatchingLambda gives it; DiscussionLambda reads the same factory as sources.SourceElementFactory.
package javaresolve;

public interface SourceFactory extends sources.SourceElementFactory {
}
