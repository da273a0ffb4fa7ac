// Stands in for AndroidX's AccessibilityActionCompat under its obfuscated name (an action id and its label); hands on to it.
package k0;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class c_2 {
    public final AccessibilityNodeInfoCompat.AccessibilityActionCompat action;

    public c_2(int id, CharSequence label) {
        action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(id, label);
    }
}
