// Stands in for a node-info helper under its obfuscated name (API 24's importance flag); hands on to AccessibilityNodeInfo.
package j;

import android.view.accessibility.AccessibilityNodeInfo;

public final class m_2 {
    private m_2() {
    }

    /** Marks the node as important for accessibility (API 24 and up). */
    public static void m(AccessibilityNodeInfo info) {
        info.setImportantForAccessibility(true);
    }
}
