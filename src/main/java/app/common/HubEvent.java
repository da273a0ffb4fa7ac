package app.common;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The named views of each shown screen (activity or fragment), keyed by the screen's class name. */
public final class HubEvent {
    public final HashMap<String, List<String>> viewsByScreen = new HashMap<>();

    public synchronized void recordViews(String screenName, ArrayList names) {
        viewsByScreen.put(screenName, names);
    }

    public synchronized void removeScreen(String screenName) {
        viewsByScreen.remove(screenName);
    }

    /** The resource entry names of the views under root that have an id, root first; null when root is null. */
    public static ArrayList collectViewNames(View root) {
        if (root == null) {
            return null;
        }
        ArrayList<String> names = new ArrayList<>();
        collect(root, names);
        return names;
    }

    private static void collect(View view, ArrayList<String> names) {
        int id = view.getId();
        if (id != View.NO_ID) {
            try {
                names.add(view.getResources().getResourceEntryName(id));
            } catch (Resources.NotFoundException ignored) {
                // an id made at run time has no name
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), names);
            }
        }
    }
}
