// Stands in for kotlin-reflect's TypeWithEnhancementKt (kotlin.reflect.jvm.internal.impl.types) under the name the code
// calls; hands on to it.
package typeutil;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;

public final class TypeEnhancements {
    private TypeEnhancements() {
    }

    /** The enhanced form kotlin-reflect keeps for the type, or null when it has none. */
    public static KotlinType enhancementOf(KotlinType type) {
        return TypeWithEnhancementKt.getEnhancement(type);
    }
}
