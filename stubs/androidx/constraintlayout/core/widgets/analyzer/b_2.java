// Stands in for constraintlayout-core's BasicMeasure.Measure under its obfuscated name: a/b the horizontal and
// vertical behaviours asked, c/d the dimensions asked, e/f the measured width and height, g the baseline, h whether
// there is one, i whether the measure changed anything, j the measure strategy.
package androidx.constraintlayout.core.widgets.analyzer;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public final class b_2 {
    public ConstraintWidget.DimensionBehaviour a;
    public ConstraintWidget.DimensionBehaviour b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;
    public boolean i;
    public int j;
}
