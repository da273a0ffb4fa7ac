// Stands in for kotlin-reflect's JavaTypeEnhancementState (kotlin.reflect.jvm.internal.impl.load.java) under its
// obfuscated name: holds kotlin-reflect's own state.
package kotlin.reflect.jvm.internal.impl.load.java;

public final class y_2 {
    public final JavaTypeEnhancementState state;

    public y_2(JavaTypeEnhancementState state) {
        this.state = state;
    }
}
