// Stands in for constraintlayout-core's BasicMeasure.Measurer under its obfuscated name: b measures a widget into
// the measure.
package androidx.constraintlayout.core.widgets.analyzer;

import layout.Widget;

public interface o_2 {
    void b(Widget widget, b_2 measure);
}
