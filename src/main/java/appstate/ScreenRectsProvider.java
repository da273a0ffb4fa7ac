package appstate;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.capture.ViewMatcher;
import capture.RectsProvider;

/**
 * The areas of an activity's window to hide in a screenshot: the on-screen bounds of every shown view that the
 * matcher picks (private views, text inputs and the like).
 */
public class ScreenRectsProvider implements RectsProvider {
    public final ViewMatcher matcher;

    public ScreenRectsProvider(ViewMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public List<Rect> getRects(Activity activity) {
        List<Rect> rects = new ArrayList<>();
        if (activity.getWindow() != null) {
            collect(activity.getWindow().getDecorView(), rects);
        }
        return rects;
    }

    private void collect(View view, List<Rect> rects) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (matcher.matches(view)) {
            Rect rect = new Rect();
            if (view.getGlobalVisibleRect(rect)) {
                rects.add(rect);
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), rects);
            }
        }
    }
}
