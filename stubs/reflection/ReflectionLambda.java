// Stands in for kotlin-reflect's small formatting lambdas under the name the merged lambdas give them: a function as
// KDeclarationContainerImpl lists it in its not-resolved error (its debug text and JVM signature), and an annotation
// argument as its toString shows it (name=value, arrays by their elements).
package reflection;

import descriptors.FunctionDeclaration;
import java.util.Arrays;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;

public final class ReflectionLambda {
    public static final Function1<Object, CharSequence> FUNCTION_DESCRIBER = function -> {
        FunctionDeclaration declaration = (FunctionDeclaration) function;
        return DescriptorRenderer.DEBUG_TEXT.render(declaration.descriptor) + " | "
                + SignatureUtils.signatureOf(declaration).asString();
    };

    public static final Function1<Object, CharSequence> ENTRY_DESCRIBER = entry -> {
        Map.Entry argument = (Map.Entry) entry;
        Object value = argument.getValue();
        String text;
        if (value instanceof boolean[]) text = Arrays.toString((boolean[]) value);
        else if (value instanceof char[]) text = Arrays.toString((char[]) value);
        else if (value instanceof byte[]) text = Arrays.toString((byte[]) value);
        else if (value instanceof short[]) text = Arrays.toString((short[]) value);
        else if (value instanceof int[]) text = Arrays.toString((int[]) value);
        else if (value instanceof float[]) text = Arrays.toString((float[]) value);
        else if (value instanceof long[]) text = Arrays.toString((long[]) value);
        else if (value instanceof double[]) text = Arrays.toString((double[]) value);
        else if (value instanceof Object[]) text = Arrays.toString((Object[]) value);
        else text = String.valueOf(value);
        return argument.getKey() + "=" + text;
    };

    private ReflectionLambda() {
    }
}
