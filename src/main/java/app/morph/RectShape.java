/*
 * A MorphShape subclass that StyleEvaluator keeps distinct from CircleShape when it blends radii.
 */
package app.morph;

public final class RectShape extends MorphShape {
    /** The default radius is 0. */
    public RectShape() {
        super(0);
    }

    public RectShape(int cornerRadius) {
        super(cornerRadius);
    }
}
