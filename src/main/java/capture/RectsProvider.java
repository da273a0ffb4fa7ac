package capture;

import android.app.Activity;
import android.graphics.Rect;

import java.util.List;

/** Gives the screen areas of an activity that a screenshot must hide. */
public interface RectsProvider {
    List<Rect> getRects(Activity activity);
}
