package accessibility;

import android.graphics.Rect;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Takes a virtual item's description and bounds into its accessibility node. */
public final class DescriptionSink {
    public final AccessibilityNodeInfoCompat node;

    public DescriptionSink(AccessibilityNodeInfoCompat node) {
        this.node = node;
    }

    public void setDescription(CharSequence description) {
        node.setContentDescription(description);
    }

    public void setBounds(Rect bounds) {
        node.setBoundsInParent(bounds);
    }
}
