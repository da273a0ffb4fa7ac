// Stands in for constraintlayout-core's ConstraintWidget (its size, behaviours, ratio and baseline) under the name
// the code calls.
package layout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public class Widget {
    public final ConstraintWidget.DimensionBehaviour[] dimensionBehaviours = {ConstraintWidget.DimensionBehaviour.FIXED, ConstraintWidget.DimensionBehaviour.FIXED};
    public float dimensionRatio;
    public final int[] resolvedMatchConstraintDefault = new int[2];
    public boolean hasBaseline;
    public int baselineDistance;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
