// Stands in for AndroidX's AccessibilityNodeInfoCompat under its obfuscated name (a the platform node, n its description, b an action); hands on to it.
package k0;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class d_2 {
    public final AccessibilityNodeInfoCompat compat;
    public final AccessibilityNodeInfo a;

    public d_2(AccessibilityNodeInfoCompat compat) {
        this.compat = compat;
        this.a = compat.unwrap();
    }

    public void n(CharSequence description) {
        compat.setContentDescription(description);
    }

    public void b(c_2 action) {
        compat.addAction(action.action);
    }
}
