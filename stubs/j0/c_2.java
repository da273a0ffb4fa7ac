// Stands in for AndroidX's AccessibilityDelegateCompat under its obfuscated name: d(view, info) is onInitializeAccessibilityNodeInfo, a the platform's default delegate.
package j0;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class c_2 extends AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    public void d(View host, k0.d_2 info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        d(host, new k0.d_2(info));
    }
}
