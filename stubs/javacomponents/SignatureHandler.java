// Stands in for kotlin-reflect's SignaturePropagator (kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator) under the name the merged lambdas give it: the same interface.
package javacomponents;

public interface SignatureHandler extends kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator {
}
