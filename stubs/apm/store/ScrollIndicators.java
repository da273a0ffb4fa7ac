// Stands in for AppCompat AlertController.manageScrollIndicators under the name the code calls: the top indicator
// shows while the content can scroll up, the bottom one while it can scroll down.
package apm.store;

import android.view.View;

public final class ScrollIndicators {
    private ScrollIndicators() {
    }

    public static void update(View content, View top, View bottom) {
        if (top != null) {
            top.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (bottom != null) {
            bottom.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
