/*
 * A MorphShape whose no-argument form uses Integer.MAX_VALUE as its corner radius.
 */
package app.morph;

public final class CircleShape extends MorphShape {
    public CircleShape() {
        super(Integer.MAX_VALUE);
    }

    public CircleShape(int cornerRadius) {
        super(cornerRadius);
    }
}
