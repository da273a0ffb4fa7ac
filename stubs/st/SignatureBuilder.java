// Stands in for kotlin-reflect's SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
// under the obfuscated name the code calls. The library's builder is not public, so this one keeps the same
// record itself: the parameters' types and qualifiers in call order, and the return type.
package st;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class SignatureBuilder {
    public final List<Pair<String, List<JavaTypeQualifiers>>> parameters = new ArrayList<>();
    public Pair<String, List<JavaTypeQualifiers>> returnType;

    public void addParameter(String type, TypeQualifiers... qualifiers) {
        parameters.add(new Pair<>(type, Arrays.asList(TypeQualifiers.unwrap(qualifiers))));
    }

    public void setReturnType(String type, TypeQualifiers... qualifiers) {
        returnType = new Pair<>(type, Arrays.asList(TypeQualifiers.unwrap(qualifiers)));
    }

    public void setReturnPrimitive(JvmPrimitiveType type) {
        returnType = new Pair<>(type.getDesc(), new ArrayList<>());
    }
}
