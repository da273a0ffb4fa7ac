/*
 * Static wrappers for three platform calls: setting the accessibility traversal order on an
 * ImageView or on a node info, and marking a Handler Message as asynchronous so sync barriers
 * don't hold it back.
 */
package app.survey;

import android.os.Message;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;

public abstract class AccessibilityCompat {
    /**
     * The view id is the first parameter here, ahead of the ImageView, which is the reverse of the
     * other helpers.
     */
    public static void setImageTraversalAfter(int i, ImageView imageView) {
        imageView.setAccessibilityTraversalAfter(i);
    }

    public static void setMessageAsynchronous(Message message) {
        message.setAsynchronous(true);
    }

    public static void setTraversalAfter(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setTraversalAfter(view);
    }
}
