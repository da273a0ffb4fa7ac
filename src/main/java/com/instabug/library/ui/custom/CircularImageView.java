/*
 * Both constructors install an outline provider that clips drawing to an oval, so any image set
 * later is drawn round.
 */
package com.instabug.library.ui.custom;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/** The SDK's round image (sender avatars): an ImageView clipped to the circle inside its bounds. */
public class CircularImageView extends ImageView {
    public CircularImageView(Context context) {
        super(context);
        clipToCircle();
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipToCircle();
    }

    private void clipToCircle() {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval spans the full width and height, so a 100 by 60 view is clipped to an
                // ellipse, not a circle.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without this the outline only shapes shadows.
        setClipToOutline(true);
    }
}
