/*
 * Pairs a Path, created empty here, with a float position that is set by whatever code fills it.
 */
package recognition.shapes;

import android.graphics.Path;

public final class ShapeTemplate {
    public final Path path;
    public float position;

    public ShapeTemplate() {
        this.path = new Path();
    }
}
