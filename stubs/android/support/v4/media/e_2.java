// Stands in for a captured pair under an obfuscated name: a morphing button (a) and the colour evaluator its tint animates with (b).
package android.support.v4.media;

public final class e_2 {
    public final Object a;
    public final Object b;

    public e_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
