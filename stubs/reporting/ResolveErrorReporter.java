// Stands in for kotlin-reflect's ErrorReporter (kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter) under the name the merged lambdas give it: the same interface.
package reporting;

public interface ResolveErrorReporter extends kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter {
}
