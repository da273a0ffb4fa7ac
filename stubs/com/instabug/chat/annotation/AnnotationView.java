// Stands in for the reporting SDK's annotation view (the canvas on which a screenshot is marked up): the members MultiGestureListener's double tap calls.
package com.instabug.chat.annotation;

import android.content.Context;
import android.view.View;

public class AnnotationView extends View {
    /** The shape selected on the canvas, or null. */
    public static o_2 g0;
    /** The undo state of the drawing. */
    public p_2 T;
    /** How many counted shapes (shapes.CountedShape) are on the canvas. */
    public int f0;

    public AnnotationView(Context context) {
        super(context);
        T = new p_2();
    }

    /** Called after the counted shapes' number changed. */
    public void j() {
        invalidate();
    }

    /** Called after the drawing changed. */
    public void n() {
        invalidate();
    }
}
