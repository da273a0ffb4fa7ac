// Stands in for kotlin-reflect's RuntimeTypeMapper (kotlin.reflect.jvm.internal) under the name the merged lambdas give
// it: a function's JVM signature, handing on to it.
package reflection;

import descriptors.FunctionDeclaration;
import kotlin.reflect.jvm.internal.JvmFunctionSignature;
import kotlin.reflect.jvm.internal.RuntimeTypeMapper;

public final class SignatureUtils {
    private SignatureUtils() {
    }

    public static JvmFunctionSignature signatureOf(FunctionDeclaration function) {
        return RuntimeTypeMapper.INSTANCE.mapSignature(function.descriptor);
    }
}
