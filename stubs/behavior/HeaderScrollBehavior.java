// Stands in for material's HeaderBehavior (package-private in material 1.4.0) and the fling-end steps of
// AppBarLayout.BaseBehavior, which the app calls from outside their package: it wraps the real behavior and hands on
// to it by reflection. scroller is the behavior's fling scroller as it stands when the wrapper is made.
package behavior;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class HeaderScrollBehavior {
    private static final String HEADER_BEHAVIOR = "com.google.android.material.appbar.HeaderBehavior";
    private static final String BASE_BEHAVIOR = "com.google.android.material.appbar.AppBarLayout$BaseBehavior";

    public final CoordinatorLayout.Behavior<?> behavior;
    public final OverScroller scroller;

    public HeaderScrollBehavior(CoordinatorLayout.Behavior<?> behavior) {
        this.behavior = behavior;
        try {
            Field field = Class.forName(HEADER_BEHAVIOR).getDeclaredField("scroller");
            field.setAccessible(true);
            this.scroller = (OverScroller) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** HeaderBehavior.setHeaderTopBottomOffset: moves the header to the offset; returns how far it moved. */
    public int setHeaderOffset(CoordinatorLayout parent, View header, int offset) {
        return (Integer) call(HEADER_BEHAVIOR, behavior, "setHeaderTopBottomOffset",
                new Class<?>[]{CoordinatorLayout.class, View.class, int.class}, parent, header, offset);
    }

    /** HeaderBehavior.onFlingFinished (for an app bar: snaps it to the nearest child edge). */
    public void onFlingFinished(CoordinatorLayout parent, View layout) {
        call(HEADER_BEHAVIOR, behavior, "onFlingFinished", new Class<?>[]{CoordinatorLayout.class, View.class}, parent, layout);
    }

    /** AppBarLayout.BaseBehavior.findFirstScrollingChild: the first child of the parent that scrolls. */
    public View findFirstScrollingChild(CoordinatorLayout parent) {
        return (View) call(BASE_BEHAVIOR, behavior, "findFirstScrollingChild", new Class<?>[]{CoordinatorLayout.class}, parent);
    }

    /** AppBarLayout.shouldLift: whether the app bar lifts over the scrolling child. */
    public static boolean shouldLift(AppBarLayout layout, View scrollingChild) {
        return (Boolean) call(AppBarLayout.class.getName(), layout, "shouldLift", new Class<?>[]{View.class}, scrollingChild);
    }

    /** AppBarLayout.setLiftedState: lifts or lowers the app bar; returns whether that changed it. */
    public static boolean setLiftedState(AppBarLayout layout, boolean lifted) {
        return (Boolean) call(AppBarLayout.class.getName(), layout, "setLiftedState", new Class<?>[]{boolean.class}, lifted);
    }

    private static Object call(String className, Object target, String name, Class<?>[] types, Object... args) {
        try {
            Method method = Class.forName(className).getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
