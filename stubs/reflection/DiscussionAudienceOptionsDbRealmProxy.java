// Stands in for kotlin-reflect's KTypeImpl lambdas under the obfuscated name R8 gave them here (kind 0: the Java type's
// parameterized type arguments, handing on to kotlin-reflect's getParameterizedTypeArguments).
package reflection;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

public final class DiscussionAudienceOptionsDbRealmProxy implements Function0<Object> {
    public final DiscussionDbColumnInfo type;
    public final int kind;

    public DiscussionAudienceOptionsDbRealmProxy(DiscussionDbColumnInfo type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        java.lang.reflect.Type javaType = type.getJavaType();
        if (javaType == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return ReflectClassUtilKt.getParameterizedTypeArguments(javaType);
    }
}
