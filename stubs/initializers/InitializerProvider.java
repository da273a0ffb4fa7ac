// Stands in for kotlin-reflect's JavaPropertyInitializerEvaluator (kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator) under the name the merged lambdas give it: the same interface.
package initializers;

public interface InitializerProvider extends kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator {
}
