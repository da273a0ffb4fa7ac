// Stands in for kotlin-reflect's TypeProjection (kotlin.reflect.jvm.internal.impl.types.TypeProjection) under its
// obfuscated name: the same interface, its getters under the short names that the callers use.
package kotlin.reflect.jvm.internal.impl.types;

public interface a1_2 extends TypeProjection {
    /** getType: the projected type. */
    default KotlinType a() {
        return getType();
    }

    /** getProjectionKind: in, out or invariant. */
    default Variance b() {
        return getProjectionKind();
    }

    /** isStarProjection. */
    default boolean d() {
        return isStarProjection();
    }
}
