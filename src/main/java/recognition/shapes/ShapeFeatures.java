/*
 * Result of one shape match, holding counts, ratios, rotation and offset, ordered by grayCount
 * ascending.
 */
package recognition.shapes;

public final class ShapeFeatures implements Comparable {
    public int grayCount;
    public float score;
    public int leftCount;
    public int topCount;
    public int rightCount;
    public int bottomCount;
    public float length;
    public int rotation;
    public float offset;
    public float hitRatio;
    public float missRatio;

    @Override
    public final int compareTo(Object o) {
        ShapeFeatures other = (ShapeFeatures) o;
        // Only grayCount is compared, so two features with equal grayCount compare as 0 even when
        // their scores differ.
        if (other.grayCount > grayCount) {
            return -1;
        } else if (other.grayCount < grayCount) {
            return 1;
        } else {
            return 0;
        }
    }
}
