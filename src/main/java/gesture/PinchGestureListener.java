/*
 * Records each pinch as a "PINCH" gesture at the detector's focus point when it begins; returning
 * true lets the detector go on with the scale gesture.
 */
package gesture;

import android.view.ScaleGestureDetector;

public final class PinchGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final GestureTracker owner;

    public PinchGestureListener(GestureTracker owner) {
        this.owner = owner;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        owner.locateAndRecord("PINCH", detector.getFocusX(), detector.getFocusY());
        return true;
    }
}
