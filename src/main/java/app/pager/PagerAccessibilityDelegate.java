/*
 * Supplies accessibility behavior for several widgets from one class, with type choosing the
 * branch. Type 0 is a ViewPager, 1 a cancelable dialog, 2 a button inside a
 * MaterialButtonToggleGroup, 3 a CheckableImageButton and 4 a navigation menu item. Types 5 to 7
 * set a Button role description, and anything else gets an API 24 node configuration. Each
 * override first lets the base or wrapped delegate fill in defaults, then adjusts the event, node
 * or action. Pager scrolling and dialog dismissal are both offered in the node info and carried
 * out in performAction, so the two must stay in step.
 */
package app.pager;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.fragment.app.u_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import accessibility.ViewAccessibilityDelegate;
import compat.NodeInfoApi24;
import dialogs.CancelableDialog;
import nodeinfo.NodeInfoWrapper;

// The type selects which kind of view the target is and how it is described.
public final class PagerAccessibilityDelegate extends ViewAccessibilityDelegate {
    public final int type;
    public final Object target;

    /**
     * target must be of the class that the type's branch casts it to, or the first call throws
     * ClassCastException.
     */
    public PagerAccessibilityDelegate(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onInitializeEvent(View host, AccessibilityEvent event) {
        int kind = this.type;
        Object owner = this.target;
        switch (kind) {
            case 0:
                super.onInitializeEvent(host, event);
                event.setClassName(ViewPager.class.getName());
                final PagerDataAdapter adapter = ((ViewPager) owner).e;
                boolean scrollable = false;
                // The pager counts as scrollable only when its adapter holds more than one page; a
                // null adapter or a single page gives false.
                if (adapter != null && adapter.getCount() > 1) {
                    scrollable = true;
                }
                event.setScrollable(scrollable);
                // Only events of type 4096 get the item count and indexes, and only when the
                // adapter is set. The from and to index are both the pager's f value.
                if (event.getEventType() == 4096) {
                    ViewPager pager = (ViewPager) owner;
                    PagerDataAdapter adapter2 = pager.e;
                    if (adapter2 != null) {
                        event.setItemCount(adapter2.getCount());
                        event.setFromIndex(pager.f);
                        event.setToIndex(pager.f);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                super.onInitializeEvent(host, event);
                event.setChecked(((CheckableImageButton) owner).isChecked());
                return;
            default:
                super.onInitializeEvent(host, event);
                return;
        }
    }

    @Override
    public final void onInitializeNodeInfo(View host, NodeInfoWrapper info) {
        AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        int kind = this.type;
        int position = -1;
        boolean flag = false;
        Object owner = this.target;
        // Node info goes to the wrapped originalDelegate directly rather than through the base
        // class.
        View.AccessibilityDelegate delegate = this.originalDelegate;
        switch (kind) {
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                info.setClassName(ViewPager.class.getName());
                final PagerDataAdapter adapter = ((ViewPager) owner).e;
                if (adapter != null && adapter.getCount() > 1) {
                    flag = true;
                }
                nodeInfo.setScrollable(flag);
                ViewPager pager = (ViewPager) owner;
                // Action 4096 is offered when the pager can scroll toward positive x, and 8192
                // when it can scroll toward negative x. performAction handles exactly these two.
                if (pager.canScrollHorizontally(1)) {
                    info.addAction(4096);
                }
                if (pager.canScrollHorizontally(-1)) {
                    info.addAction(8192);
                    return;
                }
                return;
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                // Action 1048576 and the dismissable flag are set only for a cancelable dialog;
                // otherwise the flag stays false.
                if (((CancelableDialog) owner).cancelable) {
                    info.addAction(1048576);
                    flag = true;
                }
                nodeInfo.setDismissable(flag);
                return;
            case 2:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) owner;
                int groupFlag = MaterialButtonToggleGroup.E;
                materialButtonToggleGroup.getClass();
                if (host instanceof MaterialButton) {
                    // position counts the earlier MaterialButton children for which the group's d
                    // returns true, stopping at host. Example: children A, then B with d false,
                    // then host C give position 1. A host that is not found, or is not a
                    // MaterialButton, leaves -1.
                    int visibleIndex = 0;
                    int childIndex = 0;
                    while (true) {
                        if (childIndex >= materialButtonToggleGroup.getChildCount()) {
                            break;
                        } else if (materialButtonToggleGroup.getChildAt(childIndex) == host) {
                            position = visibleIndex;
                            break;
                        } else {
                            if (materialButtonToggleGroup.getChildAt(childIndex) instanceof MaterialButton) {
                                if (materialButtonToggleGroup.d(childIndex)) {
                                    visibleIndex++;
                                }
                            }
                            childIndex++;
                        }
                    }
                }
                info.setCollectionItemInfo(u_2.j(0, 1, position, 1, ((MaterialButton) host).isChecked()));
                return;
            case 3:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) owner;
                nodeInfo.setCheckable(checkableImageButton.e);
                nodeInfo.setChecked(checkableImageButton.isChecked());
                return;
            case 4:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                nodeInfo.setCheckable(((NavigationMenuItemView) owner).R);
                return;
            case 5:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                // Types 5, 6 and 7 behave the same.
                info.setRoleDescription("Button");
                return;
            case 6:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                info.setRoleDescription("Button");
                return;
            case 7:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                info.setRoleDescription("Button");
                return;
            default:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                // Below API 24 the node keeps whatever the wrapped delegate set.
                if (Build.VERSION.SDK_INT >= 24) {
                    NodeInfoApi24.configure(nodeInfo);
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean performAction(View view, int action, Bundle bundle) {
        int kind = this.type;
        Object owner = this.target;
        switch (kind) {
            case 0:
                // The base class gets the action first, and the pager handles scrolling only when
                // the base declines. Example: with f at 2, action 4096 and room to the right, the
                // item becomes 3 and true is returned.
                if (!super.performAction(view, action, bundle)) {
                    if (action == 4096) {
                        ViewPager pager = (ViewPager) owner;
                        if (pager.canScrollHorizontally(1)) {
                            pager.setCurrentItem(pager.f + 1);
                            return true;
                        }
                    } else if (action == 8192) {
                        ViewPager pager2 = (ViewPager) owner;
                        if (pager2.canScrollHorizontally(-1)) {
                            pager2.setCurrentItem(pager2.f - 1);
                            return true;
                        }
                    }
                    // A scroll action the pager cannot perform returns false instead of going to
                    // the base a second time.
                    return false;
                }
                return true;
            case 1:
                // A non-cancelable dialog, or any other action, falls through to the base
                // performAction. Types other than 0 and 1 go there directly.
                if (action == 1048576) {
                    CancelableDialog dialog = (CancelableDialog) owner;
                    if (dialog.cancelable) {
                        dialog.cancel();
                        return true;
                    }
                }
                break;
        }
        return super.performAction(view, action, bundle);
    }
}
