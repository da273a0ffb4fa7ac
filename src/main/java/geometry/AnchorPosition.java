package geometry;

/** Where an anchor view sits relative to the activity's content root: its left and top offsets and its width, in px. */
public final class AnchorPosition {

    public final int left;
    public final int top;
    public final int width;

    public AnchorPosition(int left, int top, int width) {
        this.left = left;
        this.top = top;
        this.width = width;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }
}
