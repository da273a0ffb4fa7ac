/*
 * Base for button shapes; it holds one corner radius, fixed at construction.
 */
package app.morph;

public abstract class MorphShape {

    public final int cornerRadius;

    public MorphShape(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
