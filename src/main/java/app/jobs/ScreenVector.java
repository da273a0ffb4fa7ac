/*
 * Holds an id and an (x, y) offset and orders vectors by length, shortest first.
 */
package app.jobs;

public final class ScreenVector implements Comparable {
    public final float x;
    public final float y;
    public final String id;

    public ScreenVector(String id, float xOffset, float yOffset) {
        this.id = id;
        y = yOffset;
        x = xOffset;
    }

    public final float length() {
        // For x = 3 and y = 4 this gives 5.
        return (float) Math.sqrt(x * x + y * y);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public final int compareTo(Object o) {
        ScreenVector other = (ScreenVector) o;
        // Vectors of equal length compare as 0, whatever their ids.
        return Float.compare(length(), other.length());
    }
}
