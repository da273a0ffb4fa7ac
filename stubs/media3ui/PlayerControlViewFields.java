// Reads media3-ui's PlayerControlView state that the library keeps private (its settings window, margin, button,
// adapters, the settings list's sub-texts and its visibility listeners) and runs its private settings-window and full-screen steps, by
// reflection, for the copied control-view lambdas that reach into the real view.
package media3ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PlayerControlViewFields {
    private PlayerControlViewFields() {
    }

    private static Object read(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(PlayerControlView view, String name, Class<?>[] types, Object... args) {
        try {
            Method method = PlayerControlView.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(view, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static PopupWindow settingsWindow(PlayerControlView view) {
        return (PopupWindow) read(view, PlayerControlView.class, "settingsWindow");
    }

    /** The view's visibility listeners, the list itself (it iterates over a snapshot). */
    public static java.util.concurrent.CopyOnWriteArrayList visibilityListeners(PlayerControlView view) {
        return (java.util.concurrent.CopyOnWriteArrayList) read(view, PlayerControlView.class, "visibilityListeners");
    }

    public static int settingsWindowMargin(PlayerControlView view) {
        return (Integer) read(view, PlayerControlView.class, "settingsWindowMargin");
    }

    public static View settingsButton(PlayerControlView view) {
        return (View) read(view, PlayerControlView.class, "settingsButton");
    }

    public static RecyclerView.Adapter playbackSpeedAdapter(PlayerControlView view) {
        return (RecyclerView.Adapter) read(view, PlayerControlView.class, "playbackSpeedAdapter");
    }

    public static RecyclerView.Adapter audioTrackAdapter(PlayerControlView view) {
        return (RecyclerView.Adapter) read(view, PlayerControlView.class, "audioTrackSelectionAdapter");
    }

    /** The settings list's sub-texts (the array itself, so a write shows at the next bind). */
    public static String[] settingsSubTexts(PlayerControlView view) {
        Object adapter = read(view, PlayerControlView.class, "settingsAdapter");
        return (String[]) read(adapter, adapter.getClass(), "subTexts");
    }

    public static void updateSettingsWindowSize(PlayerControlView view) {
        call(view, "updateSettingsWindowSize", new Class<?>[0]);
    }

    public static void displaySettingsWindow(PlayerControlView view, RecyclerView.Adapter adapter, View anchor) {
        call(view, "displaySettingsWindow", new Class<?>[]{RecyclerView.Adapter.class, View.class}, adapter, anchor);
    }

    public static void onFullScreenButtonClicked(PlayerControlView view, View button) {
        call(view, "onFullScreenButtonClicked", new Class<?>[]{View.class}, button);
    }
}
