/*
 * Accessibility delegate for one form field: once the wrapped delegate has filled in the node, it
 * adds that field's hint, taken from a shared list of TextOption entries.
 */
package fennotor;

import accessibility.ViewAccessibilityDelegate;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import bugreport.steps.TextOption;

import java.util.List;

import nodeinfo.NodeInfoWrapper;

public final class AccessibilityFieldDelegate extends ViewAccessibilityDelegate {

    public final List<TextOption> items;
    public final int position;

    public AccessibilityFieldDelegate(List<TextOption> items, int position) {
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onInitializeNodeInfo(final View host, final NodeInfoWrapper info) {
        AccessibilityNodeInfo nodeInfo = info.info;
        // Runs first so that the hint is added on top of the standard node data.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        // position must be a valid index into items. A null entry or a null hint leaves the node
        // as the wrapped delegate initialized it.
        final TextOption item = this.items.get(this.position);
        if (item != null) {
            final String hint = item.hint;
            if (hint != null) {
                info.setHintText(hint);
                info.setShowingHintText(true);
            }
        }
    }
}
