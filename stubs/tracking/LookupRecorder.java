// Stands in for kotlin-reflect's LookupTracker (kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker) under the name the merged lambdas give it: the same interface.
package tracking;

public interface LookupRecorder extends kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker {
}
