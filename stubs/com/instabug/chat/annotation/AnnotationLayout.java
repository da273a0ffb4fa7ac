// Stands in for the reporting SDK's annotation layout (the view that holds a screenshot being annotated): a runs an action on the layout's UI thread once its callback fires.
package com.instabug.chat.annotation;

import android.content.Context;
import android.widget.FrameLayout;

public class AnnotationLayout extends FrameLayout {
    public AnnotationLayout(Context context) {
        super(context);
    }

    /** Posts the action to the layout, so it runs on the UI thread after the current layout pass. */
    public static void a(AnnotationLayout layout, Runnable action) {
        layout.post(action);
    }
}
