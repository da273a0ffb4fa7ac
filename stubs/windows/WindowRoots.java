// Stands in for reads of android.view.WindowManagerGlobal (hidden platform class): its private lists of the window
// root views (mRoots, each a ViewRootImpl whose view is mView) and their layout params (mParams), read by reflection.
package windows;

import android.util.Pair;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class WindowRoots {
    private WindowRoots() {
    }

    /** Each root view the process shows now with its layout params, bottom window first; empty when they can't be read. */
    public static List<Pair<View, WindowManager.LayoutParams>> read() {
        ArrayList<Pair<View, WindowManager.LayoutParams>> result = new ArrayList<>();
        try {
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = globalClass.getMethod("getInstance");
            Object global = getInstance.invoke(null);
            Field rootsField = globalClass.getDeclaredField("mRoots");
            rootsField.setAccessible(true);
            Field paramsField = globalClass.getDeclaredField("mParams");
            paramsField.setAccessible(true);
            List<?> roots = (List<?>) rootsField.get(global);
            List<?> params = (List<?>) paramsField.get(global);
            if (roots == null || params == null) {
                return result;
            }
            for (int i = 0; i < roots.size() && i < params.size(); i++) {
                Object root = roots.get(i);
                Field viewField = root.getClass().getDeclaredField("mView");
                viewField.setAccessible(true);
                View view = (View) viewField.get(root);
                if (view != null) {
                    result.add(new Pair<>(view, (WindowManager.LayoutParams) params.get(i)));
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            result.clear();
        }
        return result;
    }
}
