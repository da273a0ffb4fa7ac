package app.morph;

public final class RectShape extends MorphShape {
    /**
     * Protected on a final class, so only app.morph code can build it. The default radius is 0.
     */
    protected RectShape() {
        super(0);
    }

    protected RectShape(int cornerRadius) {
        super(cornerRadius);
    }
}
