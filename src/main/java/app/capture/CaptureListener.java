package app.capture;

import android.view.View;

import java.util.ArrayList;

/** Finds the parts of a screen a capture must hide: adds the screen bounds of each matching view below the given one. */
public interface CaptureListener {
    void collectMatchingRects(View view, ArrayList list);
}
