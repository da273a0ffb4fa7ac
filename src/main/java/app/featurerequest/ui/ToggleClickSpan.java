/*
 * A clickable span that, when tapped, rebuilds its TextView's expandable text with the selected
 * flag inverted and then runs an optional callback. All state is fixed at construction, so the
 * span itself never changes selected.
 */
package app.featurerequest.ui;

import android.view.View;
import android.widget.TextView;

import app.callbacks.AppUtils;

public final class ToggleClickSpan extends UnderlinelessClickableSpan {

    /**
     * Only selects a branch in onClick, and both branches behave the same.
     */
    public final int actionType;
    public final TextView view;
    public final String label;
    public final String subtitle;
    public final String hint;

    public final boolean selected;
    public final Runnable callback;

    public ToggleClickSpan(TextView view, String label, String subtitle, String hint, boolean selected, Runnable callback, int actionType) {
        super();
        this.actionType = actionType;
        this.view = view;
        this.label = label;
        this.subtitle = subtitle;
        this.hint = hint;
        this.selected = selected;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {

        Runnable runnable = this.callback;
        int actionType = this.actionType;
        boolean selected = this.selected;
        // The text is rebuilt before the callback runs, so the callback sees the toggled view; a
        // null callback is skipped.
        switch (actionType) {
            case 0:
                AppUtils.setExpandableText(this.view, this.label, this.subtitle, this.hint, !selected, runnable);
                if (runnable == null) {
                    return;
                }
                runnable.run();
                break;
            default:
                AppUtils.setExpandableText(this.view, this.label, this.subtitle, this.hint, !selected, runnable);
                if (runnable == null) {
                    return;
                }
                runnable.run();
                break;
        }
    }
}
