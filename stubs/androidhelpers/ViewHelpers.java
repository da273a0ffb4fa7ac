// Stands in for small AndroidX helpers (view visibility and size, accessibility, layout direction) that the code calls as
// kotlin.collections.c0_2's: outside kotlin.*, which loads outside Robolectric's sandbox.
package androidhelpers;

import android.app.ActivityThread;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import java.util.Locale;

public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** True when the layout direction of the default locale is right to left. */
    public static boolean v() {
        // As TextUtils.getLayoutDirectionFromLocale does, without its system-property lookup (which fails under Robolectric).
        String name = Locale.getDefault().getDisplayName(Locale.getDefault());
        byte direction = name.isEmpty() ? Character.DIRECTIONALITY_LEFT_TO_RIGHT : Character.getDirectionality(name.charAt(0));
        return direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT || direction == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }

    private static AccessibilityManager accessibility() {
        Context context = ActivityThread.currentApplication();
        return context == null ? null : (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** True when a screen reader (touch exploration) is on. */
    public static boolean w() {
        AccessibilityManager manager = accessibility();
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** Announces the text to the screen reader, when one is on. */
    public static void H(String text) {
        AccessibilityManager manager = accessibility();
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.getText().add(text);
        manager.sendAccessibilityEvent(event);
    }

    /** Takes the view (a web view before it is destroyed, an overlay) out of its parent. */
    public static void B(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public static void K(View view, boolean visible, boolean gone) {
        view.setVisibility(visible ? View.VISIBLE : gone ? View.GONE : View.INVISIBLE);
    }

    public static int r(View view) {
        return view.getHeight();
    }

    public static int s(View view) {
        return view.getPaddingTop() + view.getPaddingBottom();
    }
}
