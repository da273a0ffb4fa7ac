/*
 * Scales and centers a copy of a Path into the 28x28 BOUNDS box while keeping its aspect ratio;
 * the caller's path is not changed.
 */
package recognition.shapes;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public abstract class PathNormalizer {

    public static final RectF BOUNDS = new RectF(0, 0, 28, 28);

    public static Path normalize(Path path) {
        path = new Path(path);
        RectF rect = new RectF();
        path.computeBounds(rect, true);

        Matrix normalizeMatrix = new Matrix();
        // CENTER uses one scale for both axes: bounds of 100x50 scale by 0.28 to 28x14, shifted 7
        // units down so the result sits centered.
        normalizeMatrix.setRectToRect(rect, BOUNDS, Matrix.ScaleToFit.CENTER);

        path.transform(normalizeMatrix);
        return path;
    }
}
