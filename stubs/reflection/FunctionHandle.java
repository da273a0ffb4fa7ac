// Stands in for kotlin-reflect's KFunctionImpl (kotlin.reflect.jvm.internal) under the name the merged lambdas give it: the
// container it is declared in and its JVM signature.
package reflection;

public final class FunctionHandle {
    public final DeclarationContainer container;
    public final String signature;

    public FunctionHandle(DeclarationContainer container, String signature) {
        this.container = container;
        this.signature = signature;
    }
}
