// Reaches AndroidX's ComplexColorCompat factory for a plain color (package-private there) for the code's own copy of
// TypedArrayUtils.getNamedComplexColor.
package androidx.core.content.res;

public final class ComplexColors {
    private ComplexColors() {
    }

    public static ComplexColorCompat fromColor(int color) {
        return ComplexColorCompat.from(color);
    }
}
